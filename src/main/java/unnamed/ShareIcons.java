package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: share() = Icons.Filled.LocationOn (the delivery note button) as ImagePainter (material-icons-core). */
public final class ShareIcons {
    private ShareIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter share() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(Icons.Filled.INSTANCE));
        return icon;
    }
}
