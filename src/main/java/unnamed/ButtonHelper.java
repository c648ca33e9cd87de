/*
 * Forwards every argument unchanged and in the same order to bna.e, so callers can reach that call
 * under this class name.
 */
package unnamed;

/** material3 OutlinedButton under a holder name, the same call shape as bna.e. */
public final class ButtonHelper {
    /**
     * The private constructor leaves the class as a holder of its static method only.
     */
    private ButtonHelper() {
    }

    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                              androidx.compose.ui.graphics.Shape shape, Object colors, Object border,
                              androidx.compose.foundation.layout.PaddingValues contentPadding, Object content,
                              androidx.compose.runtime.Composer composer, int changed, int dflt) {
        bna.e(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, dflt);
    }
}
