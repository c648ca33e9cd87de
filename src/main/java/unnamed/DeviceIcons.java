package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: phone() = Icons.Filled.Phone (the Standalone mode option) as an ImagePainter. */
public final class DeviceIcons {
    private DeviceIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter phone() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.PhoneKt.getPhone(Icons.Filled.INSTANCE));
        return icon;
    }
}
