package unnamed;

/**
 * The app's card (kba.a over material3 Card) under the name Cards.card, in the same argument order:
 * modifier, onClick, shape, flag, elevation (dp), containerColor (0 = theme colour), border, flag,
 * flag, content, composer, changed, default.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Cards {
    private Cards() {
    }

    public static void card(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.graphics.Shape shape, boolean flag, int elevation, long containerColor,
            androidx.compose.foundation.BorderStroke border, boolean flag2, boolean flag3, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kba.a(modifier, onClick, shape, flag, elevation, containerColor, border, flag2, flag3, content, composer, changed, defaults);
    }

    /** material3 Card(modifier, shape, colors, content), the same call shape as ooa.b (elevation and border left at their defaults). */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, bz1 colors, Object elevation,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ooa.b(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /**
     * material3's clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation,
     * border, interactionSource, content) under the name Cards.clickable (the bundle editor's option rows), with its
     * default mask.
     */
    public static void clickable(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MaterialBridge.clickableSurface(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, color, contentColor,
                tonalElevation, shadowElevation, border == null ? null : ph0.unwrap(border),
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (kotlin.jvm.functions.Function2) content, composer, 0, 0, defaults);
    }
}
