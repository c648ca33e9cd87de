package unnamed;

/** material-icons-core holder: create() = Icons.Filled.Add as an IconImage. */
public final class IconsCatalog {
    private IconsCatalog() {
    }

    private static IconImage icon;

    public static IconImage create() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }

    private static IconImage stats;

    /** The loyalty report chip's icon: material-icons-core has no chart icon, so Icons.Filled.Star. */
    public static IconImage stats() {
        if (stats == null) stats = new IconImage(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return stats;
    }
}
