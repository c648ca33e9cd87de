package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BulkEditKind;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

import java.util.List;

/** The bulk_edit_price (RouteHandler case 24) screen: show(navController, ids, viewModel, composer, changed) -> the bulk edit of the products' price. */
public final class IdListFlow {
    private IdListFlow() {}

    @SuppressWarnings("unchecked")
    public static void show(Object navController, List ids, Object viewModel, Object composer, int changed) {
        ProductBulkScreensKt.BulkEditScreen((b46) navController, (List<Long>) ids, BulkEditKind.PRICE, (Composer) composer, 0);
    }
}
