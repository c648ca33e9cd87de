package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;

/** Icon holder of the dashboard's pre-order card: e() = Icons.Filled.DateRange as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class qna {
    private qna() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
        return icon;
    }
}
