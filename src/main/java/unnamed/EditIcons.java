package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: icon() = the manual mode's icon (Icons.Filled.Edit, material-icons-core). */
public final class EditIcons {
    private EditIcons() {}

    private static ImagePainter icon;

    public static ImagePainter icon() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE));
        return icon;
    }
}
