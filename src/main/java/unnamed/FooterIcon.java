package unnamed;

/** material-icons-core holder: get() = Icons.Filled.DateRange (a batch's received date) as an IconImage. */
public final class FooterIcon {
    private FooterIcon() {
    }

    private static IconImage icon;

    public static IconImage get() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
