package unnamed;

/** The payment screen's payment state, passed through the payment summary to its actions (no member is read). */
public interface PaymentState {
}
