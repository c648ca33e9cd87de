/*
 * Seven static methods under different names each turn an ARGB long into Compose's packed Color
 * long through ColorKt.Color, so every name gives the same value.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color). */
public final class ColorFactory {
    private ColorFactory() {
    }

    /**
     * The low 32 bits are read as 0xAARRGGBB; for example, 0xFF000000 gives opaque black.
     */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    public static long create(long argb) {
        return ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
