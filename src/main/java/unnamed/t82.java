package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 FilterChip as the decompiled code calls it: e(selected, onClick, label, modifier, enabled, leadingIcon,
 * trailingIcon, shape, colors, elevation, border, composer, changed, default), the masks those of its 12 parameters;
 * interactionSource (always default) and the second changed word (always 0) were dropped by R8.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class t82 {
    private t82() {}

    public static void e(boolean selected, Object onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled,
                         Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, ModifierBox.unwrap(modifier), enabled,
                (Function2) leadingIcon, (Function2) trailingIcon, (Shape) shape, (SelectableChipColors) colors,
                (SelectableChipElevation) elevation, (BorderStroke) border, null, composer, changed, 0, dflt | (1 << 11));
    }
}
