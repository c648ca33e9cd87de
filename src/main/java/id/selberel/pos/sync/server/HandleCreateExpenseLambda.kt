/*
 * Handles a create-expense request: the body read through the server is turned into an Expense
 * with the server's Gson, inserted, and then booked as a balance movement linked to the new row's
 * id. The reply carries that id. If recording the balance throws, the error is only logged; the
 * inserted expense stays and the reply still reports success.
 */
package id.selberel.pos.sync.server

import android.util.Log
import id.selberel.pos.data.entity.Expense
import kotlinx.coroutines.CoroutineScope
import unnamed.Session

internal class HandleCreateExpenseLambda(
    private val server: SelberelSyncServer,
    private val session: Session,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val body = server.requestBody(session)
        val expense = server.gson.fromJson(Expense::class.java, body)
        // The id returned by insert is what links the balance movement to this expense and is also
        // sent back to the client.
        val expenseId = server.expenseDao.insert(expense)
        // The amount is negated, so an expense of 50000 is booked as -50000, and a blank note is
        // passed as null.
        try {
            // The sixth parameter of record keeps its default value.
            server.balanceRecorder.record(
                "EXPENSE", -expense.amount(), "Pengeluaran: " + expense.title(), "expense", expenseId,
                categoryId = expense.categoryId(),
                note = expense.note().takeUnless { it.isBlank() },
                shiftId = expense.shiftId(),
                cashierId = expense.cashierId(),
                paymentMethod = expense.paymentMethod(),
                date = expense.date(),
            )
        } catch (e: Exception) {
            Log.e("SelberelSyncServer", "Failed to record EXPENSE balance movement", e)
        }
        return server.successResponse(mapOf("expenseId" to expenseId, "success" to true))
    }
}
