package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/** Icon holder: icon() = the products button's icon (Icons.Filled.List), material-icons-core. */
public final class Inventory {
    private Inventory() {}

    private static VectorIcon icon;

    public static VectorIcon icon() {
        if (icon == null) icon = new VectorIcon(ListKt.getList(Icons.Filled.INSTANCE));
        return icon;
    }

    /** The customer import preview's close icon and cancel label (ImportDialogParts' lambdas). */
    public static final Object closeIcon = ImportDialogParts.closeIcon;
    public static final Object cancelLabel = ImportDialogParts.cancelLabel;

    private static IconImage image;

    /** The same icon (Icons.Filled.List) as an IconImage. */
    public static IconImage create() {
        if (image == null) image = new IconImage(ListKt.getList(Icons.Filled.INSTANCE));
        return image;
    }
}
