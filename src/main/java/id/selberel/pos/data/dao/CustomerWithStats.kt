package id.selberel.pos.data.dao

/**
 * A customer with purchase figures computed from transactions (the `c`/`t` SELECT in
 * unnamed/DaoQueryTask kinds 8, 9 and 17; positions 19-21 are the calculated columns).
 * `receivable` is the name the customer list uses for currentDebt.
 */
data class CustomerWithStats(
    val id: Long = 0,
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val companyName: String? = null,
    val taxNumber: String? = null,
    val creditLimit: Double = 0.0,
    val currentDebt: Double = 0.0,
    val lastTransactionDate: Long? = null,
    val isActive: Boolean = true,
    val notes: String? = null,
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val loyaltyPoints: Long = 0,
    val totalPointsEarned: Long = 0,
    val totalPointsRedeemed: Long = 0,
    val code: String? = null,
    val deviceId: String? = null,
    val totalPurchases: Double = 0.0,
    val totalTransactions: Int = 0,
    val calculatedLastTransactionDate: Long? = null,
) {
    val receivable: Double get() = currentDebt
}
