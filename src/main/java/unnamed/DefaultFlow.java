package unnamed;

import androidx.compose.runtime.Composer;
import id.selberel.pos.ui.screens.product.ProductBulkScreensKt;

/** The low_stock (RouteHandler's default case) screen: show(navController, changed, four view models, onBack, composer, changed) -> the products at or under their minimum stock. */
public final class DefaultFlow {
    private DefaultFlow() {}

    public static void show(Object navController, int flags, Object a1, Object a2, Object a3, Object a4, Object onBack, Object composer, int changed) {
        ProductBulkScreensKt.LowStockScreen((b46) navController, (Composer) composer, 0);
    }

    /** The selection mode's flag (a Boolean state): rows toggle their id, the bar shows the count. */
    public static boolean isSelecting(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isSelectionActive(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isSet(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The add-stock mode's flag (a Boolean state): a variant's tap opens its product's add_stock_form. */
    public static boolean isEditingQuantity(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isAddStockActive(q16 state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
