/*
 * Shows the supplier returns list screen for a navigation route.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier returns list (RouteHandler case 12). */
public final class TableFlow {
    private TableFlow() {
    }

    public static void show(Object navController, Object viewModel, Object a2, Object composer, int changed) {
        // navController is cast to b46, and changed is always passed as 0.
        id.selberel.pos.ui.screens.purchase.SupplierReturnScreensKt.SupplierReturnsScreen((b46) navController, (Composer) composer, 0);
    }
}
