package id.selberel.pos.data.dao

/** One sale's profit (the profit report's row): its number and time, its total, its cost at HPP and the difference. */
data class TransactionProfitSummary(
    val transactionId: Long = 0,
    val transactionNumber: String = "",
    val createdAt: Long = 0,
    val totalAmount: Double = 0.0,
    val totalCost: Double = 0.0,
) {
    val profit: Double get() = totalAmount - totalCost
}
