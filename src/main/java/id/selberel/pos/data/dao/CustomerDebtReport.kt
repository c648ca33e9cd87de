package id.selberel.pos.data.dao

/**
 * One customer's row of the customer debt report (GET /api/debts/report). The properties are the
 * fields of the same report as the sync client reads it (SyncApiClient.CustomerDebtReportResponse);
 * no query for it is in the first commit. unnamed/DaoQueryTask kind 25 maps a report to toRows().
 */
data class CustomerDebtReport(
    val id: Long = 0,
    val name: String? = null,
    val phone: String? = null,
    val unpaidDebtCount: Int = 0,
    val totalOutstanding: Double = 0.0,
    val totalOverdue: Double = 0.0,
    val overdueCount: Int = 0,
    val earliestDueDate: Long? = null,
) {
    /** The report's values as one table row, in property order (name, phone, counts, amounts, date). */
    fun toRows(): List<Any?> =
        listOf(name, phone, unpaidDebtCount, totalOutstanding, totalOverdue, overdueCount, earliestDueDate)
}
