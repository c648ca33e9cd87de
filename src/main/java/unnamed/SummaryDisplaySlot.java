/*
 * Adapts plain Kotlin function types to the callback types that DividerLayout.DiscountDialog
 * takes, then draws that dialog.
 */
package unnamed;

import id.selberel.pos.util.BulkDiscountApplier;

/** The line's discount dialog under another holder name: DividerLayout.DiscountDialog, its choice handed to onApply as a BulkDiscountApplier.Result. */
public final class SummaryDisplaySlot {
    private SummaryDisplaySlot() {
    }

    public static void renderSummarySegment(String title, double total, double quantity, String type, double value,
                                            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onApply,
                                            androidx.compose.runtime.Composer composer, int changed) {
        // An onDismiss that is already a yd4 is passed through unchanged. Any other is wrapped as
        // a reference to its invoke.
        yd4 close = onDismiss instanceof yd4 ? (yd4) onDismiss : (yd4) onDismiss::invoke;
        // The dialog's three values are cast as they arrive: the first to String, the other two to
        // Number. A different type throws ClassCastException.
        qe4 apply = (t, v, a) -> onApply.invoke(new BulkDiscountApplier.Result((String) t, ((Number) v).doubleValue(), ((Number) a).doubleValue()));
        DividerLayout.DiscountDialog(title, total, quantity, type, value, close, apply, composer, changed);
    }
}
