package unnamed;

/** material3 Surface under another holder name (as yo8.a): surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default). */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer,
                               int changed, int dflt) {
        yo8.a(modifier, (androidx.compose.ui.graphics.Shape) shape, color, contentColor, tonalElevation, shadowElevation,
                border == null ? null : ph0.unwrap(border), content, composer, changed, dflt);
    }
}
