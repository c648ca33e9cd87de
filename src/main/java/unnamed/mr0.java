package unnamed;

import androidx.compose.material3.ButtonColors;

/** material3 ButtonColors under its obfuscated name: a wrapper of the library's colors (ButtonColors is final), from nr0, unwrapped by yma for Button; a ButtonColorSpec. */
public final class mr0 implements ButtonColorSpec, ButtonColorSet {
    public final ButtonColors real;

    public mr0(ButtonColors real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof mr0 ? ((mr0) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
