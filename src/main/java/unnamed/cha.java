package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBoxKt;

/** Icon holder of the dashboard's shop balance card: a() = Icons.Filled.AccountBox as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class cha {
    private cha() {}

    private static rr4 icon;

    public static rr4 a() {
        if (icon == null) icon = new rr4(AccountBoxKt.getAccountBox(Icons.Filled.INSTANCE));
        return icon;
    }
}
