/*
 * Deletes an expense by the id parsed from the URI, then books a positive balance movement, the
 * opposite sign of the one written when the expense was created.
 */
package id.selberel.pos.sync.server

import kotlinx.coroutines.CoroutineScope

internal class HandleDeleteExpenseLambda(
    private val server: SelberelSyncServer,
    private val uri: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = server.parseId(uri)
        // The match comes from scanning every expense from getAll, and a missing id returns before
        // anything is deleted or booked.
        val expense = server.expenseDao.getAll().find { it.id() == id }
        if (expense == null) return server.errorResponse(16, "Expense not found")
        // Unlike in the create handler, an exception from record is not caught here.
        server.expenseDao.delete(expense)
        // as a standalone device books it: the deleted amount comes back to the store balance
        server.balanceRecorder.record("EXPENSE", expense.amount, "Hapus pengeluaran: " + expense.title, "expense", expense.id,
            shiftId = expense.shiftId, cashierId = expense.createdBy)
        return server.successMessage("Expense deleted")
    }
}
