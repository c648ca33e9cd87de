package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;

/** Icon holder of the "Bayar Sebagian" option and the payment-history reports: b() = Icons.Filled.Send as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class pu9 {
    private pu9() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(SendKt.getSend(Icons.Filled.INSTANCE));
        return icon;
    }
}
