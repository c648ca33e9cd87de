package id.selberel.pos.data.entity

/**
 * Row of `shifts`. Only deviceId has DDL in the tree (migration 53 -> 54); the other columns come
 * from the callers (shift.userId, shift.openingCash, shift.openedAt) and are guesses.
 */
data class Shift(
    val id: Long = 0,
    val userId: Long = 0,
    val openingCash: Double = 0.0,
    val closingCash: Double? = null,
    val openedAt: Long = System.currentTimeMillis(),
    val closedAt: Long? = null,
    val status: String = "OPEN",
    val notes: String? = null,
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)
