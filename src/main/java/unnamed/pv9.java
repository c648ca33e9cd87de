package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;

/**
 * Icon holder: b() = the settings' Multi-Kasir row icon as rr4. Stand-in: which icon the build used is not known;
 * material-icons-core's Icons.Filled.Share stands in (the extended set with Wifi is not served).
 */
public final class pv9 {
    private pv9() {}

    private static rr4 icon;

    public static rr4 b() {
        if (icon == null) icon = new rr4(ShareKt.getShare(Icons.Filled.INSTANCE));
        return icon;
    }
}
