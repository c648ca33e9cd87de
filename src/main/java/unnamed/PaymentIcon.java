package unnamed;

/** material-icons-core holder: get() = Icons.Filled.ShoppingCart (material-icons-core holds no Payment icon) as an IconVector. */
public final class PaymentIcon {
    private PaymentIcon() {
    }

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
