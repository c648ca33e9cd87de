package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/** Icon holder (material-icons-core): f() = Icons.Filled.Refresh as rr4 (the stock history's empty-state icon). */
public final class iea {
    private iea() {}

    private static rr4 icon;

    public static rr4 f() {
        if (icon == null) icon = new rr4(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}
