package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: historyIcon() = Icons.Filled.DateRange (the empty supplier history; its own vector (history) is one of material-icons-extended, which is not served) as an ImagePainter. */
public final class EmptyIcons {
    private EmptyIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter historyIcon() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
        return icon;
    }
}
