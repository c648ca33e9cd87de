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

    /** A QRIS method (by its name; the table keeps no QRIS data). */
    val isQris: Boolean get() = name.contains("QRIS", ignoreCase = true)
    /** The account, QRIS image and QRIS payload of a method: no column holds them. */
    val accountNumber: String? get() = null
    val qrisImagePath: String? get() = null
    val qrisString: String? get() = null
}
