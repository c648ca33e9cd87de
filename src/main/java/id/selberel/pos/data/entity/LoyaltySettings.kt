package id.selberel.pos.data.entity

/**
 * The single row (id 1) of `loyalty_settings`. Property order = the Room-expanded SELECT in
 * unnamed/DaoQueryRunner. `pointsPerRedemption` / `redemptionValue` are the names the server uses
 * for pointsToRedeem / redeemValuePerPoint.
 */
data class LoyaltySettings(
    val id: Long = 1,
    val isEnabled: Boolean = false,
    val pointsPerRupiah: Long = 0,
    val pointsEarned: Long = 0,
    val pointsToRedeem: Long = 0,
    val redeemValuePerPoint: Double = 0.0,
    val expiryDays: Int = 0,
    val productFilterMode: String = "ALL",
    val filteredProductIds: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
) {
    val pointsPerRedemption: Long get() = pointsToRedeem
    val redemptionValue: Double get() = redeemValuePerPoint

    /** The discount redeemed points give, in whole redemption units' rate (as the server's redeem handler). */
    fun calculateRedeemValue(points: Long): Double =
        if (pointsPerRedemption <= 0) 0.0 else points.toDouble() / pointsPerRedemption.toDouble() * redemptionValue

    fun pointsToValue(points: Long): Double = calculateRedeemValue(points)

    /** The membership tiers of the settings: no column of `loyalty_settings` holds any, so none. */
    val tiers: List<Any> get() = emptyList()
}
