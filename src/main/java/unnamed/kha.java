package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core holder under its obfuscated name: e() = Icons.Default.Info (the promo card's note icon). */
public final class kha {
    private kha() {
    }

    public static ImageVector e() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
