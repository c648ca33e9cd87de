package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.Expense

import unnamed.u26

internal suspend fun SelberelSyncServer.handleUpdateExpense(uri: String, session: u26): Any {
    val expenseId = parseId(uri)
    val body = readBody(session)
    // The path's id replaces any id in the body, choosing which row is updated.
    val expense = (getJson(this).decode(Expense::class.java, body) as Expense).copy(id = expenseId)
    val old = getExpenseDao(this).getById(expenseId)
    getExpenseDao(this).update(expense)
    // as a standalone device books it: the changed amount's difference goes out of the store balance
    val change = expense.amount - (old?.amount ?: expense.amount)
    if (change != 0.0) balanceRecorder.record("EXPENSE", -change, "Ubah pengeluaran: " + expense.title, "expense", expenseId,
        shiftId = expense.shiftId, cashierId = expense.createdBy)
    return successResponse("Expense updated")
}
