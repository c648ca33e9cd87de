package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Icon holder (material-icons-core): h() = Icons.Filled.Info as rr4 (the unit form's hint). */
public final class aia {
    private aia() {}

    private static rr4 icon;

    public static rr4 h() {
        if (icon == null) icon = new rr4(InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
