package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Icon holder of the dashboard's loss-making card: b() = Icons.Filled.Info as rr4 (material-icons-core; the extended set is not served, a core icon stands in). */
public final class tta {
    private tta() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
