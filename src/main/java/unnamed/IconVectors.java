package unnamed;

/** material-icons-core vectors under a holder name: headerIcon = Icons.Filled.Info (the order detail's header), as ImagePainter. */
public final class IconVectors {
    private IconVectors() {
    }

    public static ImagePainter headerIcon() {
        return new ImagePainter(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The tint the cart line row's add icon is loaded with: material3's LocalContentColor (the button's own colour). */
    public static final Object accent = null;
}
