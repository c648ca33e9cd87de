package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

/** Icon holder (material-icons-core): e() = Icons.Filled.Search as rr4 (the scan mode chip's scanner icon). */
public final class pna {
    private pna() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(SearchKt.getSearch(Icons.Filled.INSTANCE));
        return icon;
    }
}
