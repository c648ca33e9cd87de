package id.selberel.pos.sync.server

import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Expense
import id.selberel.pos.util.CurrencyFormatter
import unnamed.AuthRepository
import unnamed.BalanceMovementWriter
import unnamed.insertBalanceMovement
import unnamed.runSql
import unnamed.sqlDouble
import unnamed.sqlText

// The app logic the server's payment, deposit and expense handlers call. Each write is one
// transaction over the ledgers it touches (customer_debts / customer_debt_payments / customers,
// customer_deposits, and balance_movements through unnamed.insertBalanceMovement).

/** The server's debt repository (SelberelSyncServer.debtRepository). */
class DebtPaymentRepository(private val database: SelberelDatabase) {

    /**
     * Records a payment of [amount] on debt [debtId] and returns the payment's id: the payment row,
     * the debt's paid/remaining amounts (paid off at 0), the customer's currentDebt, and an incoming
     * DEBT_PAYMENT balance movement. An amount of 0 or less, or more than the debt's remaining amount,
     * is an IllegalArgumentException with the message the cashier is shown. [paidBy] (who brought the
     * money) is kept in the payment's notes; the payment and its movement go to shift [shiftId].
     */
    suspend fun recordPayment(
        debtId: Long,
        amount: Double,
        paymentMethod: String?,
        receivedBy: Long?,
        notes: String?,
        paidBy: String? = null,
        shiftId: Long? = null,
    ): Long = performSuspending(database, false, true) { c ->
        val remaining = c.sqlText("SELECT remainingAmount FROM customer_debts WHERE id = ?", debtId)?.toDouble()
            ?: throw IllegalArgumentException("Debt not found")
        require(amount > 0.0) { "Pembayaran tidak valid" }
        require(amount <= remaining + 0.005) { "Pembayaran melebihi sisa hutang " + CurrencyFormatter.format(remaining) }
        val now = System.currentTimeMillis()
        val left = (remaining - amount).coerceAtLeast(0.0).let { if (it < 0.005) 0.0 else it }
        val methodId = paymentMethod?.let { c.sqlText("SELECT id FROM payment_methods WHERE name = ?", it)?.toLong() }
        val paymentNotes = listOfNotNull(notes?.takeUnless { it.isBlank() }, paidBy?.takeUnless { it.isBlank() }?.let { "Dibayar oleh $it" })
            .joinToString(" | ").ifBlank { null }
        c.runSql(
            "INSERT INTO customer_debt_payments (debtId, amount, paymentDate, paymentMethod, paymentMethodId, notes, recordedBy, shiftId, createdAt, updatedAt) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            debtId, amount, now, paymentMethod, methodId, paymentNotes, receivedBy, shiftId, now, now,
        )
        val paymentId = getLastInsertedRowId(c)
        c.runSql(
            "UPDATE customer_debts SET paidAmount = paidAmount + ?, remainingAmount = ?, isPaid = ?, " +
                "paidAt = CASE WHEN ? = 1 THEN ? ELSE paidAt END, updatedAt = ? WHERE id = ?",
            amount, left, left == 0.0, left == 0.0, now, now, debtId,
        )
        c.runSql(
            "UPDATE customers SET currentDebt = MAX(currentDebt - ?, 0), updatedAt = ? WHERE id = (SELECT customerId FROM customer_debts WHERE id = ?)",
            amount, now, debtId,
        )
        insertBalanceMovement(
            c, "DEBT_PAYMENT", amount, "Pembayaran Piutang", "customer_debt_payment", paymentId,
            paymentMethod, methodId, paymentNotes, receivedBy, shiftId, now,
        )
        paymentId
    }
}

