package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color). */
public final class ArgbColors {
    private ArgbColors() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(long argb) {
        return ColorKt.Color(argb);
    }
}
