package unnamed;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) under a holder name, as gsa.e. */
public final class SliderComposable {
    private SliderComposable() {
    }

    public static void slider(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }

    /** IconButton under the name the import preview calls (as slider). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }
}
