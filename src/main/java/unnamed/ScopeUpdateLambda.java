/*
 * A restart block that, when invoked with a composer, calls UiHelpers.bluetoothPrinterContent
 * again with the visibility, confirm and print actions it captured.
 */
package unnamed;

/** UiHelpers.bluetoothPrinterContent's restart block (variants 0 and 1): draws the dialog again with the same arguments. */
public final class ScopeUpdateLambda implements BiAction {
    public final boolean visible;
    public final yd4 onConfirm;
    public final oe4 onPrint;
    public final int changed;
    public final int variant;

    public ScopeUpdateLambda(boolean visible, yd4 onConfirm, oe4 onPrint, int changed, int variant) {
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onPrint = onPrint;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes from the call, not the capture; changed goes through BitUtil.adjust
        // with bit 0 set, so a captured 4 is passed as 5.
        UiHelpers.bluetoothPrinterContent(visible, onConfirm, onPrint, (zf4) composer, BitUtil.adjust(changed | 1));
        return h99.a;
    }
}
