package unnamed;

import androidx.compose.material3.SnackbarHostState;

/** material3's SnackbarHostState under its obfuscated name: a wrapper of the library's state (the class is final); cna unwraps it for SnackbarHost. */
public final class u25 {
    public final SnackbarHostState real;

    public u25() {
        this(new SnackbarHostState());
    }

    public u25(SnackbarHostState real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof u25 ? ((u25) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
