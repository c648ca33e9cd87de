/*
 * Prints a delivery note. It resolves a printer address, builds the note text from the
 * transaction, items, customer fields and loaded settings, then encodes that text for the paper
 * width and streams it over a pooled connection. It returns false instead of throwing when there
 * is no address, when the chunked write fails or when any exception occurs.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeChunked

import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import java.io.OutputStream

internal suspend fun ReceiptPrinter.printDeliveryNoteToPrinter(
    printerAddress: String?,
    transaction: Transaction,
    items: List<TransactionItem>,
    customerName: String,
    customerAddress: String?,
    customerPhone: String?
): Boolean {
    // An explicit address takes priority over the saved one. With neither, nothing is opened and
    // false is returned at once.
    val address = printerAddress ?: getSavedPrinterAddress() ?: return false
    return try {
        val settings = loadSettings()
        val receiptText = buildDeliveryNoteText(
            transaction, items, settings,
            customerName, customerAddress, customerPhone
        )
        val link = openConnection(3, address)
        val out: OutputStream = link.outputStream
        try {
            val w = EscPosUtils.lineWidth(settings.paperSize)
            val isLastItem = false
            val bytes = EscPosUtils.encodeText(
                receiptText, w, settings.paperSize,
                isLastItem, settings.kanjiResetCompat, 24
            )
            val ok = writeChunked(out, link, bytes)
            // A failed chunked write stops before the tail feed and cut, so a half-sent note is
            // not cut.
            if (!ok) return false
            out.write(buildTailFeed())
            // The cut bytes are sent only when autoCut is enabled, after one extra line feed.
            if (settings.autoCut) { out.write(byteArrayOf(0x0A)); out.write(byteArrayOf(0x1D, 0x56, 0x01)) }
            out.flush()
            Thread.sleep(300)
            return true
        } finally {
            // This runs on every exit path, including the early false return, so the link is
            // handed back to the pool.
            PrinterConnectionPool.release(link, keepAlive)
        }
    } catch (e: Exception) {
        false
    }
}
