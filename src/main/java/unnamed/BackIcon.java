/*
 * Builds the auto-mirrored back arrow on the first create() call and keeps it in a static field,
 * so every later call returns that same IconImage.
 */
package unnamed;

/** material-icons-core holder: create() = Icons.AutoMirrored.Filled.ArrowBack as an IconImage. */
public final class BackIcon {
    private BackIcon() {
    }

    private static IconImage icon;

    public static IconImage create() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
        return icon;
    }
}
