package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

/** material-icons' DeleteKt (filled): c() = Icons.Filled.Delete as rr4 (the "Hapus" icon). */
public final class su9 {
    private su9() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(DeleteKt.getDelete(Icons.Filled.INSTANCE));
        return icon;
    }
}
