package unnamed;

import androidx.compose.runtime.Composer;

/** The purchase receipt preview (RouteHandler case 5): the receipt text of the purchase order. */
public final class ProductFlow {
    private ProductFlow() {
    }

    public static void show(Object navController, long poId, NoArgFunction onBack, Object composer, int changed) {
        id.selberel.pos.ui.screens.purchase.PurchaseOrderScreensKt.PurchaseReceiptPreviewScreen((b46) navController, poId, (Composer) composer, 0);
    }
}
