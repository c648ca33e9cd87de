package unnamed;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) under a holder name, as gsa.e. */
public final class SliderComposable {
    private SliderComposable() {
    }

    public static void slider(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }

    /** The small icon button (material3 IconButton) with its content: smallButton(onClick, modifier, enabled, shape, colors, content, ...). */
    public static void smallButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
                                   Object colors, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, null, content, composer, 0, (dflt & 7) | ((dflt >> 1) & 8) | 16);
    }

    /** The small icon button (material3 IconButton) drawing the painter icon: smallIconButton(onClick, modifier, enabled, colors, icon, content, ...); default bits 2 and 3 mark enabled and colors as not given. */
    public static void smallIconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                                       Object icon, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        SmallButtons.iconButton(onClick, modifier, (dflt & 4) != 0 || enabled, (dflt & 8) != 0 ? null : (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.ui.graphics.painter.Painter) icon, composer, 0);
    }

    /** IconButton under the name the import preview calls (as slider). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }

    /** IconButton under the name the variant row calls it (its − and + steps). */
    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
                              Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }
}
