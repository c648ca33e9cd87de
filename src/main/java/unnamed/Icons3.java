package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

/** Icon holder: getIcon() = the delete-bundle button's icon (Icons.Filled.Delete), material-icons-core. */
public final class Icons3 {
    private Icons3() {}

    private static VectorIcon icon;

    public static VectorIcon getIcon() {
        if (icon == null) icon = new VectorIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE));
        return icon;
    }

    private static IconImage image;

    /** The same icon (Icons.Filled.Delete) as an IconImage. */
    public static IconImage create() {
        if (image == null) image = new IconImage(DeleteKt.getDelete(Icons.Filled.INSTANCE));
        return image;
    }

    private static rr4 vector;

    /** The same icon (Icons.Filled.Delete) as rr4. */
    public static rr4 c() {
        if (vector == null) vector = new rr4(DeleteKt.getDelete(Icons.Filled.INSTANCE));
        return vector;
    }
}
