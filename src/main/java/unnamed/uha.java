package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder under its obfuscated name: i() = Icons.Filled.ShoppingCart as rr4 (the stock section's icon). */
public final class uha {
    private uha() {
    }

    private static rr4 cart;

    public static rr4 i() {
        if (cart == null) cart = new rr4(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return cart;
    }
}
