package id.selberel.pos.ui.screens.transaction

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.getDebtForTransaction
import id.selberel.pos.util.printer.DebtPaymentInfo
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import id.selberel.pos.util.printer.EscPosUtils
import id.selberel.pos.util.printer.OldDebtPaymentReceiptInfo
import id.selberel.pos.util.printer.PrintReceiptCoroutine
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.SplitPaymentPrintInfo
import id.selberel.pos.util.printer.TransactionDebtInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PaymentSuccessReceiptPrinter
import unnamed.loadDepositUsageReceiptInfo
import unnamed.loadOldDebtPaymentReceiptInfo

/**
 * One stored transaction with everything its receipt prints, loaded as PaymentSuccessReceiptPrinter
 * loads it after a sale: the payment label ("Cash" when no method
 * matches, "+ Piutang" / "Piutang" with debt), the split payments, the deposit used, the
 * customer_debts row with its payments, and old receivables paid with it.
 */
class TransactionReceipt(
    val transaction: Transaction,
    val items: List<TransactionItem>,
    val payments: List<TransactionPayment>,
    val paymentLabel: String,
    val debtInfo: TransactionDebtInfo?,
    val splitPayments: List<SplitPaymentPrintInfo>?,
    val depositInfo: DepositUsageReceiptInfo?,
    val oldDebtInfo: OldDebtPaymentReceiptInfo?,
    /** An exchange sale's refund (its number and amount), as PaymentSuccessReceiptPrinter loads it; null for other sales. */
    val exchangeReturn: Pair<String, Double>? = null,
) {
    companion object {
        /**
         * The transaction's receipt data, or null when no transaction has this id. The transaction, its
         * items and payments are loaded the way the payment success screen loads them (the first commit's
         * PaymentSuccessReceiptPrinter, without printing: from the server on a client device, else locally);
         * the rest is read from the local database.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun load(context: Context, transactionId: Long): TransactionReceipt? {
            val kasirManager = MultiKasirManager.getInstance(context)
            val transactionState = mutableStateOf<Transaction?>(null)
            val paymentsState = mutableStateOf<List<TransactionPayment>?>(null)
            val itemsState = mutableStateOf<List<*>?>(null)
            val exchangeState = mutableStateOf<Pair<String, Double>?>(null)
            PaymentSuccessReceiptPrinter(
                context.applicationContext, kasirManager.isClientMode(), kasirManager, false, BluetoothPrinterHelper(context),
                SnackbarHostState(), transactionId, transactionState, mutableStateOf(null), mutableStateOf(false), paymentsState,
                itemsState, mutableStateOf(null), exchangeState, mutableStateOf(false), mutableStateOf(false),
            ).printReceipt()
            val transaction = transactionState.value ?: return null
            val items = itemsState.value.orEmpty() as List<TransactionItem>
            val payments = paymentsState.value.orEmpty()
            return withContext(Dispatchers.IO) {
                val database = SelberelDatabase.getDatabase(context)
                val method = database.paymentMethodDao().getAllPaymentMethods().find { it.id == transaction.paymentMethodId }
                var paymentLabel = method?.name ?: "Cash"
                if (transaction.debtAmount > 0.0) {
                    paymentLabel = if (transaction.paidAmount > 0.0) "$paymentLabel + Piutang" else "Piutang"
                }
                val splitPayments = if (transaction.isSplitPayment) {
                    payments.map { SplitPaymentPrintInfo(paymentMethodName = it.paymentMethodName, amountIdr = it.amount, referenceNumber = null, createdAt = it.createdAt) }
                } else {
                    null
                }
                val debt = database.customerDebtDao().getDebtForTransaction(transactionId)
                val debtInfo = if (debt != null) {
                    val debtPayments = database.customerDebtPaymentDao().getPaymentsByDebtId(debt.id)
                    TransactionDebtInfo(
                        debt.debtAmount, debt.paidAmount, debt.remainingAmount, debt.isPaid, debt.dueDate,
                        debtPayments.map { DebtPaymentInfo(it.paymentDate, it.amount, it.paymentMethod) },
                        debt.paidAt, debt.plannedInstallments ?: 0, null,
                    )
                } else {
                    null
                }
                TransactionReceipt(
                    transaction, items, payments, paymentLabel, debtInfo, splitPayments,
                    loadDepositUsageReceiptInfo(database, transactionId, transaction),
                    loadOldDebtPaymentReceiptInfo(context, transaction), exchangeState.value,
                )
            }
        }
    }

    /** Prints the receipt on the saved receipt printer (cashier from the saved session, no loyalty section). */
    suspend fun print(printerHelper: BluetoothPrinterHelper): Result<Unit> = printerHelper.autoPrintAndNotify(
        transaction, items, paymentLabel, debtInfo, splitPayments, depositInfo, oldDebtInfo,
    )

    /**
     * The receipt's lines as the printer prints them: the printed receipt's text (PrintReceiptCoroutine: cashier,
     * customer, points, an exchange's return) with the receipt settings saved, each markup line laid out on the
     * paper's width as EscPosUtils.encodeText lays it out.
     */
    suspend fun text(printer: ReceiptPrinter, cashierName: String?): String {
        val settings = printer.loadSettings()
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val markup = PrintReceiptCoroutine(
            null, printer, cashierName, transaction, null, items, paymentLabel, debtInfo, splitPayments.orEmpty(), depositInfo, oldDebtInfo,
        ).receiptText(settings)
        return markup.split("\n").joinToString("\n") { EscPosUtils.layoutLine(it, width).first }
    }
}
