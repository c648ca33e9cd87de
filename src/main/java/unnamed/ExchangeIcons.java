package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: exchange() = Icons.Filled.Refresh (the exchange button) as ImagePainter (material-icons-core). */
public final class ExchangeIcons {
    private ExchangeIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter exchange() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        return icon;
    }
}
