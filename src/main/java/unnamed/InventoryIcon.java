package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: get() = the opname card's icon (material-icons-core has no inventory) (Icons.Filled.List, material-icons-core). */
public final class InventoryIcon {
    private InventoryIcon() {}

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
