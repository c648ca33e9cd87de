package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: a() = Icons.Default.Info. */
public final class oga {
    private oga() {
    }

    public static ImageVector a() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
