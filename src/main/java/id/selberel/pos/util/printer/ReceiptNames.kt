package id.selberel.pos.util.printer

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.sync.MultiKasirManager
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The printer copies name transaction and item fields differently from the entities; these names
 * reach the entity fields.
 */

/** The document number printed as the invoice number (null when the sale has none). */
val Transaction.refNumber: String? get() = documentNumber
val Transaction.invoiceNumber: String? get() = documentNumber
/** The document number (null when the sale has none; screens then show "#" and the id). */
val Transaction.transactionNumber: String? get() = documentNumber
/** The refund an exchange sale was made against. */
val Transaction.linkedTransactionId: Long? get() = exchangeRefundId
val Transaction.note: String? get() = notes
val Transaction.discount: Double get() = discountAmount
val Transaction.tax: Double get() = taxAmount
val Transaction.rounding: Double get() = roundingAmount
/** What the customer pays: the stored total. */
val Transaction.grandTotal: Double get() = totalAmount
val Transaction.total: Double get() = totalAmount
val Transaction.paidAmount: Double get() = paymentAmount
/** When the sale was made (the kitchen ticket's time). */
val Transaction.timestamp: Long get() = createdAt
/** "REFUND" for a refund transaction, else its type. */
val Transaction.status: String get() = type

val TransactionItem.name: String get() = productName
val TransactionItem.variant: String? get() = variantName
val TransactionItem.unit: String? get() = unitName
val TransactionItem.sku: String? get() = null
val TransactionItem.barcode: String? get() = null
val TransactionItem.subtotalPrice: Double get() = subtotal
val TransactionItem.discountAmount: Double get() = itemDiscountAmount
/** Receipt lines show the unit price worked out from the line total. */
val TransactionItem.isPriceIncluded: Boolean get() = true
/** The unit price the line was sold at. */
val TransactionItem.tax: Double get() = unitPrice ?: productPrice

/** The sale receipt job's names for ReceiptPrinter's stream writers. */
fun ReceiptPrinter.writeAll(os: OutputStream, link: PrinterLink, data: ByteArray): Boolean =
    ReceiptPrinter.writeAll(os, link, data)

fun ReceiptPrinter.writeTextLines(
    os: OutputStream, link: PrinterLink, text: String, paperChars: Int, encoding: String,
    compactReceipt: Boolean, kanjiResetCompat: Boolean
): Boolean = ReceiptPrinter.writeTextLines(os, link, text, paperChars, encoding, compactReceipt, kanjiResetCompat)

/** The exchange part of a sale's receipt: the refund the sale was made against (linkedTransactionId), or null. */
suspend fun ExchangeReceipt.loadExchangeReceipt(context: Context, transaction: Transaction): ExchangeReceiptInfo? {
    val refundId = transaction.linkedTransactionId ?: return null
    if (MultiKasirManager.getInstance(context).isClientMode()) return null
    val refund = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).transactionDao().getById(refundId) }
    return load(context, refund)
}

/** A customer-order payment as the order receipt makes one from the order itself (paid, change, method, time). */
fun CustomerOrderPayment(
    orderId: Long, paidAt: Long, amount: Double, changeAmount: Double, paymentMethod: String, createdAt: Long,
): CustomerOrderPayment = CustomerOrderPayment(
    orderId = orderId, amount = amount, paymentMethodName = paymentMethod, createdAt = paidAt,
    appliedAmount = amount - changeAmount,
)
