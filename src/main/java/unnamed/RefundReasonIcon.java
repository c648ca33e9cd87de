package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction summary's refund reason: get() = Icons.Filled.Info as ImageVector (material-icons-core). */
public final class RefundReasonIcon {
    private RefundReasonIcon() {
    }

    private static ImageVector icon;

    public static ImageVector get() {
        if (icon == null) icon = new ImageVector(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
