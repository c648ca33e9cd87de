package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 OutlinedButton as the decompiled code calls it: e(onClick, modifier, enabled, shape, colors, border,
 * contentPadding, content, composer, changed, default), elevation and interactionSource dropped by R8 (always
 * default; bits 5 and 8 of the default mask).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class bna {
    private bna() {}

    public static void e(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Shape shape, Object colors, BorderStroke border,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        ButtonKt.OutlinedButton((Function0) onClick, ModifierBox.unwrap(modifier), enabled, shape, c, null, border, contentPadding, null,
                (Function3) content, composer, changed, dflt | (1 << 5) | (1 << 8));
    }
}
