package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: refund() = Icons.Filled.Clear (the refund button) as ImagePainter (material-icons-core). */
public final class RefundActionIcons {
    private RefundActionIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter refund() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ClearKt.getClear(Icons.Filled.INSTANCE));
        return icon;
    }
}
