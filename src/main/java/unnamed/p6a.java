package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;

/** Icon holder of the dashboard's near-expiry card: c() = Icons.Filled.DateRange as rr4 (material-icons-core; the core date icon). */
public final class p6a {
    private p6a() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
        return icon;
    }
}
