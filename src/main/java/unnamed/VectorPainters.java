package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: defaultPainter() = the opname info row's icon (Icons.Filled.Info, material-icons-core). */
public final class VectorPainters {
    private VectorPainters() {}

    private static ImagePainter icon;

    public static ImagePainter defaultPainter() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
