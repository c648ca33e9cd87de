package id.selberel.pos.data.dao

/** Expense total of one day (date = yyyy-MM-dd, local time), from ExpenseDao.getDailyExpenseReport. */
data class DailyExpenseReport(
    val date: String = "",
    val total: Double = 0.0,
)
