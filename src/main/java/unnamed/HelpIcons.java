package unnamed;

/** material-icons-core holder: help() = Icons.Filled.Info (core has no Help icon), the balance screen's "Apa itu Saldo Toko?". */
public final class HelpIcons {
    private HelpIcons() {
    }

    private static IconImage icon;

    public static IconImage help() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
