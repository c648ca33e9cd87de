package unnamed;

import androidx.compose.material.icons.Icons;

/** The product list's empty-state icon (material-icons-core's List; the served icons hold no Inventory). */
public final class ProductIcons {
    private ProductIcons() {
    }

    public static ImageVector inventory() {
        return new ImageVector(androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE));
    }
}
