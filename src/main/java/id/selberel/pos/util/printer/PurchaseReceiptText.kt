package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import id.selberel.pos.util.CurrencyFormatter
import unnamed.LinePair

/** The call forms printPurchaseReceiptBlock uses on the printer and its settings. */
fun ReceiptSettings.getStoreLogoPrinterPath(): String? = storeLogoPrinterPath
fun ReceiptSettings.isShowLogo(): Boolean = isShowLogo
fun ReceiptSettings.isAutoCut(): Boolean = isAutoCut
suspend fun ReceiptPrinter.openConnection(attempts: Int, primaryAddress: String): PrinterLink = openConnection(attempts, primaryAddress)
fun ReceiptPrinter.printTextOrBitmap(os: OutputStream, link: PrinterLink, text: String, columns: Int, settings: ReceiptSettings): Boolean =
    ReceiptPrinter.printTextOrBitmap(os, link, text, columns, settings)

/** The purchase receipt: store, PO number and date, supplier, lines as received, total, paid, debt, returns and adjustments. */
fun ReceiptPrinter.buildPurchaseReceiptText(
    purchaseOrder: PurchaseOrder, items: List<PurchaseOrderItem>, supplierName: String?, r: ReceiptSettings,
    totalPaid: Double, sisaHutang: Double, paymentMethodSummary: String, totalReturns: Double,
    adjustments: List<LinePair>, serialsByPoItem: Map<Long, List<LinePair>>,
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val line = "-".repeat(paperChars)
    val sb = StringBuilder()
    ReceiptPrinter.wrapText(paperChars, r.storeName).forEach { sb.append("[C]").append(it).append("\n") }
    sb.append("=".repeat(paperChars)).append("\n[C]<b>STRUK PEMBELIAN</b>\n").append("=".repeat(paperChars)).append("\n")
    sb.append(purchaseOrder.poNumber).append("\n")
    sb.append(SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id")).format(Date(purchaseOrder.orderDate))).append("\n")
    sb.append("[L]Supplier[R]").append(supplierName ?: "-").append("\n").append(line).append("\n")
    var total = 0.0
    for (item in items) {
        val qty = if (item.receivedQuantity > 0.0) item.receivedQuantity else item.quantity
        val subtotal = qty * item.unitPrice
        total += subtotal
        val name = if (item.variantName.isNullOrBlank()) item.productName else item.productName + " " + item.variantName
        ReceiptPrinter.wrapText(paperChars, name).forEach { sb.append(it).append("\n") }
        sb.append("[L]").append(ReceiptPrinter.formatQuantity(qty)).append(" ").append(item.unitName ?: "")
            .append(" x ").append(CurrencyFormatter.format(item.unitPrice)).append("[R]").append(CurrencyFormatter.format(subtotal)).append("\n")
        serialsByPoItem[item.id]?.forEach { sb.append("  ").append(it.first).append(": ").append(it.second).append("\n") }
    }
    sb.append(line).append("\n[L]<b>Total</b>[R]<b>").append(CurrencyFormatter.format(total)).append("</b>\n")
    if (totalReturns > 0.0) sb.append("[L]Retur[R]-").append(CurrencyFormatter.format(totalReturns)).append("\n")
    adjustments.forEach { sb.append("[L]").append(it.first).append("[R]").append(it.second).append("\n") }
    sb.append("[L]Dibayar[R]").append(CurrencyFormatter.format(totalPaid)).append("\n")
    if (paymentMethodSummary.isNotBlank()) sb.append("[L]Metode[R]").append(paymentMethodSummary).append("\n")
    if (sisaHutang > 0.0) sb.append("[L]Sisa Hutang[R]").append(CurrencyFormatter.format(sisaHutang)).append("\n")
    sb.append(line).append("\n")
    return sb.toString()
}
