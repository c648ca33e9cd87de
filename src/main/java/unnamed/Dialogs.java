/*
 * Forwards each alertDialog argument, in the same order, to j9a.a. Only modifier and shape are
 * cast, to Compose's Modifier and Shape; every other argument passes through untouched.
 */
package unnamed;

/** material3 AlertDialog under another holder name (as j9a.a), with the same parameter list and masks. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * modifier and shape, typed as Object, must hold a Modifier and a Shape (or null). Otherwise
     * the casts throw ClassCastException before j9a.a runs.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Object modifier,
                                   Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                                   Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        j9a.a(onDismissRequest, confirmButton, (androidx.compose.ui.Modifier) modifier, dismissButton, icon, title, text,
                (androidx.compose.ui.graphics.Shape) shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, properties, composer, changed, changed1, dflt);
    }
}
