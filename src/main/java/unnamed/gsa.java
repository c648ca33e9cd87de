/*
 * Forwards IconButton calls with untyped arguments: d casts onClick, colors, interactionSource and
 * content to the library types and unwraps the modifier, passing composer, changed and the default
 * mask through unchanged. e is only another name for d, and i hands its arguments straight to the
 * report row composable. An argument of the wrong type fails with ClassCastException at these
 * casts.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) as the decompiled code calls it: d(..., composer, changed, default), the real parameter list. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class gsa {
    private gsa() {}

    public static void d(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // changed and dflt go through unaltered, so callers must encode them for this library
        // IconButton's own parameter layout.
        IconButtonKt.IconButton((Function0) onClick, ModifierBox.unwrap(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) content, composer, changed, dflt);
    }

    public static void e(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        d(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, dflt);
    }

    /** An app composable of the compiled build (ComposableDelegate kind 10): ReportRowComposables.valueInRangeRow. */
    public static void i(boolean enabled, bo7 value, pw8 valueRange, androidx.compose.runtime.Composer composer, int changed) {
        ReportRowComposables.valueInRangeRow(enabled, value, valueRange, composer, changed);
    }
}
