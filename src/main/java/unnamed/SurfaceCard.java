package unnamed;

/** material3 Surface under the name the variant cards call it (yo8.a's parameters and masks). */
public final class SurfaceCard {
    private SurfaceCard() {
    }

    public static void show(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
                            float tonalElevation, float shadowElevation, Object border, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yo8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}
