package unnamed;

/** material-icons-core holder: get() = Icons.Filled.ShoppingCart (the product picture's placeholder; material-icons-core holds no Inventory icon) as an IconVector. */
public final class PlaceholderIcon {
    private PlaceholderIcon() {
    }

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
