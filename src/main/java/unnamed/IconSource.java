package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

/** The cart row's note icon: material-icons-core's Icons.Default.Edit (the first commit does not name the icon). */
public final class IconSource {
    private IconSource() {
    }

    private static ImagePainter icon;

    public static ImagePainter create() {
        if (icon == null) icon = new ImagePainter(EditKt.getEdit(Icons.Filled.INSTANCE));
        return icon;
    }
}
