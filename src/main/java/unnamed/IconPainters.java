package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;

/** Icon holder: create() = the business-type card's icon (Icons.Filled.Home), material-icons-core. */
public final class IconPainters {
    private IconPainters() {}

    private static VectorIcon icon;

    public static VectorIcon create() {
        if (icon == null) icon = new VectorIcon(HomeKt.getHome(Icons.Filled.INSTANCE));
        return icon;
    }
}
