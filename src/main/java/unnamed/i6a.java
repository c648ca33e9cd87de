package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

/** Icon holder of the transaction list's load error: b() = Icons.Filled.Warning as rr4 (material-icons-core). */
public final class i6a {
    private i6a() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(WarningKt.getWarning(Icons.Filled.INSTANCE));
        return icon;
    }
}
