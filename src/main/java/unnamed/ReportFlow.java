package unnamed;

import androidx.compose.runtime.Composer;

/** The goods receiving screen of a purchase order (RouteHandler case 7). */
public final class ReportFlow {
    private ReportFlow() {
    }

    public static void show(Object navController, long poId, Object viewModel, Object productViewModel, Object composer, int changed) {
        id.selberel.pos.ui.screens.purchase.PurchaseOrderScreensKt.ReceiveGoodsScreen((b46) navController, poId, (Composer) composer, 0);
    }
}
