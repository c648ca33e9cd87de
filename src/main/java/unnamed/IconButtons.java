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

    /** IconButton as the opname entry's − button calls it: a seventh slot R8 kept (material3 1.4's shape), which the served 1.3.1 has not. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                  Object colors, Object interactionSource, Object shape, Object content,
                                  androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, (dflt & 4) != 0 || enabled, colors, interactionSource, content, composer, 0,
                (modifier == null ? 2 : 0) | (colors == null ? 8 : 0) | (interactionSource == null ? 16 : 0));
    }

    /** IconButton with colours (the opname entry's + button): (onClick, modifier, enabled, shape, colors, content). */
    public static void styledIconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                        Object shape, Object colors, Object content,
                                        androidx.compose.runtime.Composer composer, int changed, int dflt) {
        gsa.e(onClick, modifier, (dflt & 4) != 0 || enabled, colors, null, content, composer, 0,
                (modifier == null ? 2 : 0) | (colors == null ? 8 : 0) | 16);
    }
}
