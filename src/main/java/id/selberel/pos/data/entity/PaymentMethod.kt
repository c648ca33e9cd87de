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
    /** The method's type and merchant data, kept beside the row in selberel_settings (PaymentMethodExtras); no column holds them. */
    val extra: PaymentMethodExtra? = null,
) {
    /** The method's name as the payment screen's confirmation reads it (d()). */
    fun d(): String = name

    /** A QRIS method: its type, else (a row without its extra data) its name. */
    val isQris: Boolean get() = extra?.let { it.type == PaymentMethodExtra.QRIS } ?: name.contains("QRIS", ignoreCase = true)
    /** The account, QRIS image and QRIS payload of a method, from its extra data. */
    val accountNumber: String? get() = extra?.accountNumber
    val qrisImagePath: String? get() = extra?.qrisImagePath
    val qrisString: String? get() = extra?.qrisString
}

/** A payment method's type and merchant data (account number or NMID, QRIS image, QRIS payload). */
data class PaymentMethodExtra(
    val type: String = OTHER,
    val accountNumber: String? = null,
    val qrisImagePath: String? = null,
    val qrisString: String? = null,
) {
    companion object {
        const val CASH = "CASH"
        const val TRANSFER = "TRANSFER"
        const val QRIS = "QRIS"
        const val OTHER = "OTHER"
    }
}
