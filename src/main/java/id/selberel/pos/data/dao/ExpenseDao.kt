package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Expense

/** DAO of `expenses`. */
interface ExpenseDao {
    suspend fun insert(expense: Expense): Long

    suspend fun update(expense: Expense)

    suspend fun delete(expense: Expense)

    /** Every expense, the latest first. */
    suspend fun getAll(): List<Expense>

    suspend fun getByShiftId(shiftId: Long): List<Expense>

    /** One expense by its id (the edit_expense/{expenseId} form). */
    suspend fun getById(id: Long): Expense?

    /** Expenses dated within [startDate, endDate], oldest first. */
    suspend fun getExpensesBetween(startDate: Long, endDate: Long): List<Expense>

    suspend fun getDailyExpenseReport(startDate: Long, endDate: Long): List<DailyExpenseReport>

    suspend fun getMonthlyExpenses(startDate: Long, endDate: Long): List<MonthlyExpense>
}
