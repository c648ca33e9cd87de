package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Expense
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Expenses over ExpenseDao: the list of a date range, one expense, the expense categories (categories of type
 * "expense"), the form's check, and saving. A new expense is booked to the open shift of the user and, as the sync
 * server's create handler does, goes out of the store balance as an "EXPENSE" movement of -amount; a changed amount
 * or a delete books the difference the same way.
 */
class ExpenseViewModel(app: Application) : AndroidViewModel(app) {
    val database: SelberelDatabase = SelberelDatabase.getInstance(app)
    private val dao get() = database.expenseDao()
    private val recorder by lazy { BalanceMovementRecorder(database, database.balanceMovementDao()) }
    private val session = SessionManager(app)
    /** The server's API on a client device: expenses are read and written there. */
    private val api = MultiKasirManager.getInstance(app).getApiClient()

    suspend fun getExpenses(startDate: Long, endDate: Long): List<Expense> = withContext(Dispatchers.IO) {
        (if (api != null) api.getExpenses(startDate, endDate).getOrThrow() else dao.getExpensesBetween(startDate, endDate)).sortedByDescending { it.date }
    }

    suspend fun getExpense(id: Long): Expense? =
        withContext(Dispatchers.IO) { if (api != null) getExpenses(0L, Long.MAX_VALUE).firstOrNull { it.id == id } else dao.getById(id) }

    suspend fun getCategories(): List<Category> =
        withContext(Dispatchers.IO) { (api?.getCategories()?.getOrThrow() ?: database.categoryDao().getAll()).filter { it.type == TYPE } }

    /** Adds an expense category by name (an existing one of the same name is returned instead). */
    suspend fun addCategory(name: String): Category = withContext(Dispatchers.IO) {
        getCategories().firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
            ?: Category(name = name.trim(), type = TYPE).let { it.copy(id = database.categoryDao().insert(it)) }
    }

    /** The form's check: the message to show, or null when the expense can be saved. */
    fun validate(title: String, amount: Double?): String? = when {
        title.isBlank() -> "Nama pengeluaran wajib diisi"
        amount == null || amount <= 0.0 -> "Jumlah harus lebih dari 0"
        else -> null
    }

    /** Inserts a new expense (id 0) or updates an existing one; returns its id. */
    suspend fun saveExpense(expense: Expense): Long = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        if (expense.id == 0L) {
            val userId = session.getUserId().takeIf { it > 0L }
            val saved = expense.copy(
                shiftId = expense.shiftId ?: userId?.let { if (api != null) api.getActiveShift(it).getOrNull()?.id else openShiftOf(it) }, createdBy = expense.createdBy ?: userId,
                createdByName = expense.createdByName ?: session.getUserName(), createdAt = now, updatedAt = now,
            )
            if (api != null) return@withContext api.createExpense(saved).getOrThrow()
            val id = dao.insert(saved)
            recorder.record(
                "EXPENSE", -saved.amount, "Pengeluaran: " + saved.title, "expense", id,
                note = saved.description, shiftId = saved.shiftId, cashierId = saved.createdBy, date = saved.date,
            )
            id
        } else if (api != null) {
            api.updateExpense(expense.copy(updatedAt = now)).getOrThrow()
            expense.id
        } else {
            val old = dao.getById(expense.id)
            dao.update(expense.copy(updatedAt = now))
            val change = expense.amount - (old?.amount ?: expense.amount)
            if (change != 0.0) {
                recorder.record("EXPENSE", -change, "Ubah pengeluaran: " + expense.title, "expense", expense.id,
                    shiftId = expense.shiftId, cashierId = session.getUserId().takeIf { it > 0L })
            }
            expense.id
        }
    }

    suspend fun deleteExpense(expense: Expense) = withContext(Dispatchers.IO) {
        if (api != null) return@withContext api.deleteExpense(expense.id).getOrThrow()
        dao.delete(expense)
        recorder.record("EXPENSE", expense.amount, "Hapus pengeluaran: " + expense.title, "expense", expense.id,
            shiftId = expense.shiftId, cashierId = session.getUserId().takeIf { it > 0L })
    }

    private fun openShiftOf(userId: Long): Long? =
        database.openHelper.readableDatabase.query(
            "SELECT id FROM shifts WHERE status = ? AND userId = ? ORDER BY openedAt DESC LIMIT 1", arrayOf<Any?>("OPEN", userId),
        ).use { if (it.moveToFirst()) it.getLong(0) else null }

    companion object {
        const val TYPE = "expense"
    }
}
