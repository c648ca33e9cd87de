package unnamed;

/** The payment summary's split counter: a(count, onClick, modifier, composer, changed) = PaymentSummaryPartsKt.SplitCount. */
public final class xsa {
    private xsa() {
    }

    public static void a(int count, yd4 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        PaymentSummaryPartsKt.SplitCount(count, onClick, ModifierBox.unwrap(modifier), composer, 0);
    }
}
