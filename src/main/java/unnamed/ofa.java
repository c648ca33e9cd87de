package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;

/** Icon holder of the "Struk" action: d() = Icons.Filled.Share as rr4 (material-icons-core has no receipt icon). */
public final class ofa {
    private ofa() {}

    private static rr4 icon;

    public static rr4 d() {
        if (icon == null) icon = new rr4(ShareKt.getShare(Icons.Filled.INSTANCE));
        return icon;
    }
}
