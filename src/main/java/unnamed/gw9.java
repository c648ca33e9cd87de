package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

/** Icon holder of the dashboard's low-stock card: b() = Icons.Filled.Warning as rr4 (material-icons-core; the core warning icon). */
public final class gw9 {
    private gw9() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(WarningKt.getWarning(Icons.Filled.INSTANCE));
        return icon;
    }
}
