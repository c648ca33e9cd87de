package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: kot() = Icons.Filled.Menu (the kitchen ticket button) as ImagePainter (material-icons-core). */
public final class KitchenIcons {
    private KitchenIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter kot() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE));
        return icon;
    }
}
