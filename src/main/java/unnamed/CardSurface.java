package unnamed;

/** material3 Surface (yo8.a) under the name the report and opname cards' badges call it. */
public final class CardSurface {
    private CardSurface() {
    }

    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yo8.a(modifier == null ? ModifierBox.COMPANION : modifier, (androidx.compose.ui.graphics.Shape) shape, color, contentColor,
                tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}
