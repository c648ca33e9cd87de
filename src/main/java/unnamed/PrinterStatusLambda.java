/*
 * Fills the print dialog's text slot with a two-argument composable callback. The constructor
 * captures the dialog's values, and invoke forwards them to PrinterDialogParts.printerStatus
 * together with the composer it is handed.
 */
package unnamed;

import id.selberel.pos.util.BluetoothPrinterHelper;

/** The print dialog's text (case 0): the saved printer's state, the copies and the print button (PrinterDialogParts.printerStatus). */
public final class PrinterStatusLambda implements BiAction {
    public final boolean printerAvailable;
    public final oe4 onPrint;
    public final boolean silentPrint;
    public final q16 copies;
    public final BluetoothPrinterHelper helper;
    public final int caseIndex;

    public PrinterStatusLambda(boolean printerAvailable, oe4 onPrint, boolean silentPrint, q16 copies, BluetoothPrinterHelper helper, int caseIndex) {
        this.printerAvailable = printerAvailable;
        this.onPrint = onPrint;
        this.silentPrint = silentPrint;
        this.copies = copies;
        this.helper = helper;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored and 0 is passed in its place; caseIndex is not
        // used here.
        PrinterDialogPartsKt.printerStatus(printerAvailable, onPrint, silentPrint, copies, helper, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
