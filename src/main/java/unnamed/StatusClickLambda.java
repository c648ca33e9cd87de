/*
 * Reports a payment status on click by passing the stored PaymentStatus to onStatusChange.
 */
package unnamed;

/** A payment-status button's click (kind 6): hands the button's status to onStatusChange. */
public final class StatusClickLambda implements yd4 {
    public final boolean flag;
    public final PaymentStatus status;
    public final ae4 onStatusChange;
    public final int kind;

    public StatusClickLambda(boolean flag, PaymentStatus status, ae4 onStatusChange, int kind) {
        this.flag = flag;
        this.status = status;
        this.onStatusChange = onStatusChange;
        this.kind = kind;
    }

    @Override
    public Object b() {
        // The status is fixed when the object is built, so each button needs its own instance.
        onStatusChange.p(status);
        return h99.a;
    }
}
