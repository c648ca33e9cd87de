package unnamed;

/** material-icons-core holder: adjust() = Icons.Filled.Edit (core has no Tune icon), the balance screen's "Penyesuaian". */
public final class AdjustIcons {
    private AdjustIcons() {
    }

    private static IconImage icon;

    public static IconImage adjust() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
