/*
 * Loads a finished transaction for the payment-success screen into shared Compose state and, when
 * enabled, prints its receipt once on the primary device. The one suspend method first fills the
 * state holders, from the server API client on a secondary device or from the local database on
 * the primary. It then prints only if auto-print is on, nothing has been auto-printed yet, a
 * transaction was loaded and the device is primary. For printing it gathers items, a payment
 * label, split payments, deposit and debt info and hands them to the Bluetooth printer helper. The
 * outcome is reported through the snackbar host.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.getDebtForTransaction
import id.selberel.pos.util.printer.linkedTransactionId
import id.selberel.pos.util.printer.paidAmount
import id.selberel.pos.util.printer.transactionNumber
import id.selberel.pos.util.printer.DebtPaymentInfo
import id.selberel.pos.util.printer.SplitPaymentPrintInfo
import id.selberel.pos.util.printer.TransactionDebtInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the collaborators and the MutableState holders that printReceipt writes; the caller owns
 * these holders and reads them to render the screen, so every result of this class is delivered
 * through them rather than returned.
 */
class PaymentSuccessReceiptPrinter(
    private val appContext: Context,
    private val isSecondaryDevice: Boolean,
    private val kasirManager: MultiKasirManager,
    private val autoPrint: Boolean,
    private val printerHelper: BluetoothPrinterHelper,
    private val messenger: SnackbarHostState,
    private val paymentId: Long,
    private val transactionLiveData: MutableState<Transaction?>,
    private val transactionNumberLiveData: MutableState<String?>,
    private val isSplitPaymentLiveData: MutableState<Boolean>,
    private val paymentsLiveData: MutableState<List<TransactionPayment>?>,
    private val itemsLiveData: MutableState<List<*>?>,
    private val errorLiveData: MutableState<String?>,
    private val paymentInfoLiveData: MutableState<Pair<String, Double>?>,
    private val hasAutoPrintedLiveData: MutableState<Boolean>,
    private val isPrintingLiveData: MutableState<Boolean>
) {
    /**
     * Runs in two phases whose order matters: the load phase must finish before the print phase,
     * because the print phase reads the transaction back from transactionLiveData.
     */
    suspend fun printReceipt() {

                            // Obtained up front although only the primary-device branch and the
                            // print phase, which is also primary-only, read from it.
                            val database = SelberelDatabase.getDatabase(appContext)
                            if (isSecondaryDevice) {
                                // Secondary device: fetch from server via KasirManager
                                val client = kasirManager.getApiClient()
                                // With no API client nothing is loaded and no error is set, so the
                                // state holders keep their previous values.
                                if (client != null) {
                                    val result = withContext(Dispatchers.IO) {
                                        client.getTransactionById(paymentId)
                                    }
                                    // A successful result carrying null leaves all state untouched
                                    // via the early return from fold, and no error message is
                                    // shown in that case.
                                    result.fold(
                                        onSuccess = { found ->
                                            val response = found ?: return@fold
                                            transactionLiveData.value = response.transaction
                                            transactionNumberLiveData.value = response.transaction.transactionNumber
                                            isSplitPaymentLiveData.value = response.transaction.isSplitPayment
                                            paymentsLiveData.value = response.payments
                                            itemsLiveData.value = response.items
                                            Log.d("PaymentSuccess", "Fetched transaction from server: ${response.transaction.transactionNumber}")
                                        },
                                        onFailure = { e ->
                                            Log.e("PaymentSuccess", "Failed to fetch transaction from server", e)
                                            // The transaction is already saved on the primary device; tell the user
                                            // instead of failing silently.
                                            errorLiveData.value = "Transaksi tersimpan di HP utama, tetapi detailnya gagal dimuat " +
                                                "(${e.message ?: "koneksi terputus"}). Struk bisa dicetak ulang dari Riwayat setelah koneksi pulih."
                                        }
                                    )
                                }
                            } else {
                                // Primary device: fetch from local database
                                val tx = withContext(Dispatchers.IO) {
                                    database.transactionDao().getTransactionById(paymentId)
                                }

                                // A missing row stores null here, which later makes the print
                                // phase return early.
                                transactionLiveData.value = tx
                                transactionNumberLiveData.value = tx?.transactionNumber
                                // Receipt number and amount of the linked transaction, if any
                                val linkedId = tx?.linkedTransactionId
                                // Holds the linked transaction's receipt number and amount for
                                // display; it stays null when there is no link or the linked row
                                // no longer exists.
                                paymentInfoLiveData.value = if (linkedId == null) {
                                    null
                                } else {
                                    val linked = withContext(Dispatchers.IO) {
                                        database.transactionDao().getTransactionById(linkedId)
                                    }
                                    if (linked != null) {
                                        // Falls back to the id, so linked id 42 with a null number
                                        // gives "#42".
                                        val receiptNumber = linked.transactionNumber ?: "#$linkedId"
                                        val paidAmount = linked.totalAmount
                                        receiptNumber to paidAmount
                                    } else {
                                        null
                                    }
                                }
                                // Treats a missing transaction as not split.
                                isSplitPaymentLiveData.value = tx != null && tx.isSplitPayment

                                // Load payments
                                val payments = withContext(Dispatchers.IO) {
                                    database.transactionPaymentDao().getPaymentsByTransactionId(paymentId)
                                }
                                paymentsLiveData.value = payments

                                // Load items
                                val items = withContext(Dispatchers.IO) {
                                    database.transactionDao().getItemsByTransactionId(paymentId)
                                }
                                itemsLiveData.value = items
                            }

                            // Read from state rather than the local tx so both the server and
                            // database branches feed the same checks below.
                            val transaction = transactionLiveData.value
                            // With auto-print off the method only loads data for display.
                            if (!autoPrint) return
                            // Skip auto-print for secondary devices - print only done from primary
                            if (hasAutoPrintedLiveData.value || transaction == null || isSecondaryDevice) return

                            // Set before the first suspension point, so a repeated call sees true
                            // and returns instead of printing the same receipt twice.
                            hasAutoPrintedLiveData.value = true
                            isPrintingLiveData.value = true

                            // Load items to print
                            val items = withContext(Dispatchers.IO) {
                                database.transactionDao().getItemsByTransactionId(paymentId)
                            }

                            // Load payment methods
                            val pms = withContext(Dispatchers.IO) {
                                database.paymentMethodDao().getAllPaymentMethods()
                            }

                            // Get payment method name
                            val method = pms.find { it.id == transaction.paymentMethodId }
                            // Defaults to "Cash" when no payment method matches the transaction's
                            // paymentMethodId.
                            var paymentLabel = method?.name ?: "Cash"
                            // Add PIUTANG indicator if debt was used
                            val hasDebt = transaction.debtAmount > 0.0
                            if (hasDebt) {
                                // For a debtAmount of 50000, a paidAmount of 20000 and the method
                                // "Transfer", the label becomes "Transfer + Piutang". A paidAmount
                                // of 0 gives just "Piutang", since nothing was paid by the method
                                // itself.
                                paymentLabel = if (transaction.paidAmount > 0.0) {
                                    "$paymentLabel + Piutang"
                                } else {
                                    "Piutang"
                                }
                            }

                            // Load split payments for this transaction
                            val printPayments = if (transaction.isSplitPayment) {
                                val splitPayments = withContext(Dispatchers.IO) {
                                    database.transactionPaymentDao().getPaymentsByTransactionId(paymentId)
                                }
                                // Each stored payment becomes one print line with its method name,
                                // amount and time. The reference number is always left null here.
                                splitPayments.map {
                                    SplitPaymentPrintInfo(
                                        paymentMethodName = it.paymentMethodName,
                                        amountIdr = it.amount,
                                        referenceNumber = null,
                                        createdAt = it.createdAt
                                    )
                                }
                            } else {
                                // A non-split transaction passes null so the printer omits the
                                // split section.
                                null
                            }

                            // Fetch deposit usage info for receipt
                            val depositReceiptInfo = withContext(Dispatchers.IO) {
                                loadDepositUsageReceiptInfo(database, paymentId, transaction)
                            }

                            // Fetch debt info from customer_debts table (if PIUTANG was used)
                            val debtDb = SelberelDatabase.getDatabase(appContext)
                            // A null debt means no customer debt row exists for this payment, and
                            // the receipt then carries no debt block.
                            val debt = debtDb.customerDebtDao().getDebtForTransaction(paymentId)
                            val debtInfo = if (debt != null) {
                                // Fetch debt payments from database
                                val debtPayments = debtDb.customerDebtPaymentDao().getPaymentsByDebtId(debt.id)

                                // Arguments are positional: total debt, amount paid, remaining,
                                // paid flag, due date, one DebtPaymentInfo per recorded payment,
                                // paid-at time, planned installments (0 when unset), and a final
                                // null.
                                TransactionDebtInfo(
                                    debt.debtAmount,
                                    debt.paidAmount,
                                    debt.remainingAmount,
                                    debt.isPaid,
                                    debt.dueDate,
                                    debtPayments.map { payment ->
                                        DebtPaymentInfo(payment.paymentDate, payment.amount, payment.paymentMethod)
                                    },
                                    debt.paidAt,
                                    debt.plannedInstallments ?: 0,
                                    null
                                )
                            } else {
                                null
                            }

                            // Fetch old debt payment info for receipt
                            val oldDebtPaymentInfo = withContext(Dispatchers.IO) {
                                // Loaded after the debt info but independent of it, so the two
                                // lookups could run in either order.
                                loadOldDebtPaymentReceiptInfo(appContext, transaction)
                            }

                            // Use autoPrintAndNotify for automatic printing
                            val result = printerHelper.autoPrintAndNotify(
                                transaction = transaction,
                                items = items,
                                paymentMethod = paymentLabel,
                                debtInfo = debtInfo,
                                splitPayments = printPayments,
                                depositReceiptInfo = depositReceiptInfo,
                                oldDebtPaymentInfo = oldDebtPaymentInfo
                            )

                            // Cleared only after autoPrintAndNotify returns a Result, so the
                            // printing indicator spans the whole print attempt.
                            isPrintingLiveData.value = false

                            // Success uses the snackbar's default duration. Failure goes through
                            // showMessage with a long duration and the exception message, or
                            // "Gagal mencetak struk" when there is none.
                            if (result.isSuccess) {
                                // Success - show short snackbar
                                messenger.showSnackbar("Struk berhasil dicetak otomatis")
                            } else {
                                // Print failed - show notification with long duration
                                showMessage(
                                    messenger,
                                    appContext,
                                    result.exceptionOrNull()?.message ?: "Gagal mencetak struk",
                                    SnackbarDuration.Long
                                )
                            }
    }
}
