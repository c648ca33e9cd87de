package unnamed;

/**
 * The exchange banner's icon, built once. The compiled build draws its own vector (an icon of material-icons-extended,
 * which is not served); material-icons-core's Refresh stands in for it.
 */
public final class ExchangeIcon {
    private ExchangeIcon() {
    }

    private static IconImage cached;

    public static IconImage get() {
        if (cached == null) {
            cached = new IconImage(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        }
        return cached;
    }
}
