package unnamed;

/**
 * The payment type of a sale (PaymentSectionContent: "Bayar Penuh", "Bayar Sebagian", "Hutang Penuh"):
 * paid in full now, partly paid with the rest as the customer's debt, or all on credit.
 */
public enum PaymentMode {
    FULL_PAYMENT,
    PARTIAL_PAYMENT,
    FULL_CREDIT
}
