package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.Expense

import unnamed.u26

internal suspend fun SelberelSyncServer.handleUpdateExpense(uri: String, session: u26): Any {
    val expenseId = parseId(uri)
    val body = readBody(session)
    // The path's id replaces any id in the body, choosing which row is updated.
    val expense = (getJson(this).decode(Expense::class.java, body) as Expense).copy(id = expenseId)
    getExpenseDao(this).update(expense)
    return successResponse("Expense updated")
}
