/*
 * Prints a shift's product sales report to a receipt printer and reports the outcome as a Result
 * with a message. The address comes from the argument, or else the saved printer. It then loads
 * settings, builds the report text and opens a connection with three attempts. Next it writes the
 * text, a tail feed and an optional cut before flushing. Every exception becomes a failure Result,
 * and none propagates.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.Shift

suspend fun ReceiptPrinter.printProductSalesReportBlock(printerAddress: String?, printer: ReceiptPrinter, shift: Shift, kasirName: String?, lines: List<ProductSaleLine>): Result<String> {
    return try {
        val addr = printerAddress ?: printer.getSavedPrinterAddress()
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = printer.loadSettings()
        val fullText = printer.buildProductSalesReportText(shift, kasirName, settings, lines)
        val socket = printer.openConnection(attempts = 3, primaryAddress = addr)
        val outputStream = socket.outputStream
        val columns = EscPosUtils.charsPerLine(settings.paperSize)
        try {
            if (!printer.printTextOrBitmap(outputStream, socket, fullText, columns, settings)) {
                throw Exception("Koneksi printer terputus saat mencetak")
            }
            val tail = printer.buildTailFeed()
            outputStream.write(tail)
            if (settings.isAutoCut()) {
                outputStream.write(byteArrayOf(0x0A))
                outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            outputStream.flush()
            Thread.sleep(300)
        } finally {
            // Runs even when writing throws, so the socket always reaches the pool's release
            // together with the keep-alive flag.
            PrinterConnectionPool.release(socket, printer.isKeepAlive())
        }
        Result.success("Laporan produk terjual berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak: ${e.message}"))
    }
}
