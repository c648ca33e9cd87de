package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder: get() = the surplus figure's icon (Icons.Filled.KeyboardArrowUp, material-icons-core). */
public final class SurplusIcon {
    private SurplusIcon() {}

    private static IconVector icon;

    public static IconVector get() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE));
        return icon;
    }
}
