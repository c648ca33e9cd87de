package id.selberel.pos.data.entity

/**
 * Row of `customer_orders` (pre-orders). Columns: migration 57->58 CREATE TABLE, then the fee
 * columns of 58->59 and 67->68; paymentCustomerId and paymentNote are what callers copy into the
 * order (guess: added after v76). The read-only names below are the other names callers use for
 * the same columns.
 */
data class CustomerOrder(
    val id: Long = 0,
    val orderNumber: String = "",
    val customerId: Long? = null,
    val customerName: String = "",
    val customerPhone: String? = null,
    val pickupDate: Long = System.currentTimeMillis(),
    val status: String = "PENDING",
    val totalAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val paymentStatus: String = "UNPAID",
    val paymentMethodId: Long? = null,
    val paymentMethodName: String? = null,
    val notes: String? = null,
    val reminderSent: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null,
    val transactionId: Long? = null,
    val subtotalAmount: Double = 0.0,
    val discountAmount: Double = 0.0,
    val taxAmount: Double = 0.0,
    val additionalFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val paymentCustomerId: Long? = null,
    val paymentNote: String? = null,
) {
    val referenceNo: String get() = orderNumber
    val dueAt: Long get() = pickupDate
    val pickupTime: Long get() = pickupDate
    val subtotal: Double get() = subtotalAmount
    val discount: Double get() = discountAmount
    val tax: Double get() = taxAmount
    val shippingFee: Double get() = deliveryFee
    val total: Double get() = totalAmount
    val grandTotal: Double get() = totalAmount
    val remaining: Double get() = remainingAmount
    val balanceDue: Double get() = remainingAmount
    val note: String? get() = notes
    val paymentMethod: String? get() = paymentMethodName
    /** What was paid beyond the total (the change given). */
    val changeAmount: Double get() = if (paidAmount > totalAmount) paidAmount - totalAmount else 0.0
    /** When the order's payment was last recorded: its last update. */
    val paidAt: Long get() = updatedAt

    /** The payment summary shows its fee edit icon for it: fees change only on a PENDING order (OrderFeeUpdater). */
    val isCredit: Boolean get() = status == "PENDING"
    /** Still open (not picked up, not cancelled) and its pickup day has passed. */
    val isOverdue: Boolean get() = isOpen && pickupDayOffset() < 0
    /** Still open and to be picked up today. */
    val isDueToday: Boolean get() = isOpen && pickupDayOffset() == 0L
    /** Still open and to be picked up tomorrow. */
    val isDueTomorrow: Boolean get() = isOpen && pickupDayOffset() == 1L

    private val isOpen: Boolean get() = status != "COMPLETED" && status != "CANCELLED"

    /** Days from today to the pickup day, by the device's calendar. */
    private fun pickupDayOffset(): Long {
        val zone = java.time.ZoneId.systemDefault()
        val pickup = java.time.Instant.ofEpochMilli(pickupDate).atZone(zone).toLocalDate()
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(zone), pickup)
    }
}
