package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Icon holder of the transaction list's server error: i() = Icons.Filled.Info as rr4 (material-icons-core). */
public final class dra {
    private dra() {}

    private static rr4 icon;

    public static rr4 i() {
        if (icon == null) icon = new rr4(InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
