/*
 * Creates the filled Search icon as an IconImage on the first create() call and caches it.
 */
package unnamed;

/** material-icons-core holder: create() = Icons.Filled.Search as an IconImage. */
public final class SearchIcons {
    private SearchIcons() {
    }

    private static IconImage icon;

    public static IconImage create() {
        // Every later call returns this same cached instance.
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
