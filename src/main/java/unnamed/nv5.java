/*
 * A pass-through holder: a forwards every sheet argument to SheetBridge unchanged except the two
 * changed words and one default bit, and f forwards to rememberModalBottomSheetState with null as
 * its second argument.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

/**
 * material3's ModalBottomSheet under its obfuscated holder: a(onDismissRequest, modifier, sheetState, ..., content,
 * composer, changed, changed1, default) through SheetBridge.modalBottomSheet; f(changed, default, composer,
 * skipPartiallyExpanded) = rememberModalBottomSheetState.
 */
public final class nv5 {
    private nv5() {}

    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, SheetState sheetState,
                         float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor,
                         long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        // Both changed words go out as 0 instead of the caller's values, and bit 12 of dflt, which
        // lines up with content in this parameter list, is cleared, e.g. a dflt of 0x1002 becomes
        // 0x0002.
        SheetBridge.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, 0, 0,
                dflt & ~(1 << 12));
    }

    public static SheetState f(int changed, int dflt, androidx.compose.runtime.Composer composer, boolean skipPartiallyExpanded) {
        // changed and dflt are passed through unaltered, while the null fills the second parameter
        // explicitly.
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, dflt);
    }
}
