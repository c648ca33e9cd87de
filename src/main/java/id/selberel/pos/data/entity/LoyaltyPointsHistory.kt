package id.selberel.pos.data.entity

/**
 * Row of `loyalty_points_history`. Property order = the Room-expanded SELECT in unnamed/DaoQueryRunner.
 * The server builds entries with `type`, `points` and `recordedByUserId`: the secondary
 * constructor maps them onto pointsType and pointsAmount (the table has no recordedBy column, so
 * recordedByUserId is not stored), and `type` / `points` read the same columns.
 */
data class LoyaltyPointsHistory(
    val id: Long = 0,
    val customerId: Long = 0,
    val transactionId: Long? = null,
    val pointsAmount: Long = 0,
    val pointsType: String = "",
    val description: String = "",
    val balanceAfter: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    constructor(
        customerId: Long,
        transactionId: Long? = null,
        type: String,
        points: Long,
        description: String = "",
        balanceAfter: Long = 0,
        recordedByUserId: Long? = null,
    ) : this(
        customerId = customerId,
        transactionId = transactionId,
        pointsAmount = points,
        pointsType = type,
        description = description,
        balanceAfter = balanceAfter,
    )

    val type: String get() = pointsType
    val points: Long get() = pointsAmount
}
