package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: hold() = Icons.Filled.Lock (the hold transaction card) as IconVector (material-icons-core). */
public final class HoldIcons {
    private HoldIcons() {
    }

    private static IconVector icon;

    public static IconVector hold() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE));
        return icon;
    }
}
