package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

/** Icon holder (material-icons-core): b() and c() = Icons.Filled.Warning as rr4 (the transaction list's load error, the unit form's warning). */
public final class i6a {
    private i6a() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(WarningKt.getWarning(Icons.Filled.INSTANCE));
        return icon;
    }

    public static rr4 c() {
        return b();
    }
}
