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
    fun calculateRedemptionValue(points: Long): Double = calculateRedeemValue(points)

    /** The chosen products (filteredProductIds, comma-separated). */
    val productIds: Set<Long> get() = filteredProductIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()

    /** Whether a sale of the product earns points: ALL, only the chosen (INCLUDE) or all but the chosen (EXCLUDE). */
    fun earnsPoints(productId: Long): Boolean = when (productFilterMode) {
        "INCLUDE" -> productId in productIds
        "EXCLUDE" -> productId !in productIds
        else -> true
    }

    /** Points for an amount spent ("Belanja Rp 10.000 = 1 poin"): every whole pointsPerRupiah earns pointsEarned; none when off. */
    fun calculateEarnedPoints(amount: Double): Long =
        if (!isEnabled || pointsPerRupiah <= 0 || amount <= 0.0) 0L else (amount / pointsPerRupiah).toLong() * pointsEarned

    /** What the settings screen refuses, or null: an enabled programme needs its earn ratio. */
    fun validationError(): String? = when {
        isEnabled && pointsPerRupiah <= 0 -> "Nominal belanja harus lebih dari 0"
        isEnabled && pointsEarned <= 0 -> "Jumlah poin harus lebih dari 0"
        pointsToRedeem < 0 || redeemValuePerPoint < 0.0 -> "Nilai penukaran tidak boleh negatif"
        expiryDays < 0 -> "Masa berlaku tidak boleh negatif"
        else -> null
    }

    /** The membership tiers of the settings: no column of `loyalty_settings` holds any, so none. */
    val tiers: List<Any> get() = emptyList()
}
