/*
 * Sends caller-supplied text to the printer after encoding it through EscPosUtils, then adds a
 * tail feed and an optional cut. The socket is released in finally.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeChunked

/**
 * Prints the given text as is, without building a receipt layout around it.
 */
internal suspend fun ReceiptPrinter.printRawText(
    printerAddress: String?,
    content: String
): Result<String> {
    return try {
        val address = printerAddress ?: getSavedPrinterAddress()
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()
        val socket = openConnection(3, address)
        val out = socket.outputStream
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)
        try {
            // Bold dot rendering is off, and compat mode follows the kanjiResetCompat setting.
            val data = EscPosUtils.encodeText(
                text = content,
                maxCharsPerLine = charsPerLine,
                paperSize = settings.paperSize,
                boldDots = false,
                compatMode = settings.kanjiResetCompat
            )
            if (!writeChunked(out, socket, data))
                throw Exception("Koneksi printer terputus saat mencetak")
            out.write(tailFeedBytes())
            if (settings.autoCut) {
                // When autoCut is set, a line feed (0x0A) goes out before the ESC/POS GS V cut
                // command.
                out.write(byteArrayOf(0x0A))
                out.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            out.flush()
            Thread.sleep(300L)
        } finally {
            PrinterConnectionPool.release(socket, keepAliveEnabled())
        }
        Result.success("Berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak: ${e.message}"))
    }
}
