package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the Kurangi (decrease) button: c() = Icons.Filled.KeyboardArrowDown as rr4 (material-icons-core). */
public final class oda {
    private oda() {}

    private static rr4 icon;

    public static rr4 c() {
        if (icon == null) icon = new rr4(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE));
        return icon;
    }
}
