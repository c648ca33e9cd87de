package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/** Icon holder of the dashboard's transactions card: c() = Icons.Filled.List as rr4 (material-icons-core; the core list icon). */
public final class jaa {
    private jaa() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
