package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBoxKt;

/** Icon holder of the payment type header and the payment-method report: d() = Icons.Filled.AccountBox as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class fu9 {
    private fu9() {}

    private static rr4 icon;

    public static rr4 d() {
        if (icon == null) icon = new rr4(AccountBoxKt.getAccountBox(Icons.Filled.INSTANCE));
        return icon;
    }
}
