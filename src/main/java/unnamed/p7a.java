package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBoxKt;

/** Icon holder of the dashboard's cash-in-drawer and deposit card: c() = Icons.Filled.AccountBox as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class p7a {
    private p7a() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(AccountBoxKt.getAccountBox(Icons.Filled.INSTANCE));
        return icon;
    }
}
