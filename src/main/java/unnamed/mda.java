package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * ComposableSingletons of the compiled build: g = the tier list's add button content (ProductPricingScreens kind 8);
 * c() = the stock value cards' icon (InventoryContentLambda case 6), a plain placeholder (Icons.Filled.ShoppingCart).
 */
public final class mda {
    private mda() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }

    public static final ComposableLambda g = tra.e(-2007500001, new ScopedTextLambda("+ Tambah Tier"));
}
