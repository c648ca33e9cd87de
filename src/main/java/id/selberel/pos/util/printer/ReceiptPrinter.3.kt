package id.selberel.pos.util.printer

import android.graphics.BitmapFactory
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Core receipt printing engine.
 *
 * Reads from ReceiptSettings for:
 *   - paper width
 *   - header customization
 *   - Kanji reset compatibility
 */
class ReceiptPrinter {

    /**
     * The 24-hour pattern is formatted in the device's default locale.
     */
    private val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())

    companion object {
        /** Sesuaikan selera: umum 10 / 15 / 20 / 30 */
        const val BESAR_LOGO_GAMBAR = 20

        /**
         * 0 = vertikal kosong SEBELUM logo gambar (hanya ESC/POS).
         */
        const val BESAR_LOGO_BARIS_KOSONG_SEBELUM = 0
    }

    /**
     * Print receipt to thermal printer.
     * Builds the receipt bytes via ReceiptLayoutBuilder, then writes them
     * chunked to the printer socket.
     */
    suspend fun printReceipt(printerAddress: String, data: OrderReceiptData): Result<String> {
        return try {
            // Settings are read on every call, so a change takes effect on the next print.
            val settings = loadSettings()
            val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
            val rawBytes = ReceiptLayoutBuilder.buildCompleteReceiptBytes(data, settings, widthChars)

            val connection = openConnection(1, printerAddress)
            val outputStream = connection.outputStream
            try {
                // writeChunked returns false when the link drops mid-write. Throwing turns that
                // into a failure Result rather than a success.
                if (!writeChunked(outputStream, connection, rawBytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak struk")
                }
                // The tail feed is written after the content and before the optional cut, so the
                // cut comes after the feed.
                outputStream.write(buildTailFeed())
                if (settings.isAutoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    // ESC/POS GS V with m = 1 is the partial cut. The 0x0A before it feeds the
                    // last line out so it is not cut through.
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
                // Waits at least 100 ms even if printerTailDelayMs is 0 or negative, and the wait
                // happens before the finally block releases the connection. Thread.sleep blocks
                // the calling thread, and this function does not switch dispatchers.
                Thread.sleep(settings.printerTailDelayMs.toLong().coerceAtLeast(100L))
            } finally {
                // Release runs in finally, so the connection is handed back or closed even when a
                // write throws. settings.reuseConnection decides which.
                PrinterConnectionPool.release(connection, settings.reuseConnection)
            }
            Result.success("Print berhasil")
        } catch (e: Exception) {
            // Any exception becomes a failure carrying only PrinterErrorMapper's message. The
            // original exception is not attached as the cause.
            Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
        }
    }

    /** Print the order ticket separately. */
    suspend fun printOrderTicket(printerAddress: String, data: OrderReceiptData): Result<String> {
        return try {
            val settings = loadSettings()
            val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
            val rawBytes = ReceiptLayoutBuilder.buildOrderTicketBytes(data, settings, widthChars)

            val connection = openConnection(2, printerAddress)
            val outputStream = connection.outputStream
            try {
                if (!writeChunked(outputStream, connection, rawBytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak order")
                }
                outputStream.write(buildTailFeed())
                if (settings.isAutoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
                Thread.sleep(settings.printerTailDelayMs.toLong().coerceAtLeast(100L))
            } finally {
                PrinterConnectionPool.release(connection, settings.reuseConnection)
            }
            Result.success("Order ticket berhasil")
        } catch (e: Exception) {
            Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
        }
    }

    /** Legacy order ticket path. */
    suspend fun printOrderTicketLegacy(printerAddress: String, data: OrderReceiptData): Result<String> {
        return try {
            val settings = loadSettings()
            val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
            val orderNumber = data.posOrderNumber
            val text = buildString {
                appendLine()
                appendLine("[C]ORDER UNTUK DAPUR")
                // Rules are exactly widthChars long. For example, at 32 chars per line this is 32
                // '=' after the [C] tag.
                appendLine("[C]" + "=".repeat(widthChars))
                appendLine("[L]No Order: $orderNumber")
                appendLine("[L]Waktu: ${dateTimeFormat.format(Date())}")
                appendLine("[C]" + "-".repeat(widthChars))
                // With no items the ticket still prints its header plus a placeholder line, not an
                // empty body.
                if (data.items.isEmpty()) {
                    appendLine("[C]Tidak ada item")
                } else {
                    data.items.forEach { item ->
                        val qty = qtyPrefix(item.quantity)
                        val lines = wrapText(widthChars, "$qty ${item.name}")
                        lines.forEachIndexed { idx, line ->
                            if (idx == 0) {
                                appendLine("[L]$line")
                            } else {
                                // Only the first wrapped line carries the quantity. Later lines
                                // start with qtyPrefixWidth(widthChars) spaces instead.
                                appendLine("[L]${" ".repeat(qtyPrefixWidth(widthChars))}$line")
                            }
                        }
                    }
                }
                appendLine("[C]" + "=".repeat(widthChars))
                appendLine()
            }

            val connection = openConnection(2, printerAddress)
            val outputStream = connection.outputStream
            try {
                val orderBytes = EscPosUtils.encodeText(
                    text = text,
                    chars = widthChars,
                    paperWidth = settings.paperSize,
                    kanjiMode = false,
                    emitKanjiReset = settings.kanjiResetCompat,
                    fontSize = 24,
                )
                if (!writeChunked(outputStream, connection, orderBytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak order")
                }
                outputStream.write(buildTailFeed())
                if (settings.isAutoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
                Thread.sleep(settings.printerTailDelayMs.toLong().coerceAtLeast(100L))
            } finally {
                PrinterConnectionPool.release(connection, settings.reuseConnection)
            }
            Result.success("Order ticket berhasil")
        } catch (e: Exception) {
            Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
        }
    }

    /** Prints only the store logo (plus a short label) to the selected thermal printer. */
    suspend fun testPrintLogo(settings: ReceiptSettings): Result<Unit> = withContext(Dispatchers.IO) {
        // Fails before any connection is opened when no printer has been saved.
        val printerAddress = savedPrinterAddress()
            ?: return@withContext Result.failure(
                Exception("Printer thermal belum dipilih. Pilih printer dulu di Pengaturan \u2192 Printer.")
            )
        val logoPath = settings.logoPath
        // Both null and "" count as no logo.
        if (logoPath.isNullOrEmpty()) {
            return@withContext Result.failure(Exception("Logo belum diatur. Upload logo toko dulu."))
        }
        try {
            // A connect error is caught here on its own, so it gets a message that includes
            // e.message instead of the generic one in the outer catch.
            val connection = try {
                openConnection(3, printerAddress)
            } catch (e: Exception) {
                return@withContext Result.failure(
                    Exception("Tidak bisa terhubung ke printer. Pastikan printer menyala & tersambung. (${e.message})")
                )
            }
            val outputStream = connection.outputStream
            try {
                // decodeFile returns null for an unreadable file. Returning here still runs the
                // finally block, so the connection is released.
                val bitmap = BitmapFactory.decodeFile(settings.logoPath)
                    ?: return@withContext Result.failure(
                        Exception("File logo rusak atau tidak bisa dibaca. Upload ulang logo.")
                    )
                val scaled = EscPosUtils.scaleToPaperWidth(bitmap, settings.paperSize)
                // Only the exact value "bitimage" selects bit-image output. Any other value,
                // including null, prints as raster.
                val imageBytes = if (settings.logoPrintMode == "bitimage") {
                    EscPosUtils.toBitImageBytes(scaled)
                } else {
                    EscPosUtils.toRasterBytes(scaled)
                }
                writeImageChunked(outputStream, connection, imageBytes)
                val modeLabel = if (settings.logoPrintMode == "bitimage") "Mode 2 - Bit Image" else "Mode 1 - Raster"
                val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
                val textBytes = EscPosUtils.encodeText(
                    text = "\n[C]Test Logo: " + modeLabel + "\n" +
                        wrapText(widthChars, settings.storeName).joinToString("\n") { "[C]$it" } +
                        "\n\n\n",
                    chars = widthChars,
                    paperWidth = settings.paperSize,
                    kanjiMode = false,
                    emitKanjiReset = settings.kanjiResetCompat,
                    fontSize = 24,
                )
                writeChunked(outputStream, connection, textBytes)
                // scaled can be the same object as bitmap. Recycling it only when it differs keeps
                // the same bitmap from being recycled twice.
                if (scaled != bitmap) {
                    scaled.recycle()
                }
                bitmap.recycle()
                Result.success(Unit)
            } finally {
                // Reuse is decided by shouldReuseConnection(), not by the settings argument passed
                // in.
                PrinterConnectionPool.release(connection, shouldReuseConnection())
            }
        } catch (e: Exception) {
            Log.e("ReceiptPrinter", "testPrintLogo failed", e)
            Result.failure(Exception("Gagal cetak logo: " + (e.message ?: "error tidak diketahui")))
        }
    }

    /** Prints a short test page to check the printer connection and paper settings. */
    suspend fun testPrint(printerAddress: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val settings = loadSettings()
            val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
            val connection = openConnection(1, printerAddress)
            val outputStream = connection.outputStream
            try {
                val text = """
                    ${wrapText(widthChars, settings.storeName).joinToString("\n") { "[C]$it" }}
                    [C]TEST PRINT
                    [C]${"-".repeat(widthChars)}
                    [L]Printer berhasil terhubung!
                    [L]Ukuran kertas: ${settings.paperSize}
                    [L]Lebar: $widthChars karakter
                    [C]${"-".repeat(widthChars)}
                    [C]${dateTimeFormat.format(Date())}
                """.trimIndent()
                val textBytes = EscPosUtils.encodeText(
                    text = text,
                    chars = widthChars,
                    paperWidth = settings.paperSize,
                    kanjiMode = false,
                    emitKanjiReset = settings.kanjiResetCompat,
                    fontSize = 24,
                )
                if (!writeChunked(outputStream, connection, textBytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }
                outputStream.write(buildTailFeed())
                if (settings.isAutoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
                // This test uses a fixed 300 ms wait rather than printerTailDelayMs.
                Thread.sleep(300L)
            } finally {
                PrinterConnectionPool.release(connection, shouldReuseConnection())
            }
            Result.success("Test print berhasil")
        } catch (e: Exception) {
            Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
        }
    }
}
