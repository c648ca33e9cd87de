package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.util.getTotalRemainingDebt
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import id.selberel.pos.util.printer.OldDebtPaymentReceiptInfo

/**
 * The deposit balance a sale used, from its deposit rows: the negated amounts summed (-20000 and
 * -5000 give 25000 used), the balance before from the first row and after from the last. No rows
 * give null, so no deposit section is printed.
 */
suspend fun loadDepositUsageReceiptInfo(
    database: SelberelDatabase,
    transactionId: Long,
    transaction: Transaction,
): DepositUsageReceiptInfo? {
    val deposits = database.customerDepositDao().getByTransactionId(transactionId)
    if (deposits.isEmpty()) return null
    return DepositUsageReceiptInfo(
        deposits.fold(0.0) { acc, it -> acc - it.amount },
        deposits.first().balanceBefore,
        deposits.last().balanceAfter,
    )
}

/**
 * Old receivables paid together with this sale on this device (as PrintHelper.loadOldDebtPaymentInfo
 * reads them locally): debt payments noted "Dibayar bersama transaksi <number>" summed, and the
 * customer's remaining debt. Null without a number, a customer or such payments; errors only omit
 * the section.
 */
suspend fun loadOldDebtPaymentReceiptInfo(context: Context, transaction: Transaction): OldDebtPaymentReceiptInfo? = try {
    val number = transaction.documentNumber?.takeIf { it.isNotBlank() }
    val customerId = transaction.customerId
    if (number == null || customerId == null) null else {
        val database = SelberelDatabase.getDatabase(context)
        val paid = database.customerDebtPaymentDao().getPaymentsByNote("Dibayar bersama transaksi $number").sumOf { it.amount }
        if (paid <= 0.0) null
        else OldDebtPaymentReceiptInfo(oldDebtPayment = paid, oldDebtRemaining = database.customerDebtDao().getTotalRemainingDebt(customerId))
    }
} catch (e: Exception) {
    null
}

/** Shows [message] in the snackbar for [duration]. */
suspend fun showMessage(host: SnackbarHostState, context: Context, message: String, duration: SnackbarDuration) {
    host.showSnackbar(message, duration = duration)
}
