package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/** Icon holder (material-icons-core): e() = Icons.Filled.Refresh as rr4 (the product form's Generate Barcode button). */
public final class dea {
    private dea() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}
