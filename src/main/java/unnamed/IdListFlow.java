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

    /** A product of the bulk edit (ComposeLambda kind 3): its ProductDetailContent row with the note; with onChange, its own new-value field. */
    public static void productRow(id.selberel.pos.data.entity.Product product, String note, Callback1 onChange, Object composer, int changed) {
        id.selberel.pos.ui.screens.product.ProductRowsKt.BulkEditProductRow(product, note, onChange, (Composer) composer, 0);
    }

    /** A variant of the bulk edit (ComposeLambda kind 4): its name, price and the note; with onChange, its own new-value field. */
    public static void variantRow(id.selberel.pos.data.entity.ProductVariant variant, String note, Callback1 onChange, Object composer, int changed) {
        id.selberel.pos.ui.screens.product.ProductRowsKt.BulkEditVariantRow(variant, note, onChange, (Composer) composer, 0);
    }
}
