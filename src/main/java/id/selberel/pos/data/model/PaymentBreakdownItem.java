package id.selberel.pos.data.model;

/**
 * A per-payment-method row of a ShiftReport export (salesByPaymentMethod and the debt, order and
 * supplier payment lists). The first commit only stores, compares and prints these rows through
 * List, so no field of the row is established; none is declared.
 */
public final class PaymentBreakdownItem {
}
