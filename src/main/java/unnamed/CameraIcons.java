package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

/** Icon holder: scanIcon() = the scan button's icon (Icons.Filled.Search; material-icons-core has no camera), material-icons-core. */
public final class CameraIcons {
    private CameraIcons() {}

    private static VectorIcon icon;

    public static VectorIcon scanIcon() {
        if (icon == null) icon = new VectorIcon(SearchKt.getSearch(Icons.Filled.INSTANCE));
        return icon;
    }

    private static ImagePainter camera;

    /** The camera mode's and scan button's icon (Icons.Filled.Search; material-icons-core has no camera). */
    public static ImagePainter cameraIcon() {
        if (camera == null) camera = new ImagePainter(SearchKt.getSearch(Icons.Filled.INSTANCE));
        return camera;
    }

    public static ImagePainter icon() {
        return cameraIcon();
    }
}
