package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.printer.KOTPrinter
import id.selberel.pos.util.printer.DepositUsageReceiptInfo
import id.selberel.pos.util.printer.LoyaltyPointsInfo
import id.selberel.pos.util.printer.OldDebtPaymentReceiptInfo
import id.selberel.pos.util.printer.PrintReceiptCoroutine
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

    /**
     * Prints a sale's receipt through the first commit's whole receipt print, PrintReceiptCoroutine (cashier and customer,
     * the loyalty points looked up when none are given, an exchange's returned items, the cash drawer, the logo); the
     * failure carries the message to show.
     */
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
    ): Result<Unit> = PrintReceiptCoroutine(
        null, printer, cashierName, transaction, loyaltyInfo, items, paymentMethod, debtInfo, splitPayments.orEmpty(),
        depositInfo, oldDebtInfo,
    ).run().map { }

    /** The automatic print after a sale (the points looked up; the cashier the sale's user, on a client device the session's). */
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

    /** A sale's kitchen order ticket on the saved printer (KOTPrinter). */
    suspend fun printKot(transaction: Transaction, items: List<TransactionItem>, customerName: String?): Result<Unit> =
        KOTPrinter(context).printKitchenOrderTicket(transaction, items, customerName).map { }

    /** A held cart's kitchen order ticket: table, customer, kitchen instructions and order type (KOTPrinter). */
    suspend fun printKot(
        items: List<CartItem>, tableNumber: String?, customerName: String?, kitchenInstructions: String?, orderType: String?,
    ): Result<String> = KOTPrinter(context).printKOTFromCart(items, tableNumber, customerName, kitchenInstructions, orderType)

    /** A held order's receipt ("BELUM DIBAYAR"), the store from the receipt settings where none is given (KOTPrinter). */
    suspend fun printReceipt(
        orderId: Long, tableNumber: String?, customerName: String?, items: List<*>, totalAmount: Double,
        shopName: String, shopAddress: String, shopPhone: String, notes: String?,
    ): Result<String> = KOTPrinter(context).printOpenOrderReceipt(
        orderId, tableNumber, customerName, items.filterIsInstance<CartItem>(), totalAmount, shopName, shopAddress, shopPhone, notes,
    )

    /** The logged-in user's name. */
    private fun cashierName(): String? = SessionManager(context).getUserName()

    /** The saved receipt printer's address, null when none is saved (the print dialog's availability). */
    fun getSavedPrinter(): String? = printer.getSavedPrinterAddress()

    /** Whether a sale's receipt prints by itself ("receipt_auto_print"). */
    fun isSilentPrintEnabled(): Boolean =
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean("receipt_auto_print", false)
}
