package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/** The icon before a promo line's automatic quantity: material-icons-core's Icons.Default.Refresh (the first commit does not name the icon). */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    private static ImagePainter icon;

    public static ImagePainter create() {
        if (icon == null) icon = new ImagePainter(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}
