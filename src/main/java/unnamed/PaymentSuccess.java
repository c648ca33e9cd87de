package unnamed;

/** A payment that went through, with the message to show. */
public final class PaymentSuccess implements PaymentState {
    public final String message;

    public PaymentSuccess(String message) {
        this.message = message;
    }
}
