package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: pdf() = Icons.Filled.MailOutline (the PDF share button) as ImagePainter (material-icons-core). */
public final class DocumentIcons {
    private DocumentIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter pdf() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.MailOutlineKt.getMailOutline(Icons.Filled.INSTANCE));
        return icon;
    }
}
