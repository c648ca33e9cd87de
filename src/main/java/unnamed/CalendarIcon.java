package unnamed;

/** The pickup date's calendar icon: get() = material-icons-core's Icons.Filled.DateRange as a VectorIcon. */
public final class CalendarIcon {
    private CalendarIcon() {
    }

    private static VectorIcon icon;

    public static VectorIcon get() {
        if (icon == null) icon = new VectorIcon(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
