package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight under its obfuscated name: a wrapper of the real weight (FontWeight is
 * final), unwrapped by TextBridge.fontWeightOf where a Text join hands it to the library. The constants follow
 * the companion's declaration order (C Normal, Z Medium, q0 SemiBold, r0 Bold; C is the weight a plain
 * Typeface.DEFAULT stands for).
 */
public class za4 {
    public static final za4 C = new za4(FontWeight.Companion.getNormal());
    public static final za4 Z = new za4(FontWeight.Companion.getMedium());
    public static final za4 q0 = new za4(FontWeight.Companion.getSemiBold());
    public static final za4 r0 = new za4(FontWeight.Companion.getBold());

    public final FontWeight real;
    /** The numeric weight (FontWeight.weight). */
    public final int c;

    public za4(FontWeight real) {
        this.real = real;
        this.c = real.getWeight();
    }

    @Override public final boolean equals(Object o) { return o instanceof za4 ? ((za4) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
