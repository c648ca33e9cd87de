package unnamed

/** One payment method's line of a shift summary: its id, name, amount and number of payments. */
data class PaymentSummary(
    val methodId: Long,
    val methodName: String,
    val total: Double,
    val count: Int,
)
