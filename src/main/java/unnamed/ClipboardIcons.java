package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: clipboard() = the empty opname list's icon (material-icons-core has no clipboard) (Icons.Filled.List, material-icons-core). */
public final class ClipboardIcons {
    private ClipboardIcons() {}

    private static ImagePainter icon;

    public static ImagePainter clipboard() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
