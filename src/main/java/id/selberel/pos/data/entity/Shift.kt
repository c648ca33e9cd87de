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
) {
    /** The opening note (the notes column). */
    val note: String? get() = notes

    /** The counted cash at closing (the closingCash column). */
    val actualCash: Double? get() = closingCash

    /** Open time to close (or now) as "Hh Mm". */
    val duration: String? get() {
        val minutes = ((closedAt ?: System.currentTimeMillis()) - openedAt) / 60000
        return "${minutes / 60}j ${minutes % 60}m"
    }

    /** The summary figures the shift receipt prints (not columns: filled from ShiftSummaryCalculator). */
    @Transient var transactionCount: Int = 0
    @Transient var cashSales: Double = 0.0
    @Transient var nonCashSales: Double = 0.0
    @Transient var expenses: Double = 0.0
    @Transient var closingCashOverride: Double? = null
    @Transient var refundedCash: Double? = null
    @Transient var supplierPayments: Double? = null
    @Transient var variance: Double? = null
    @Transient var closingNote: String? = null
}
