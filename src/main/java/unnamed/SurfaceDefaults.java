package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Descriptive name of jra: Color(argb long) as the packed Color long (ColorKt.Color). */
public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
