/*
 * Prints a consignment settlement receipt. buildSettlementReceiptText builds the text from the
 * settlement, its items, the supplier name and the PO number. The text is then sent through
 * printTextOrBitmap, followed by a tail feed and an optional cut, and the socket is released in
 * finally.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.util.printer.ReceiptPrinter.Companion.printTextOrBitmap

import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem

internal suspend fun ReceiptPrinter.printSettlementReceipt(
    printerAddress: String?,
    settlement: ConsignmentSettlement,
    items: List<ConsignmentSettlementItem>,
    supplierName: String,
    poNumber: String
): Result<String> {
    return try {
        val address = printerAddress ?: getSavedPrinterAddress()
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()
        // The receipt text is built before openConnection, so a failure while building it never
        // opens a socket.
        val text = buildSettlementReceiptText(settlement, items, supplierName, poNumber, settings)
        val socket = openConnection(3, address)
        val out = socket.outputStream
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)
        try {
            if (!printTextOrBitmap(out, socket, text, charsPerLine, settings))
                // A false result means the link dropped. The thrown exception is caught below and
                // returned as a failure with the settlement prefix.
                throw Exception("Koneksi printer terputus saat mencetak")
            out.write(tailFeedBytes())
            if (settings.autoCut) {
                out.write(byteArrayOf(0x0A))
                out.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            out.flush()
            Thread.sleep(300L)
        } finally {
            PrinterConnectionPool.release(socket, keepAliveEnabled())
        }
        Result.success("Struk settlement berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak struk settlement: ${e.message}"))
    }
}
