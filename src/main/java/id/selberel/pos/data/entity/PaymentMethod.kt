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
)
