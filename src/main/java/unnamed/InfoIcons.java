package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: info() = Icons.Filled.Info (an info line) as IconVector (material-icons-core). */
public final class InfoIcons {
    private InfoIcons() {
    }

    private static IconVector icon;

    public static IconVector info() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
        return icon;
    }
}
