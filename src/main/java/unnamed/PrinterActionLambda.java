package unnamed;

/** The print dialog's close (case 14): the copies go back to "1", then onConfirm closes the dialog. */
public final class PrinterActionLambda implements yd4 {
    public final yd4 onConfirm;
    public final q16 copies;
    public final int caseIndex;

    public PrinterActionLambda(yd4 onConfirm, q16 copies, int caseIndex) {
        this.onConfirm = onConfirm;
        this.copies = copies;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object b() {
        copies.setValue("1");
        onConfirm.b();
        return h99.a;
    }
}
