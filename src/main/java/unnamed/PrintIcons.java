package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: print() = Icons.Filled.List (the receipt button) as ImagePainter (material-icons-core). */
public final class PrintIcons {
    private PrintIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter print() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }
}
