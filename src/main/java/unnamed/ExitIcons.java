/*
 * Builds the logout ImagePainter on the first call and returns that same painter afterwards.
 */
package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: logout() = Icons.AutoMirrored.Filled.ExitToApp (Logout) as an ImagePainter. */
public final class ExitIcons {
    private ExitIcons() {
    }

    /**
     * Null until logout() first runs.
     */
    private static ImagePainter icon;

    public static ImagePainter logout() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.automirrored.filled.ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE));
        return icon;
    }
}
