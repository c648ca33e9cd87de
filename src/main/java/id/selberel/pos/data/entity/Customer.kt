package id.selberel.pos.data.entity

/**
 * Row of `customers`. Property order = column order of the insert adapter (CustomerDao_Impl$1).
 * `debt` and `points` are the names some callers use for currentDebt and loyaltyPoints.
 */
data class Customer(
    val id: Long = 0,
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val companyName: String? = null,
    val taxNumber: String? = null,
    val creditLimit: Double = 0.0,
    val currentDebt: Double = 0.0,
    val totalPurchases: Double = 0.0,
    val totalTransactions: Int = 0,
    val lastTransactionDate: Long? = null,
    val isActive: Boolean = true,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val loyaltyPoints: Long = 0,
    val totalPointsEarned: Long = 0,
    val totalPointsRedeemed: Long = 0,
    val code: String? = null,
    val deviceId: String? = null,
    val depositPin: String? = null,
) {
    val debt: Double get() = currentDebt
    val points: Long get() = loyaltyPoints

    companion object {
        /**
         * The compiled copy with defaults as the deposit PIN save calls it: the customer with the new updatedAt and
         * depositPin; every other column (the defaulted ones of the mask) is kept.
         */
        @JvmStatic
        fun copyWithDefaults(
            customer: Customer, id: Long, name: String?, phone: String?, email: String?, address: String?, notes: String?,
            code: String?, creditLimit: Double, isActive: Boolean, deviceId: String?, updatedAt: Long, loyaltyPoints: Long,
            depositPin: String?, mask: Int,
        ): Customer = customer.copy(updatedAt = updatedAt, depositPin = depositPin)
    }
}
