package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: c() = Icons.Default.ShoppingCart. */
public final class sna {
    private sna() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE);
    }

    /** The report menu's bundle-sales icon: Icons.Filled.AddCircle as rr4. */
    public static rr4 b() {
        return new rr4(androidx.compose.material.icons.filled.AddCircleKt.getAddCircle(Icons.Filled.INSTANCE));
    }
}
