package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** foundation's LazyListState under its obfuscated name: a wrapper of the library's state (the class is final), from wc5; ioa unwraps it for LazyColumn. */
public final class vc5 {
    public final LazyListState real;

    public vc5(LazyListState real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof vc5 ? ((vc5) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
