/*
 * Hands the nav controller and composer to ResetDataScreen, ignoring the caller's changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The reset data screen (RouteHandler case 13). */
public final class CartFlow {
    private CartFlow() {
    }

    public static void show(Object navController, Object composer, int changed) {
        // Throws ClassCastException on other argument types; 0 always replaces the changed mask.
        id.selberel.pos.ui.screens.settings.StoreSettingsScreensKt.ResetDataScreen((b46) navController, (Composer) composer, 0);
    }
}
