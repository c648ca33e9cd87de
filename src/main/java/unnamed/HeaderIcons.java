package unnamed;

/** material-icons-core holder: get() = Icons.Filled.List (a batch card's header) as an IconImage. */
public final class HeaderIcons {
    private HeaderIcons() {
    }

    private static IconImage icon;

    public static IconImage get() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.ListKt.getList(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
