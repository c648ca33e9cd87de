package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: icon() = the scanner mode's icon (material-icons-core has no scanner) (Icons.Filled.Search, material-icons-core). */
public final class ScannerIcons {
    private ScannerIcons() {}

    private static ImagePainter icon;

    public static ImagePainter icon() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE));
        return icon;
    }
}