/**
 * Top up of a customer's deposit (CustomerDepositViewModel.depositRepository): a TOP_UP row in
 * customer_deposits (balance before/after from the customer's ledger) and an incoming balance
 * movement; the entry's id. [referenceCode] is kept as the entry's document number. No client sends
 * [sourceDepositId] or the newPurchase* values and no table has a column for them: they are not used. The entry and its
 * movement go to shift [shiftId] with method [paymentMethodId] (else the id of the method named [paymentMethod]).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun BalanceMovementWriter.topUpDeposit(
    customerId: Long,
    amount: Double,
    sourceDepositId: Long?,
    newPurchaseCategoryName: String?,
    newPurchaseHpp: Double?,
    newPurchaseSellPrice: Double?,
    notes: String?,
    paymentMethod: String?,
    referenceCode: String?,
    shiftId: Long? = null,
    paymentMethodId: Long? = null,
): Result<Long> = runCatching {
    performSuspending(recorder.database, false, true) { c ->
        requireCustomer(c, customerId)
        require(amount > 0.0) { "Jumlah tidak valid" }
        val methodId = paymentMethodId ?: methodIdOf(c, paymentMethod)
        val entryId = insertDepositEntry(c, customerId, "TOP_UP", amount, paymentMethod, methodId, shiftId, null, referenceCode, "Top Up Saldo", notes)
        insertBalanceMovement(
            c, "DEPOSIT_TOP_UP", amount, "Top Up Saldo Deposit", "customer_deposit", entryId,
            paymentMethod, methodId, notes, null, shiftId, System.currentTimeMillis(),
        )
        entryId
    }
}

/**
 * Refund (withdrawal) from customer [claimId]'s deposit: the customer must exist and hold at least
 * [refundAmount]; with an approver, [approvalPin] must be that user's PIN. A REFUND row (negative
 * amount) in customer_deposits and an outgoing balance movement, both booked to shift [shiftId] with method
 * [paymentMethodId] (else the id of the method named [refundPaymentMethod]); the entry's id. Failures carry the
 * message the client shows.
 */
suspend fun BalanceMovementWriter.refundDeposit(
    claimId: Long,
    refundAmount: Double,
    refundTransactionId: Long?,
    refundPaymentMethod: String?,
    refundedBy: Long?,
    approvedBy: Long?,
    approvalPin: String?,
    approvalNotes: String?,
    refundNote: String?,
    shiftId: Long? = null,
    paymentMethodId: Long? = null,
): Result<Long> = runCatching {
    if (approvedBy != null) {
        val approver = recorder.database.userDao().findById(approvedBy)
        require(approver != null && approvalPin != null && AuthRepository.verifyPin(approvalPin, approver.pin)) { "PIN salah" }
    }
    performSuspending(recorder.database, false, true) { c ->
        requireCustomer(c, claimId)
        require(refundAmount > 0.0) { "Jumlah tidak valid" }
        val balance = c.sqlDouble("SELECT COALESCE(SUM(amount), 0.0) FROM customer_deposits WHERE customerId = ?", claimId)
        require(refundAmount <= balance + 0.005) { "Saldo deposit tidak cukup" }
        val notes = listOfNotNull(refundNote?.takeUnless { it.isBlank() }, approvalNotes?.takeUnless { it.isBlank() })
            .joinToString(" | ").ifBlank { null }
        val methodId = paymentMethodId ?: methodIdOf(c, refundPaymentMethod)
        val entryId = insertDepositEntry(c, claimId, "REFUND", -refundAmount, refundPaymentMethod, methodId, shiftId, refundTransactionId, null, "Refund Saldo Deposit", notes)
        insertBalanceMovement(
            c, "DEPOSIT_REFUND", -refundAmount, "Refund Saldo Deposit", "customer_deposit", entryId,
            refundPaymentMethod, methodId, notes, refundedBy, shiftId, System.currentTimeMillis(),
        )
        entryId
    }
}

private fun requireCustomer(c: SQLiteConnection, customerId: Long) {
    require(c.sqlText("SELECT id FROM customers WHERE id = ?", customerId) != null) { "Pelanggan tidak ditemukan" }
}

private fun methodIdOf(c: SQLiteConnection, name: String?): Long? =
    name?.let { c.sqlText("SELECT id FROM payment_methods WHERE name = ?", it)?.toLong() }

private fun insertDepositEntry(
    c: SQLiteConnection, customerId: Long, type: String, amount: Double, paymentMethod: String?, paymentMethodId: Long?,
    shiftId: Long?, transactionId: Long?, transactionNumber: String?, description: String, notes: String?,
): Long {
    val before = c.sqlDouble("SELECT COALESCE(SUM(amount), 0.0) FROM customer_deposits WHERE customerId = ?", customerId)
    val now = System.currentTimeMillis()
    c.runSql(
        "INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, paymentMethod, paymentMethodId, " +
            "transactionId, transactionNumber, shiftId, description, notes, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        customerId, type, amount, before, before + amount, paymentMethod, paymentMethodId,
        transactionId, transactionNumber, shiftId, description, notes, now, now,
    )
    return getLastInsertedRowId(c)
}

// The expense's fields under the names HandleCreateExpenseLambda reads.

/** The expense's description; blank when it has none. */
internal fun Expense.note(): String = description ?: ""

/** The user who entered the expense. */
internal fun Expense.cashierId(): Long? = createdBy

/** The expense's category (stored by name). */
internal fun Expense.categoryId(): String? = category

/** The payment method's id (balance movements look up its name). */
internal fun Expense.paymentMethod(): Long? = paymentMethodId
