package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/** The cart row's discount icon: material-icons-core's Icons.Default.Star (the first commit does not name the icon). */
public final class DiscountIcons {
    private DiscountIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter create() {
        if (icon == null) icon = new ImagePainter(StarKt.getStar(Icons.Filled.INSTANCE));
        return icon;
    }
}
