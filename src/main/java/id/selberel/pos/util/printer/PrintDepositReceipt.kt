/*
 * Builds and prints a deposit top-up or withdrawal receipt. It lays out the store header,
 * operation type, date, note, cashier, customer, amount, method and before/after balances as text
 * sized to the paper's line width. It then sends the text through writeTextLines on a pooled
 * connection. The outcome comes back as a Result holding a success message or the failure, so
 * callers never get a thrown exception.
 */
package id.selberel.pos.util.printer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun ReceiptPrinter.printDepositReceiptToPrinter(
    printerAddress: String?,
    info: DepositOperationReceiptInfo
): Result<String> {
    // With neither an explicit nor a saved address, it fails before loading settings or opening a
    // connection.
    val address = printerAddress ?: getSavedPrinterAddress()
    ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
    return try {
        val settings = loadSettings()
        val w = EscPosUtils.lineWidth(settings.paperSize)
        val sb = StringBuilder()
        ReceiptPrinter.wrapText(w, settings.storeName).forEach { sb.append("$it\n") }
        if (settings.showAddress && settings.storeAddress.isNotBlank()) {
            ReceiptPrinter.wrapText(w, settings.storeAddress).forEach { sb.append("$it\n") }
        }
        sb.append("-".repeat(w))
        sb.append("\n")
        // Any type other than "TOP_UP" is labelled as a withdrawal, here and in the amount label
        // and sign below.
        val typeLabel = if (info.type == "TOP_UP") "TOP UP SALDO DEPOSIT" else "TARIK SALDO DEPOSIT"
        sb.append("$typeLabel\n")
        sb.append("-".repeat(w))
        sb.append("\n")
        val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        val dateStr = dateFormat.format(Date(info.date))
        // Labels that would not fit beside the value go on their own line
        if (dateStr.length + 8 > w) {
            // The 8 reserves room for the label and a gap. On a 32-column line, an 18-character
            // date gives 26, which fits, so the else branch prints one row.
            sb.append("[L]Tanggal:\n")
            sb.append("$dateStr\n")
        } else {
            sb.append(EscPosUtils.row(w, "Tanggal", dateStr))
            sb.append("\n")
        }
        if (!info.note.isNullOrBlank()) {
            if (info.note.length + 4 > w) {
                sb.append("")
                sb.append("${info.note}\n")
            } else {
                sb.append(EscPosUtils.row(w, "", info.note))
                sb.append("\n")
            }
        }
        if (!info.cashierName.isNullOrBlank()) {
            // The 6 reserves room for "Kasir" plus a space. A cashier name longer than w - 6 moves
            // to its own line under the label.
            if (info.cashierName.length + 6 > w) {
                sb.append("[L]Kasir:\n")
                sb.append("${info.cashierName}\n")
            } else {
                sb.append(EscPosUtils.row(w, "Kasir", info.cashierName))
                sb.append("\n")
            }
        }
        sb.append("-".repeat(w))
        sb.append("\n")
        // The 10 matches the 9-letter "Pelanggan" label plus one space. For example, a
        // 23-character name on a 32-column line gives 33 and takes this branch.
        if (10 + info.customerName.length > w) {
            sb.append("Pelanggan")
            sb.append("${info.customerName}\n")
        } else {
            sb.append(EscPosUtils.row(w, "Pelanggan", info.customerName))
            sb.append("\n")
        }
        sb.append("-".repeat(w))
        sb.append("\n")
        val amountLabel = if (info.type == "TOP_UP") "Top Up" else "Tarik"
        sb.append(EscPosUtils.row(w, amountLabel, EscPosUtils.formatMoney(info.amount)))
        sb.append("\n")
        sb.append(EscPosUtils.row(w, "Metode", info.paymentMethod))
        sb.append("\n")
        sb.append("-".repeat(w))
        sb.append("\n")
        sb.append("[L]<b>Saldo Deposit:</b>\n")
        // The balance rows use w - 2, so they end two columns short of the other rows.
        sb.append(EscPosUtils.row(w - 2, "Sebelum", EscPosUtils.formatMoney(info.balanceBefore)))
        sb.append("\n")
        // The sign shows which way the middle row changed the balance. The rows print the given
        // before and after values and do not compute them.
        val sign = if (info.type == "TOP_UP") "+" else "-"
        sb.append(EscPosUtils.row(w - 2, amountLabel, "$sign${EscPosUtils.formatMoney(info.amount)}"))
        sb.append("\n")
        sb.append(EscPosUtils.row(w - 2, "Sesudah", EscPosUtils.formatMoney(info.balanceAfter)))
        sb.append("\n")
        if (!info.description.isNullOrBlank()) {
            sb.append("-".repeat(w))
            sb.append("\n")
            sb.append("[L]Catatan:\n")
            ReceiptPrinter.wrapText(w, info.description).forEach { sb.append("$it\n") }
        }
        if (settings.footerText.isNotBlank()) {
            sb.append("-".repeat(w))
            sb.append("\n")
            ReceiptPrinter.wrapText(w, settings.footerText).forEach { sb.append("$it\n") }
        }
        // The QRIS footer line is added only when the lookup returns non-null text.
        val qrisFooter = QrisFooter.text(context)
        if (qrisFooter != null) {
            sb.append("$qrisFooter\n")
        }
        sb.append("")
        val receiptText = sb.toString()
        val link = openConnection(2, address)
        val out = link.outputStream
        try {
            // Uses the same paperSize as w, so the width used for wrapping matches the width used
            // for layout.
            val w2 = EscPosUtils.lineWidth(settings.paperSize)
            val ok = writeTextLines(out, link, receiptText, w2, settings.paperSize, settings.compactReceipt, settings.kanjiResetCompat)
            // A dropped connection becomes a failure with its own message. The finally block still
            // releases the link.
            if (!ok) return Result.failure(Exception("Koneksi printer terputus saat mencetak"))
            out.write(buildTailFeed())
            if (settings.autoCut) { out.write(byteArrayOf(0x0A)); out.write(byteArrayOf(0x1D, 0x56, 0x01)) }
            out.flush()
            Thread.sleep(300)
            return Result.success("Struk deposit berhasil dicetak")
        } finally {
            PrinterConnectionPool.release(link, keepAlive)
        }
    } catch (e: Exception) {
        // Any exception, including one from opening the connection, is returned as a failure
        // rather than rethrown.
        Result.failure(e)
    }
}
