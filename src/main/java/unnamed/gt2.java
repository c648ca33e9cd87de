package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: d() = Icons.Default.Refresh. */
public final class gt2 {
    private gt2() {
    }

    public static ImageVector d() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
