package unnamed;

/** material3 Button under a holder name, the same call shape as yma.c (colors and elevation given, border and interactionSource dropped). */
public final class IconButtons {
    private IconButtons() {
    }

    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                              androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation,
                              androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yma.c(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, dflt);
    }

    /** material3 IconButton (as gsa.e) */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                  Object colors, Object interactionSource, Object content,
                                  androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }
}
