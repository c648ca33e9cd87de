/*
 * A dialog's cancel action: invoking it clears the flag that keeps the dialog shown.
 */
package unnamed;

/** Closes the confirmation dialog (showConfirmDialog = false). */
public final class DismissDialogAction implements yd4 {
    public final q16 showConfirmDialog;
    public final int kind;

    public DismissDialogAction(q16 showConfirmDialog, int kind) {
        this.showConfirmDialog = showConfirmDialog;
        this.kind = kind;
    }

    /**
     * Calling it on an already closed dialog only writes false again.
     */
    @Override
    public final Object b() {
        showConfirmDialog.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
