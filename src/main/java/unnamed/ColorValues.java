package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color); withAlpha = Color.copy(alpha). */
public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return TextBridge.withAlpha(alpha, color);
    }
}
