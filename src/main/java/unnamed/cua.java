package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: b() = Icons.Default.Edit. */
public final class cua {
    private cua() {
    }

    public static ImageVector b() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }
}
