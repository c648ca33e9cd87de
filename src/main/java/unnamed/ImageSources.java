package unnamed;

/** material-icons-core holder: create() = Icons.Filled.Warning (an image that failed to load) as an IconImage. */
public final class ImageSources {
    private ImageSources() {
    }

    private static IconImage icon;

    public static IconImage create() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
