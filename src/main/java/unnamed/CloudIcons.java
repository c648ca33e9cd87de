package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: cloudOff() = Icons.Filled.Close (the cloud card when off or paused; its own vector (cloud-off) is one of material-icons-extended, which is not served) as an ImagePainter. */
public final class CloudIcons {
    private CloudIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter cloudOff() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE));
        return icon;
    }
}
