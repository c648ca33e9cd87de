package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/** Icon holder of the points card: d() = Icons.Filled.Star as rr4 (material-icons-core). */
public final class spa {
    private spa() {}

    private static rr4 icon;

    public static rr4 d() {
        if (icon == null) icon = new rr4(StarKt.getStar(Icons.Filled.INSTANCE));
        return icon;
    }
}
