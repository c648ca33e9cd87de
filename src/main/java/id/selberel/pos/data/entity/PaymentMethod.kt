package id.selberel.pos.data.entity

/**
 * Row of `payment_methods` (named constructor in AppFunctionHelper.insertDefaultPaymentMethods).
 */
data class PaymentMethod(
    val id: Long = 0,
    val name: String = "",
    val isActive: Boolean = true,
    val isDefault: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /** The method's name as the payment screen's confirmation reads it (d()). */
    fun d(): String = name
}
