package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

/** Icon holder of the dashboard's open-shift card: d() = Icons.Filled.PlayArrow as rr4 (material-icons-core; the core start icon). */
public final class nqa {
    private nqa() {}

    private static rr4 icon;

    public static rr4 d() {
        if (icon == null) icon = new rr4(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE));
        return icon;
    }

    /** material3 Checkbox as the refund row and the product row call it: a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, default). */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                         t72 colors, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        QuantityFieldPartsKt.refundCheckbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, dflt & 0x1f);
    }
}
