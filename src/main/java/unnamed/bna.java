package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 OutlinedButton as the decompiled code calls it: e(onClick, modifier, enabled, shape, colors, border,
 * contentPadding, content, composer, changed, default), elevation and interactionSource dropped by R8 (their default
 * bits 5 and 8 set); the masks are those of the real ten-parameter list, handed to OutlinedButtonBridge. A null
 * argument takes its default.
 */
public final class bna {
    private bna() {}

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, BorderStroke border,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed,
                         int dflt) {
        if (modifier == null) dflt |= 1 << 1;
        if (shape == null) dflt |= 1 << 3;
        if (colors == null) dflt |= 1 << 4;
        if (contentPadding == null) dflt |= 1 << 7;
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        OutlinedButtonBridge.outlinedButton(onClick, modifier == null ? null : ModifierBox.unwrap(modifier), enabled, shape, c,
                null, border, contentPadding, null, (Function3) content, composer, changed, dflt | (1 << 5) | (1 << 8));
    }

    /** The same OutlinedButton with the border as a ph0 (iha's stroke). */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object border,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed,
                         int dflt) {
        e(onClick, modifier, enabled, shape, colors, ph0.unwrap(border), contentPadding, content, composer, changed, dflt);
    }
}
