package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the held-order screen: updated() = Icons.Filled.Refresh (an updated order's mark) as ImagePainter (material-icons-core). */
public final class UpdateIcons {
    private UpdateIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter updated() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}
