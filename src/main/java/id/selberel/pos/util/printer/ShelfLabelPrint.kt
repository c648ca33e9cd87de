/*
 * Prints a shelf label. It takes the printer address, loads the settings and renders the barcode
 * bitmap before any connection is opened. It then streams separator lines, an optional price, the
 * centered product name, the barcode image and the barcode number as UTF-8 text. Once the
 * connection is open, the finally block returns it to PrinterConnectionPool whether printing
 * succeeds or throws. Every failure becomes a failed Result with an Indonesian message, and a
 * SecurityException gets its own Bluetooth permission message.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeAll

import java.io.OutputStream

suspend fun ReceiptPrinter.printShelfLabelLambda(
    printerAddress: String?,
    barcodeValue: String,
    price: Double,
    productName: String,
): Result<String> {
    return try {
        // An explicit address takes priority over savedPrinterAddress; if both are null the
        // function returns a failure before it loads settings or connects.
        val address = printerAddress ?: savedPrinterAddress
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()
        // This width in characters comes from the configured paper size, and every separator and
        // centered line uses it so they all span the same width.
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)

        val barcodeBitmap = try {
            // The barcode is generated before connecting, so a bad barcode value fails without
            // holding a pooled connection. Its inner catch returns a barcode-specific message
            // instead of the generic one at the bottom.
            BarcodeGenerator.generateBarcode(70, barcodeValue, settings.paperSize)
        } catch (e: Exception) {
            return Result.failure(Exception("Gagal generate barcode: ${e.message}"))
        }

        val link = openConnection(3, address)
        val os: OutputStream = link.outputStream
        try {
            // Garis pemisah atas
            os.write(byteArrayOf())
            os.write("=".repeat(charsPerLine).toByteArray(Charsets.UTF_8))
            os.write(byteArrayOf())

            // Harga, hanya dicetak bila lebih dari 0
            if (price > 0) {
                os.write(byteArrayOf())
                os.write(byteArrayOf())
                os.write(byteArrayOf())
                val priceText = EscPosUtils.formatPrice(price)
                os.write(priceText.toByteArray(Charsets.UTF_8))
                os.write(byteArrayOf())
                os.write(byteArrayOf())
                os.write(byteArrayOf())
                os.write(byteArrayOf())
            }

            // Garis pemisah tengah
            os.write("-".repeat(charsPerLine).toByteArray(Charsets.UTF_8))
            os.write(byteArrayOf())

            // Nama produk
            os.write(EscPosUtils.centerText(charsPerLine, productName).toByteArray(Charsets.UTF_8))
            os.write(byteArrayOf())

            // Gambar barcode
            val sanitizedBarcodeBitmap = EscPosUtils.scaleBitmapForPaper(barcodeBitmap, settings.paperSize)
            os.write(byteArrayOf())
            val barcodeBytes = EscPosUtils.bitmapToEscPos(sanitizedBarcodeBitmap)
            // writeAll reports a dropped link as false. Throwing here sends the error to the outer
            // catch as a label failure while the finally still releases the link.
            if (!writeAll(os, link, barcodeBytes)) throw Exception("Koneksi printer terputus saat mencetak")
            // The scaled copy is recycled right after sending, but only when it is a different
            // object, because the original is recycled later, after the flush.
            if (sanitizedBarcodeBitmap != barcodeBitmap) sanitizedBarcodeBitmap.recycle()

            // Nomor barcode di bawah gambar barcode
            os.write(byteArrayOf())
            os.write(EscPosUtils.centerText(charsPerLine, barcodeValue).toByteArray(Charsets.UTF_8))
            os.write(byteArrayOf())

            // Garis pemisah bawah
            os.write("=".repeat(charsPerLine).toByteArray(Charsets.UTF_8))
            os.write(byteArrayOf())
            os.write(byteArrayOf())

            // Feeds one line and sends the cut sequence only when autoCut is enabled in settings.
            if (settings.autoCut) {
                os.write(byteArrayOf(0x0A))
                os.write(byteArrayOf(0x1D, 0x56, 0x01))
            }

            os.flush()
            // Waits 500 ms after flushing while the connection is still held, before finally hands
            // it back to the pool.
            Thread.sleep(500L)
            barcodeBitmap.recycle()
        } finally {
            // Kembalikan koneksi ke pool, juga saat terjadi error
            PrinterConnectionPool.releaseConnection(link, isKeepAlive())
        }

        Result.success("Label rak berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak label rak: ${e.message}"))
    }
}
