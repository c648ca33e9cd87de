package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * androidx.compose.ui.text.TextStyle as the decompiled code holds it (the real class is final, so this
 * wraps it; every instance is an unnamed.TextStyle). a = TextStyle.copy$default as the app's R8 build
 * left it: (style, color, fontSize, fontWeight, 4 always-default arguments, default mask).
 */
public class iy8 implements TextStyleSpec {
    /** The library's TextStyle. */
    public final androidx.compose.ui.text.TextStyle real;

    iy8(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    /** The wrapper of a library TextStyle (null stays null). */
    public static TextStyle of(androidx.compose.ui.text.TextStyle s) {
        return s == null ? null : new TextStyle(s);
    }

    /** The library TextStyle of a wrapper or of a library TextStyle, else null. */
    public static androidx.compose.ui.text.TextStyle unwrap(Object o) {
        if (o instanceof iy8) return ((iy8) o).real;
        if (o instanceof androidx.compose.ui.text.TextStyle) return (androidx.compose.ui.text.TextStyle) o;
        return null;
    }

    /**
     * style.copy(color, fontSize, fontWeight) by the default mask of TextStyle.copy's 24 parameters (bit 0
     * color, 1 fontSize, 2 fontWeight). Bit 15 (textAlign) is clear in two calls that pass no value for it
     * (R8 folded the constant): taken as TextAlign.Center [guess]. The other arguments are always default.
     */
    public static TextStyle a(Object style, long color, long fontSize, Object fontWeight, Object unused3,
                              long unused4, long unused5, Object unused6, int mask) {
        androidx.compose.ui.text.TextStyle s = unwrap(style);
        return of(TextBridge.copyStyle(s, color, fontSize, TextBridge.fontWeightOf(fontWeight),
                TextBridge.centerAlign(), mask));
    }

    @Override public boolean equals(Object o) {
        return o instanceof iy8 && real.equals(((iy8) o).real);
    }

    @Override public int hashCode() {
        return real.hashCode();
    }

    @Override public String toString() {
        return real.toString();
    }

    /** The text of a String, AnnotatedString or other CharSequence argument. */
    static String textOf(Object text) {
        if (text == null) return "";
        if (text instanceof AnnotatedString) return ((AnnotatedString) text).getText();
        return text.toString();
    }
}
