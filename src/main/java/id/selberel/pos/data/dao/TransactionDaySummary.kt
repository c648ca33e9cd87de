package id.selberel.pos.data.dao

/** One day's sales in a report (ComposableDelegate's day row): transactions, items sold, revenue and profit. */
data class TransactionDaySummary(
    val date: String = "",
    val transactionCount: Int = 0,
    val itemCount: Double = 0.0,
    val revenue: Double = 0.0,
    val profit: Double = 0.0,
)
