package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** The low_stock (RouteHandler's default case) screen: show(navController, changed, four view models, onBack, composer, changed) -> the products at or under their minimum stock. */
public final class DefaultFlow {
    private DefaultFlow() {}

    public static void show(Object navController, int flags, Object a1, Object a2, Object a3, Object a4, Object onBack, Object composer, int changed) {
        ProductBulkScreensKt.LowStockScreen((b46) navController, (Composer) composer, 0);
    }
}
