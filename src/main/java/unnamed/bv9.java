package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the Delivery filter chip: e() = Icons.Filled.LocationOn as rr4 (material-icons-core). */
public final class bv9 {
    private bv9() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(Icons.Filled.INSTANCE));
        return icon;
    }
}
