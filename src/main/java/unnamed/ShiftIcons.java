package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: shift() = Icons.Filled.DateRange (the shift requirement card) as IconVector (material-icons-core). */
public final class ShiftIcons {
    private ShiftIcons() {
    }

    private static IconVector icon;

    public static IconVector shift() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
        return icon;
    }
}
