package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

/** Icon holder (material-icons-core): c() = Icons.Filled.Delete as rr4 (the unit form's Hapus button). */
public final class sqa {
    private sqa() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(DeleteKt.getDelete(Icons.Filled.INSTANCE));
        return icon;
    }
}
