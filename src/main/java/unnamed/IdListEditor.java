package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BulkEditKind;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

import java.util.List;

/** The bulk_edit_status (RouteHandler case 27) screen: show(navController, ids, viewModel, composer, changed) -> the bulk edit of the products' status. */
public final class IdListEditor {
    private IdListEditor() {}

    @SuppressWarnings("unchecked")
    public static void show(Object navController, List ids, Object viewModel, Object composer, int changed) {
        ProductBulkScreensKt.BulkEditScreen((b46) navController, (List<Long>) ids, BulkEditKind.STATUS, (Composer) composer, 0);
    }
}
