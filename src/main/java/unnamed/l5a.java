package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the custom-price filter chip and list: c() = Icons.Filled.Edit as rr4 (material-icons-core). */
public final class l5a {
    private l5a() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE));
        return icon;
    }
}
