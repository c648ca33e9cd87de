package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: deactivate() = Icons.Filled.Lock ("Logout & Non-aktifkan Lisensi"; its own vector is one of material-icons-extended, which is not served) as an ImagePainter. */
public final class LogoutIcons {
    private LogoutIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter deactivate() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE));
        return icon;
    }
}
