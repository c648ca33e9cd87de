package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import id.selberel.pos.util.printer.LoyaltyPointsInfo
import id.selberel.pos.util.printer.OldDebtPaymentReceiptInfo
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.SplitPaymentPrintInfo
import id.selberel.pos.util.printer.TransactionDebtInfo
import id.selberel.pos.util.printer.printRawText

/**
 * The screens' printer helper: prints on the saved receipt printer (Bluetooth, USB or a network
 * address such as 127.0.0.1:9100) through [ReceiptPrinter].
 */
class BluetoothPrinterHelper(private val context: Context) {

    val printer: ReceiptPrinter by lazy { ReceiptPrinter(context) }

    /** Prints a sale's receipt; the failure carries the message to show. */
    suspend fun printReceipt(
        transaction: Transaction,
        items: List<TransactionItem>,
        paymentMethod: String,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        cashierName: String?,
        depositInfo: DepositUsageReceiptInfo?,
        oldDebtInfo: OldDebtPaymentReceiptInfo?,
    ): Result<Unit> {
        if (printer.getSavedPrinterAddress() == null) {
            return Result.failure(Exception("Tidak ada printer yang dipilih"))
        }
        return printer.printReceipt(
            transaction, items, paymentMethod, debtInfo, loyaltyInfo, splitPayments,
            cashierName, depositInfo, oldDebtInfo
        ).recoverCatching { throw Exception("Gagal mencetak: ${it.message ?: it.javaClass.simpleName}") }
    }

    /** The automatic print after a sale (no loyalty section, cashier from the saved session). */
    suspend fun autoPrintAndNotify(
        transaction: Transaction,
        items: List<TransactionItem>,
        paymentMethod: String,
        debtInfo: TransactionDebtInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        depositReceiptInfo: DepositUsageReceiptInfo?,
        oldDebtPaymentInfo: OldDebtPaymentReceiptInfo?,
    ): Result<Unit> = printReceipt(
        transaction, items, paymentMethod, debtInfo, null, splitPayments,
        cashierName(), depositReceiptInfo, oldDebtPaymentInfo
    )

    /** Prints a title, a body and a footer as plain text. */
    suspend fun print(title: String, body: String, footer: String): Result<String> =
        printer.printRawText(null, listOf(title, body, footer).filter { it.isNotBlank() }.joinToString("\n"))

    /** The logged-in user's name. */
    private fun cashierName(): String? = SessionManager(context).getUserName()
}
