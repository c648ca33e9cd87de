package unnamed;

/** A payment that failed, with the message to show. */
public final class PaymentFailure implements PaymentState {
    public final String message;

    public PaymentFailure(String message) {
        this.message = message;
    }
}
