package unnamed;

import androidx.compose.material.icons.Icons;

/** The report card's pieces: an order type's icon and a labelled figure (ReportStatItem.statItem) in the argument order the card passes. */
public final class ReportWidgets {
    private ReportWidgets() {
    }

    /** Delivery: Place, take-away: ShoppingCart, otherwise Home (material-icons-core). */
    public static ImagePainter orderTypeIcon(String orderType) {
        String type = orderType == null ? "" : orderType.toUpperCase(java.util.Locale.ROOT);
        if (type.contains("DELIVERY")) return new ImagePainter(androidx.compose.material.icons.filled.PlaceKt.getPlace(Icons.Filled.INSTANCE));
        if (type.contains("TAKE")) return new ImagePainter(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return new ImagePainter(androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE));
    }

    public static void statItem(int changed, int dflt, long color, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
                                String label, String value) {
        ReportStatItem.statItem(label, value, modifier, color, composer, 0);
    }
}
