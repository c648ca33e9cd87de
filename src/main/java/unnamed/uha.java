package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/** Icon holder of the product row's stock line: i() = Icons.Filled.List as rr4 (material-icons-core). */
public final class uha {
    private uha() {}

    private static rr4 icon;

    public static rr4 i() {
        if (icon == null) icon = new rr4(ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
