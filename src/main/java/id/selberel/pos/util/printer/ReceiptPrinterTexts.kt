package id.selberel.pos.util.printer
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.usb.UsbDevice
import android.util.Log
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.OrderType
import id.selberel.pos.util.DiscountLabelFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.ReceiptPriceHelper
import id.selberel.pos.util.TaxSettings
import id.selberel.pos.util.displayItems
import id.selberel.pos.util.getIntSafe
import id.selberel.pos.util.taxRate
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ReceiptExtraLine
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.wrapText
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.formatQuantity
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeChunked
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeAll
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeTextLines
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.printTextOrBitmap

/** Receipt texts of the consignment settlement and the delivery note (from ReceiptPrinter's builders). */

internal fun buildSettlementReceiptText(
    settlement: ConsignmentSettlement,
    items: List<ConsignmentSettlementItem>,
    supplierName: String,
    cashierName: String,
    r: ReceiptSettings
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[C]<b>BUKTI SETTLEMENT KONSINYASI</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("${settlement.settlementNumber}\n")
    sb.append("[L]Tanggal[R]${dateFormat.format(Date(settlement.createdAt))}\n")
    sb.append("[L]Supplier[R]${supplierName}\n")
    sb.append("${cashierName}\n")
    sb.append("[L]Status[R]<b>" + (if (settlement.isCompleted) "Selesai" else "Draft") + "")

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>DETAIL ITEM</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")

    for (item in items) {
        wrapText(paperChars, item.productName).forEach { sb.append("" + it + "\n") }
        sb.append("${EscPosUtils.formatCurrency(item.unitPrice)}\n")

        val receivedText = "  Diterima: " + item.receivedQty.toInt()
        val soldText = "Terjual: ${item.soldQty.toInt()}"
        sb.append("${EscPosUtils.twoColumn(paperChars, receivedText, soldText)}\n")

        if (item.returnedQty > 0.0) {
            val returText = "  Diretur: " + item.returnedQty.toInt()
            val remText = "Sisa: ${item.remainingQty.toInt()}"
            sb.append("" + EscPosUtils.twoColumn(paperChars, returText, remText) + "\n")
        } else {
            sb.append("[L]  Sisa: ${item.remainingQty.toInt()}\n")
        }
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "  Nilai Terjual", EscPosUtils.formatCurrency(item.soldValue)) + "\n"
        )
    }

    sb.append("" + "-".repeat(paperChars) + "\n")
    val totalReceivedText = "${settlement.totalReceivedQty.toInt()} item"
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Total Diterima", totalReceivedText))
        .append("\n")
    val totalSoldText = "${settlement.totalSoldQty.toInt()} item"
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Terjual", totalSoldText))
        .append("\n")
    val totalSoldValueText = EscPosUtils.formatCurrency(settlement.totalSoldValue)
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Nilai Terjual", totalSoldValueText))
        .append("\n")
    if (settlement.totalReturnedQty > 0.0) {
        val totalReturnedText = "${settlement.totalReturnedQty.toInt()} item"
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Diretur", totalReturnedText) + "\n")
    }
    if (settlement.totalRemainingQty > 0.0) {
        val totalRemainingText = "${settlement.totalRemainingQty.toInt()} item"
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Sisa di Toko", totalRemainingText) + "\n")
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>BAYAR KE SUPPLIER</b>\n")
    sb.append("" + EscPosUtils.formatCurrency(settlement.payableAmount) + "")

    val note = settlement.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]\n[L]Catatan:\n")
        wrapText(paperChars, note).forEach { sb.append("" + it + "\n") }
    }

    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("[C]Dokumen ini adalah\n")
    sb.append("[C]bukti settlement konsinyasi\n")

    return sb.toString()
}

internal fun buildDeliveryNoteText(
    transaction: Transaction,
    items: List<TransactionItem>,
    r: ReceiptSettings,
    receiverName: String?,
    receiverAddress: String?,
    receiverPhone: String?
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))

    // Header
    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }
    sb.append("" + "=".repeat(paperChars) + "\n" + "[C]<b>SURAT JALAN</b>\n")
    sb.append("${"=".repeat(paperChars)}\n")
    val refNumber = transaction.refNumber
    val invNo = if (refNumber != null && !refNumber.isBlank()) {
        if (refNumber.startsWith("", ignoreCase = true)) "" + refNumber.drop(3) else "" + refNumber
    } else {
        "" + transaction.transactionNumber
    }
    sb.append("" + invNo + "\n")
    val refNo = transaction.refNumber
    if (refNo != null && !refNo.isBlank()) {
        sb.append("[L]Ref Transaksi[R]" + refNo + "\n")
    }
    sb.append("[L]Tanggal[R]" + dateFormat.format(Date(transaction.createdAt)) + "\n")

    // Receiver info
    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>Kepada:</b>\n")
    val shownName = if (receiverName != null && !receiverName.isBlank()) receiverName else "-"
    sb.append("" + shownName + "\n")
    if (receiverAddress != null && !receiverAddress.isBlank()) {
        wrapText(paperChars, receiverAddress).forEach { sb.append("" + it + "\n") }
    }
    if (receiverPhone != null && !receiverPhone.isBlank()) {
        sb.append("[L]Telp: " + receiverPhone + "\n")
    }

    // Items
    sb.append("${"-".repeat(paperChars)}\n")
    for (item in items) {
        val fullName = StringBuilder()
        fullName.append(item.name)
        val variant = item.variant
        if (variant != null && !variant.isBlank()) {
            fullName.append(" (" + variant + ")")
        }
        val itemFullName = fullName.toString()
        val quantity = item.quantity
        val qtyDisplay = if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
        val unitDisplay = item.unit ?: ""
        val qtyText = "$qtyDisplay $unitDisplay"
        val nameMaxWidth = (paperChars - qtyText.length - 1).coerceAtLeast(8)
        wrapText(nameMaxWidth, itemFullName).forEachIndexed { idx, line ->
            if (idx == 0) {
                sb.append("" + line + "" + qtyText + "\n")
            } else {
                sb.append("" + line + "\n")
            }
        }
    }
    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("[L]Total Jenis[R]${items.size}\n")

    val note = transaction.note
    if (note != null && !note.isBlank()) {
        sb.append("" + "-".repeat(paperChars) + "\n")
        wrapText(paperChars, "Catatan: $note").forEach { sb.append("" + it + "\n") }
    }

    // Signature area
    sb.append("\n")
    sb.append("[L]Pengirim,[R]Penerima,\n")
    sb.append("\n\n\n\n")
    sb.append("[L](............)[R](............)\n")

    return sb.toString()
}
