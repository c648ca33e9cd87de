package unnamed;

/** material-icons-core holder: create() = Icons.Filled.AccountBox (an image's placeholder) as an IconImage. */
public final class ImagePainters {
    private ImagePainters() {
    }

    private static IconImage icon;

    public static IconImage create() {
        if (icon == null) icon = new IconImage(androidx.compose.material.icons.filled.AccountBoxKt.getAccountBox(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return icon;
    }
}
