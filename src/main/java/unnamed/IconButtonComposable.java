package unnamed;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) under a holder name, as gsa.e. */
public final class IconButtonComposable {
    private IconButtonComposable() {
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }
}
