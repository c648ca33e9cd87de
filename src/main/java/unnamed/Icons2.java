package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Icon holder: getIcon() = the empty bundle-sales message's icon (Icons.Filled.Info), material-icons-core. */
public final class Icons2 {
    private Icons2() {}

    private static VectorIcon icon;

    /** The built Filled.Dns and Filled.Link vectors (PosScreenContent's mode options build them on first use). */
    public static ImagePainter dns, link;

    public static VectorIcon getIcon() {
        if (icon == null) icon = new VectorIcon(InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }

    private static rr4 warning;

    /** Icons.Filled.Warning as rr4: the withdraw dialog's warning row (DialogTextCallbacks case 8). */
    public static rr4 b() {
        if (warning == null) warning = new rr4(androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE));
        return warning;
    }

    private static VectorIcon wallet;

    /** The receivable chip's icon: material-icons-core has no wallet, so Icons.Filled.ShoppingCart. */
    public static VectorIcon wallet() {
        if (wallet == null) wallet = new VectorIcon(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return wallet;
    }

    private static IconImage warningImage;

    /** Icons.Filled.Warning as an IconImage: the reset and restore warnings' icon (StoreBalanceLambda cases 3 and 9). */
    public static IconImage icon() {
        if (warningImage == null) warningImage = new IconImage(androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE));
        return warningImage;
    }
}
