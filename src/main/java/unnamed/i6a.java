package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

/** Icon holder (material-icons-core): c() = Icons.Filled.Warning as rr4 (the unit form's warning). */
public final class i6a {
    private i6a() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(WarningKt.getWarning(Icons.Filled.INSTANCE));
        return icon;
    }
}
