package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShoppingCartKt;

/** Icon holder of the dashboard's sales card: c() = Icons.Filled.ShoppingCart as rr4 (material-icons-core; the core icon for sales). */
public final class uta {
    private uta() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return icon;
    }
}
