package unnamed;

import androidx.compose.material3.CheckboxColors;

/** material3 CheckboxColors under its obfuscated name: a wrapper of the library's colors (final class), from mqa, unwrapped by nqa.a for Checkbox. */
public final class t72 {
    public final CheckboxColors real;

    public t72(CheckboxColors real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof t72 ? ((t72) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
