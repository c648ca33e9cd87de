package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BulkEditKind;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

import java.util.List;

/** The bulk_edit_category (RouteHandler case 25) screen: show(navController, ids, viewModel, categoryViewModel, composer, changed) -> the bulk edit of the products' category. */
public final class IdListLoader {
    private IdListLoader() {}

    @SuppressWarnings("unchecked")
    public static void show(Object navController, List ids, Object viewModel, Object categoryViewModel, Object composer, int changed) {
        ProductBulkScreensKt.BulkEditScreen((b46) navController, (List<Long>) ids, BulkEditKind.CATEGORY, (Composer) composer, 0);
    }
}
