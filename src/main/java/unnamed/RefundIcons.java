package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: blocked() = Icons.Filled.Lock (refund blocked) as ImagePainter (material-icons-core). */
public final class RefundIcons {
    private RefundIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter blocked() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE));
        return icon;
    }
}
