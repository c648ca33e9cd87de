package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the held-order screen: saved() = Icons.Filled.CheckCircle (a saved or held order's mark) as ImagePainter (material-icons-core). */
public final class SavedIcons {
    private SavedIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter saved() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
        return icon;
    }
}
