package unnamed;

/** The print dialog's dismiss button (case 7): "Batal" resets the copies to "1" and closes (PrinterDialogParts.dismissButton). */
public final class ClickActionLambda implements BiAction {
    public final yd4 onConfirm;
    public final q16 copies;
    public final int caseIndex;

    public ClickActionLambda(yd4 onConfirm, q16 copies, int caseIndex) {
        this.onConfirm = onConfirm;
        this.copies = copies;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PrinterDialogPartsKt.dismissButton(onConfirm, copies, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
