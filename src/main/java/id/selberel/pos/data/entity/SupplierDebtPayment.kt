package id.selberel.pos.data.entity

/**
 * Row of `supplier_debt_payments`. Only deviceId has column evidence (migration 48 -> 49); the
 * other columns follow the callers (named ctor in u/SupplierReturnService, shift summary) and
 * customer_debt_payments.
 */
data class SupplierDebtPayment(
    val id: Long = 0,
    val debtId: Long = 0,
    val amount: Double = 0.0,
    val paymentDate: Long = System.currentTimeMillis(),
    val paymentMethod: String? = null,
    val paymentMethodId: Long? = null,
    val accountId: Long? = null,
    val notes: String? = null,
    val createdBy: Long? = null,
    val createdByName: String? = null,
    val shiftId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
)
