package unnamed;

import androidx.compose.foundation.BorderStroke;

/** foundation's BorderStroke under its obfuscated name: a wrapper of the library's stroke (BorderStroke is final), from iha, unwrapped by yma. */
public final class ph0 implements BorderStyle {
    public final BorderStroke real;

    public ph0(BorderStroke real) {
        this.real = real;
    }

    /** The library's BorderStroke behind a wrapper (or the argument itself). */
    public static BorderStroke unwrap(Object border) {
        return border instanceof ph0 ? ((ph0) border).real : (BorderStroke) border;
    }

    @Override public boolean equals(Object o) { return o instanceof ph0 ? ((ph0) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
