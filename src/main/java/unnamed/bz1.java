package unnamed;

import androidx.compose.material3.CardColors;

/** material3's CardColors under its obfuscated name: a wrapper of the library's colours (the class is final), from moa; ooa unwraps it for Card. */
public final class bz1 {
    public final CardColors real;

    public bz1(CardColors real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof bz1 ? ((bz1) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
