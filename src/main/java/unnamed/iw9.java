package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;

/** Icon holder (material-icons-core): e() = Icons.Filled.Share as rr4 (the merge-data card's icon). */
public final class iw9 {
    private iw9() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(ShareKt.getShare(Icons.Filled.INSTANCE));
        return icon;
    }
}
