package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: pdf() = Icons.Filled.Share (the receipt share button) as ImagePainter (material-icons-core). */
public final class PdfIcons {
    private PdfIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter pdf() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE));
        return icon;
    }
}
