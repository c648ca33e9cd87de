package unnamed;

import androidx.compose.runtime.Composer;

/** The supplier return form of a goods receipt (RouteHandler case 14). */
public final class GroupFlow {
    private GroupFlow() {
    }

    public static void show(Object navController, long grId, Object a2, Object a3, Object a4, Object a5, Object composer, int changed) {
        id.selberel.pos.ui.screens.purchase.SupplierReturnScreensKt.SupplierReturnFormScreen((b46) navController, grId, (Composer) composer, 0);
    }
}
