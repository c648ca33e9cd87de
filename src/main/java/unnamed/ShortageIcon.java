package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: get() = the shortage figure's icon (Icons.Filled.KeyboardArrowDown, material-icons-core). */
public final class ShortageIcon {
    private ShortageIcon() {}

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE));
        return icon;
    }
}
