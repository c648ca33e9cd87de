/*
 * Holds LocalContext once as a CompositionLocalKey, so composables can look up the current Android
 * Context through this single field.
 */
package unnamed;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: localContext = LocalContext. */
public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {
    }

    public static final CompositionLocalKey<android.content.Context> localContext =
            new CompositionLocalKey<>(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
}
