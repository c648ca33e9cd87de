package unnamed

/** One payment on a customer order: its amount, the payment method's id and its name (label). */
data class PaymentEntry(val amount: Double, val paymentMethodId: Long?, val label: String?)

/** A payment entry and the part of it that goes to what the order still owes. */
data class PaymentAllocation(val entry: PaymentEntry, val appliedAmount: Double)
