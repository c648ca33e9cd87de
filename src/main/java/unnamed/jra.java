package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** androidx.compose.ui.graphics.ColorKt: c = Color(argb long), the packed Color as a long. */
public final class jra {
    private jra() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
