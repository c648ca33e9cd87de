/*
 * Draws the "Batal" button for the sheet, forwarding taps to the stored onDismiss.
 */
package unnamed;

/** The discount sheet's dismiss slot (kind 5): "Batal", calling onDismiss. */
public final class DismissButtonContent implements oe4 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DismissButtonContent(int kind, kotlin.jvm.functions.Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The button is drawn only when V accepts changed's lowest bit and the test that its low
        // two bits are not 2; otherwise Y runs.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // An onDismiss that is not already a yd4 is wrapped by method reference, so either
            // form reaches CancelButton.
            CartItemEditorParts.CancelButton(onDismiss instanceof yd4 ? (yd4) onDismiss : (yd4) onDismiss::invoke, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
