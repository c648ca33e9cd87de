/*
 * Adds printing actions to ReceiptPrinter as extension functions: storing a chosen USB printer,
 * shift opening and closing receipts, and order receipts and tickets. Each print function loads
 * settings, gets the bytes, opens a connection through openConnection, writes, flushes, sleeps,
 * and releases the connection to PrinterConnectionPool in a finally block. Failures come back as
 * Result.failure with an Indonesian message rather than being thrown. The shift receipts switch to
 * Dispatchers.IO and release with isKeepAlive, while the order functions run on the caller's
 * dispatcher and release with settings.reuseConnection.
 */
package id.selberel.pos.util.printer

import android.hardware.usb.UsbDevice
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.wrapText
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeChunked
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeAll

/*
 * ReceiptPrinter parts moved out of ReceiptPrinter.kt unchanged (as extensions of the class) that
 * still wait for the names they use: the USB printer address (UsbPrinters), the shift session
 * receipts (ShiftSession, PrinterContentBuilder) and the order receipt/ticket of the third piece
 * (OrderReceiptData, ReceiptLayoutBuilder, qtyPrefix, qtyPrefixWidth).
 */
fun ReceiptPrinter.saveUsbPrinter(device: UsbDevice) {
    // Keeps the device's address and display name under two fixed keys; apply() commits
    // asynchronously, so the values show at once in memory but may reach storage later.
    prefs.edit()
        .putString("saved_printer_address", UsbPrinters.addressOf(device))
        .putString("saved_printer_name", UsbPrinters.displayName(device))
        .apply()
}

// ---- from the copy in the first commit's ReceiptPrinter.kt (shift session receipts)
/**
 * Prints the shift opening receipt.
 * @param session The shift session that was started.
 */
