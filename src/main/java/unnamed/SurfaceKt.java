/*
 * Forwards a Surface call, argument for argument, to DividerComposable.draw, so this name draws
 * whatever that method draws.
 */
package unnamed;

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content), as DividerComposable.draw. */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * The border here is typed as BorderStroke, so a caller must pass one or null, unlike the
     * holders that take border as Object.
     */
    public static void Surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, androidx.compose.foundation.BorderStroke border, Object content,
                               androidx.compose.runtime.Composer composer, int changed, int dflt) {
        DividerComposable.draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, dflt);
    }
}
