/*
 * Takes the quantity the dialog confirms, forwards a positive one with TRUE to onQuantityChange,
 * and hides the dialog.
 */
package unnamed;

/** ProductDetailContent's quantity dialog confirm (ae4, kind 6): reports (selected, typed quantity) and closes the dialog. */
public final class UnitQuantityConfirm implements ae4 {
    public final int kind;
    public final oe4 onQuantityChange;
    public final q16 showDialog;

    public UnitQuantityConfirm(int kind, oe4 onQuantityChange, q16 showDialog) {
        this.kind = kind;
        this.onQuantityChange = onQuantityChange;
        this.showDialog = showDialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object quantity) {
        // The argument must be a Number, or the cast throws ClassCastException.
        double value = ((Number) quantity).doubleValue();
        if (value > 0.0) {
            onQuantityChange.invoke(Boolean.TRUE, value);
        }
        // The dialog closes on every call, also when a zero or negative value was not forwarded.
        showDialog.setValue(Boolean.FALSE);
        return h99.a;
    }
}
