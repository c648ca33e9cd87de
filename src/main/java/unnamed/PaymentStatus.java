package unnamed;

/** A payment's status as the payment form's segmented buttons offer it (ProductContentLambda kind 7): paid, partly paid, on credit. */
public enum PaymentStatus {
    LUNAS,
    SEBAGIAN,
    HUTANG
}
