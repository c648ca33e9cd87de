package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: receipt() = Icons.Filled.ShoppingCart (the reorder button) as ImagePainter (material-icons-core). */
public final class ReceiptIcons {
    private ReceiptIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter receipt() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return icon;
    }
}
