package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: c() = Icons.Default.Add. */
public final class c8a {
    private c8a() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
