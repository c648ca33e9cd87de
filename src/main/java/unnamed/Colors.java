package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color); copy / withAlpha = Color.copy(alpha). */
public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** color.copy(alpha = alpha). */
    public static long copy(float alpha, long color) {
        return TextBridge.withAlpha(alpha, color);
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return TextBridge.withAlpha(alpha, color);
    }

    /** Color.Black. */
    public static final long black = ColorKt.Color(0xFF000000L);
}
