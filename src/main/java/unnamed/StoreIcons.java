package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: store() = the store-stays-open row's icon (material-icons-core has no store) (Icons.Filled.Home, material-icons-core). */
public final class StoreIcons {
    private StoreIcons() {}

    private static ImagePainter icon;

    public static ImagePainter store() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE));
        return icon;
    }
}
