package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;

/** Icon holder of a row's chevron: e() = Icons.Filled.KeyboardArrowRight as rr4 (material-icons-core). */
public final class cj8 {
    private cj8() {}

    private static rr4 icon;

    public static rr4 e() {
        if (icon == null) icon = new rr4(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE));
        return icon;
    }
}
