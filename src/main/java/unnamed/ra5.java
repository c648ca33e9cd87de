package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

/** foundation's LazyGridState under its obfuscated name: a wrapper of the library's state (the class is final); joa unwraps it for LazyVerticalGrid. */
public final class ra5 implements ProductGridState {
    public final LazyGridState real;

    public ra5(LazyGridState real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof ra5 ? ((ra5) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
