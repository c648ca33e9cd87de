package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: cloudWarning() = Icons.Filled.Warning (the cloud card with an error) as an ImagePainter. */
public final class WarningIcons {
    private WarningIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter cloudWarning() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE));
        return icon;
    }
}
