package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: inventory() = the empty stock report's icon (material-icons-core has no inventory) (Icons.Filled.List, material-icons-core). */
public final class InventoryIcons {
    private InventoryIcons() {}

    private static ImagePainter icon;

    public static ImagePainter inventory() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
