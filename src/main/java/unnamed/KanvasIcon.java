package unnamed;

/**
 * The kanvas-mode banner's icon, built once. The compiled build draws its own vector (an icon of
 * material-icons-extended, which is not served); material-icons-core's ShoppingCart stands in for it.
 */
public final class KanvasIcon {
    private KanvasIcon() {
    }

    private static IconImage cached;

    public static IconImage get() {
        if (cached == null) {
            cached = new IconImage(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        }
        return cached;
    }
}
