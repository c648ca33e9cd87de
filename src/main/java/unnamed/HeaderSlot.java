/*
 * A composable slot for a dialog's dismiss button: it draws CartItemEditorParts.CancelButton with
 * onDismiss, or takes the composer's other branch.
 */
package unnamed;

/** A dialog's dismiss button (kind 12): "Batal" calling onDismiss. */
public final class HeaderSlot implements oe4 {
    public final int kind;
    public final yd4 onDismiss;

    public HeaderSlot(int kind, yd4 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The second argument is false only when the low two bits of changed equal 2.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.CancelButton(onDismiss, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
