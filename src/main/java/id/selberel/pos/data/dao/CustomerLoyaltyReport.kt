package id.selberel.pos.data.dao

/**
 * A customer's row of the loyalty report: points, what they bought in the period and their tier (VIP, Gold, Silver,
 * Bronze, as the report menu describes it); label is the chip ContentLambda2 case 17 draws (the tier, else the points balance).
 */
data class CustomerLoyaltyReport(
    val customerId: Long = 0,
    val customerName: String = "",
    val loyaltyPoints: Long = 0,
    val totalPointsEarned: Long = 0,
    val totalPointsRedeemed: Long = 0,
    val totalSpent: Double = 0.0,
    val transactionCount: Int = 0,
    val tier: String = "",
) {
    val label: String get() = tier.ifEmpty { "$loyaltyPoints poin" }
}
