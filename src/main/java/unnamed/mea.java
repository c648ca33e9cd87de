package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the Dine-in filter chip: b() = Icons.Filled.Home as rr4 (material-icons-core). */
public final class mea {
    private mea() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE));
        return icon;
    }
}
