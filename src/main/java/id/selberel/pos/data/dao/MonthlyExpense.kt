package id.selberel.pos.data.dao

/** Expenses of one month (month = yyyy-MM), from ExpenseDao.getMonthlyExpenses. */
data class MonthlyExpense(
    val month: String = "",
    val totalExpense: Double = 0.0,
)
