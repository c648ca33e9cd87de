package id.selberel.pos.data.dao

/** A customer's loyalty points for the loyalty report; label is the chip ContentLambda2 case 17 draws (the points balance). */
data class CustomerLoyaltyReport(
    val customerId: Long = 0,
    val customerName: String = "",
    val loyaltyPoints: Long = 0,
    val totalPointsEarned: Long = 0,
    val totalPointsRedeemed: Long = 0,
) {
    val label: String get() = "$loyaltyPoints poin"
}
