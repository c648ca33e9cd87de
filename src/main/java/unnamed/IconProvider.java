package unnamed;

import androidx.compose.material.icons.Icons;

/**
 * Icons the first commit builds in no file, each a plain placeholder from material-icons-core: bundleIcon() (the bundle
 * tile's and sheet's icon, BundleSummaryContent and BundleItemContent) is Icons.Filled.ShoppingCart; listIcon() (the
 * variant picker sheet's header, PackageItemContent kind 2) is Icons.AutoMirrored.Filled.List.
 */
public final class IconProvider {
    private IconProvider() {
    }

    private static IconVector bundle;

    public static IconVector bundleIcon() {
        if (bundle == null) bundle = new IconVector(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
        return bundle;
    }

    private static IconVector list;

    public static IconVector listIcon() {
        if (list == null) list = new IconVector(androidx.compose.material.icons.automirrored.filled.ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE));
        return list;
    }
}
