package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** How a deposit row shows its type (ComposeDeposit.DepositTypeBadge): accent colour (packed Color long), icon (an ImageVector, or an rr4 unwrapped) and label. */
public final class DepositTypeStyle {
    public final long color;
    public final ImageVector icon;
    public final String label;

    public DepositTypeStyle(long color, Object icon, String label) {
        this.color = color;
        this.icon = rr4.unwrap(icon);
        this.label = label;
    }
}