suspend fun ReceiptPrinter.printSessionStart(session: ShiftSession, address: String?) = withContext(Dispatchers.IO) {
    try {
        val settings = loadSettings()
        // A 3-second connect timeout; the address may be null and is passed to openConnection
        // unchanged.
        val connection = openConnection(connectTimeoutSeconds = 3, currentAddress = address)
        val outputStream = connection.outputStream
        try {
            val bytes = PrinterContentBuilder.buildSessionStartBytes(session, settings)
            // A false from writeAll ends the whole withContext block with a failure, but the
            // finally below still releases the connection first.
            if (!writeAll(outputStream, connection, bytes)) return@withContext Result.failure(Exception("Koneksi ditolak printer"))

            outputStream.flush()
            // The half-second pause keeps the connection open after flush before it is released,
            // blocking the IO thread meanwhile.
            Thread.sleep(500)
        } finally {
            // Runs on success, on the early return and on a thrown exception alike; isKeepAlive
            // tells the pool whether to keep the connection.
            PrinterConnectionPool.release(connection, isKeepAlive)
        }

        Result.success("Struk pembukaan sif dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth belum aktif di HP Android ini"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak sif opening: ${e.message}"))
    }
}

/**
 * Print a full closing shift receipt.
 * @param session The closed shift session object.
 * @param cashDiff Cash drawer difference printed on the receipt.
 */
suspend fun ReceiptPrinter.printSessionEnd(session: ShiftSession, cashDiff: Double, address: String?) = withContext(Dispatchers.IO) {
    try {
        val settings = loadSettings()
        val connection = openConnection(3, address)
        val outputStream = connection.outputStream
        try {
            // cashDiff is handed to the builder as given; this function does not compute or check
            // it.
            val bytes = PrinterContentBuilder.buildSessionEndBytes(session, cashDiff, settings)
            if (!writeAll(outputStream, connection, bytes)) return@withContext Result.failure(Exception("Koneksi ditolak printer"))

            outputStream.flush()
            Thread.sleep(500)
        } finally {
            PrinterConnectionPool.release(connection, isKeepAlive)
        }

        Result.success("Struk laporan shift akhir dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth belum aktif di HP Android ini"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak tutup shift: ${e.message}"))
    }
}

// ---- from the copy in ReceiptPrinter.3.kt (order receipt and tickets)

/**
 * Print receipt to thermal printer.
 * Builds the receipt bytes via ReceiptLayoutBuilder, then writes them
 * chunked to the printer socket.
 */
suspend fun ReceiptPrinter.printReceipt(printerAddress: String, data: OrderReceiptData): Result<String> {
    return try {
        val settings = loadSettings()
        val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
        // The bytes are built before any connection opens, so a layout failure is reported without
        // touching the printer.
        val rawBytes = ReceiptLayoutBuilder.buildCompleteReceiptBytes(data, settings, widthChars)

        // Receipts use a 1-second connect timeout, tickets use 2.
        val connection = openConnection(1, printerAddress)
        val outputStream = connection.outputStream
        try {
            // A failed chunked write is thrown rather than returned, so it reaches the catch below
            // and gets a mapped message.
            if (!writeChunked(outputStream, connection, rawBytes)) {
                throw Exception("Koneksi printer terputus saat mencetak struk")
            }
            outputStream.write(buildTailFeed())
            // The line feed and the three-byte sequence after the tail feed are written only when
            // isAutoCut is set.
            if (settings.isAutoCut) {
                outputStream.write(byteArrayOf(0x0A))
                outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            outputStream.flush()
            // The configured tail delay has a floor of 100 ms: 0 or a negative value gives 100,
            // while 300 stays 300.
            Thread.sleep(settings.printerTailDelayMs.toLong().coerceAtLeast(100L))
        } finally {
            // Unlike the shift receipts, whether the pool keeps the connection comes from
            // settings.reuseConnection.
            PrinterConnectionPool.release(connection, settings.reuseConnection)
        }
        Result.success("Print berhasil")
    } catch (e: Exception) {
        // Every exception, SecurityException included, is turned into text by PrinterErrorMapper.
        Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
    }
}

/** Print the order ticket separately. */
suspend fun ReceiptPrinter.printOrderTicket(printerAddress: String, data: OrderReceiptData): Result<String> {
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
suspend fun ReceiptPrinter.printOrderTicketLegacy(printerAddress: String, data: OrderReceiptData): Result<String> {
    return try {
        val settings = loadSettings()
        val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
        val orderNumber = data.posOrderNumber
        val text = buildString {
            appendLine()
            appendLine("[C]ORDER UNTUK DAPUR")
            appendLine("[C]" + "=".repeat(widthChars))
            appendLine("[L]No Order: $orderNumber")
            // Prints the time the ticket is built, not a time taken from the order data.
            appendLine("[L]Waktu: ${ticketDateTimeFormat.format(Date())}")
            appendLine("[C]" + "-".repeat(widthChars))
            // An empty item list still prints a ticket with a single centered notice line.
            if (data.items.isEmpty()) {
                appendLine("[C]Tidak ada item")
            } else {
                data.items.forEach { item ->
                    val qty = qtyPrefix(item.quantity)
                    // wrapText splits the quantity-prefixed name to the paper width; the first
                    // line keeps the prefix.
                    val lines = wrapText(widthChars, "$qty ${item.name}")
                    lines.forEachIndexed { idx, line ->
                        if (idx == 0) {
                            appendLine("[L]$line")
                        } else {
                            // Continuation lines are indented by qtyPrefixWidth so they line up
                            // under the item name, not under the quantity.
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
            // Turns the [C]/[L]-tagged text into printer bytes with kanji mode off, a fixed
            // fontSize of 24, and the kanji reset only when kanjiResetCompat is set.
            val orderBytes = EscPosUtils.encodeText(
                text = text,
                chars = widthChars,
                paperWidth = settings.paperSize,
                kanjiMode = false,
                emitKanjiReset = settings.kanjiResetCompat,
                fontSize = 24,
            )
            // The order bytes are encoded after the connection opens, so an encoding failure here
            // still goes through the finally release.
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
