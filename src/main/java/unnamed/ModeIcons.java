package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: resto() = Icons.Filled.Home (the resto/cafe mode card) as IconVector (material-icons-core). */
public final class ModeIcons {
    private ModeIcons() {
    }

    private static IconVector icon;

    public static IconVector resto() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE));
        return icon;
    }
}
