package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: planIcon() = Icons.Filled.DateRange (the instalment plan card's header) as a Painter. */
public final class WalletPainter {
    private WalletPainter() {
    }

    private static Painter icon;

    public static Painter planIcon() {
        if (icon == null) icon = new Painter(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
        return icon;
    }
}
