package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color); withAlpha = Color.copy(alpha). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return TextBridge.withAlpha(alpha, color);
    }

    /** Color.Transparent. */
    public static final long TRANSPARENT = ColorKt.Color(0x00000000L);

    /** Color.White. */
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
}
