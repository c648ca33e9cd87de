package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.BulkEditKind;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

import java.util.List;

/** The bulk_edit_minstock (RouteHandler case 26) screen: show(navController, ids, viewModel, composer, changed) -> the bulk edit of the products' min_stock. */
public final class IdListViewer {
    private IdListViewer() {}

    private static ImagePainter searchIcon;

    /** The product history's no-match icon: material-icons-core's Icons.Filled.Search as an ImagePainter. */
    public static ImagePainter noResultsIcon() {
        if (searchIcon == null) searchIcon = new ImagePainter(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return searchIcon;
    }

    @SuppressWarnings("unchecked")
    public static void show(Object navController, List ids, Object viewModel, Object composer, int changed) {
        ProductBulkScreensKt.BulkEditScreen((b46) navController, (List<Long>) ids, BulkEditKind.MIN_STOCK, (Composer) composer, 0);
    }
}
