package unnamed;

/** material3 Surface under another holder name: draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default), as yo8.a. */
public final class DividerComposable {
    private DividerComposable() {
    }

    public static void draw(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                            float shadowElevation, androidx.compose.foundation.BorderStroke border, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yo8.a(modifier, (androidx.compose.ui.graphics.Shape) shape, color, contentColor, tonalElevation, shadowElevation, border,
                content, composer, changed, dflt);
    }

    /** Surface with the border as an OutlineStroke (or the library's BorderStroke) */
    public static void show(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                            float shadowElevation, Object border, Object content,
                            androidx.compose.runtime.Composer composer, int changed, int dflt) {
        draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
                border instanceof OutlineStroke ? ((OutlineStroke) border).real : (androidx.compose.foundation.BorderStroke) border,
                content, composer, changed, dflt);
    }

    /** material3 HorizontalDivider(modifier, thickness, color, composer, changed, default), as dw9.a. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color,
                               androidx.compose.runtime.Composer composer, int changed, int dflt) {
        dw9.a(modifier, thickness, color, composer, changed, dflt);
    }

    /** show under the name the licence notice calls it */
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, Object content,
                               androidx.compose.runtime.Composer composer, int changed, int dflt) {
        show(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }

    /** show under the name the monthly report's profit badge calls it */
    public static void create(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                              float shadowElevation, Object border, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        show(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }

    /** The clickable Surface (yo8.c) under the name the variant row's unit chip calls it. */
    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, long color,
                              long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource,
                              Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        yo8.c(onClick, modifier, (dflt & 4) != 0 || enabled, (androidx.compose.ui.graphics.Shape) shape, color, contentColor, tonalElevation,
                shadowElevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed, dflt);
    }
}
