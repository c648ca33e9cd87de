package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button as the decompiled code calls it: a(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, content, composer, changed, default), the interactionSource parameter dropped by R8 (always null,
 * its default bit 8 set in every call); through MaterialBridge.button, declared with Button's parameter list.
 */
public final class yma {
    private yma() {}

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonElevation elevation,
                         BorderStroke border, PaddingValues contentPadding, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, shape, c, elevation, border, contentPadding,
                null, (Function3) content, composer, changed, dflt | (1 << 8));
    }

    /**
     * material3 OutlinedButton: e(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer,
     * changed, default), elevation and interactionSource dropped by R8 (their default bits 5 and 8 set in every call).
     */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object border,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed,
                         int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        OutlinedButtonBridge.outlinedButton(onClick, ModifierBox.unwrap(modifier), enabled, shape, c, null, ph0.unwrap(border),
                contentPadding, null, (Function3) content, composer, changed, dflt | (1 << 5) | (1 << 8));
    }

    /** The same Button with elevation, border and interactionSource dropped by R8 (their default bits 5, 6, 8 are set in every call). */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, shape, c, null, null, contentPadding,
                null, (Function3) content, composer, changed, dflt | (1 << 5) | (1 << 6) | (1 << 8));
    }

    /** The same Button with colors and one more styling argument given as null, border and interactionSource dropped (mask bits 6 and 8 set). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
                         PaddingValues contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        ButtonColors c = colors instanceof mr0 ? ((mr0) colors).real : (ButtonColors) colors;
        MaterialBridge.button(onClick, ModifierBox.unwrap(modifier), enabled, shape, c, (ButtonElevation) elevation, null, contentPadding,
                null, (Function3) content, composer, changed, dflt | (1 << 6) | (1 << 8));
    }

    /** The transaction list's chosen date range row (from, to) with its clear button (onClear), TransactionListContentKt.DateRangeRow. */
    public static void b(long from, long to, yd4 onClear, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        TransactionListContentKt.DateRangeRow(from, to, onClear, composer, changed);
    }

    private static rr4 costIcon;

    /** The cost (HPP) line's icon: material-icons-core's Icons.Filled.ShoppingCart. */
    public static rr4 g() {
        if (costIcon == null) costIcon = new rr4(androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return costIcon;
    }
}
