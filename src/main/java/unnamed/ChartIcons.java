package unnamed;

/** material-icons-core holder: icon() = Icons.Filled.DateRange (core has no chart icon), the period sales report's icon. */
public final class ChartIcons {
    private ChartIcons() {
    }

    private static IconImage icon;

    public static IconImage icon() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
