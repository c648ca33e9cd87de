/*
 * Prints a QRIS payment slip with a store and bill header, the QR code as a raster image, then
 * payment instructions and the amount. The QR bitmap and both text blocks are built before any
 * socket is opened, so a missing address, an unreadable image or an unset QRIS returns a failed
 * Result without connecting. Printing runs in this order: header, QR raster, footer, tail feed and
 * optional cut. The socket is handed back to PrinterConnectionPool in finally.
 */
package id.selberel.pos.util.printer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QRISHelper

internal suspend fun ReceiptPrinter.printQrisSlip(
    printerAddress: String?,
    qrisContent: String?,
    qrisImagePath: String?,
    orderLabel: String?,
    paymentMethodName: String?,
    amount: Double,
    isDynamic: Boolean
): Result<String> {
    return try {
        // An explicit address takes priority over the saved one. If neither exists, the function
        // returns a failure before it loads settings.
        val address = printerAddress ?: getSavedPrinterAddress() ?: return Result.failure(
            Exception("Tidak ada printer yang dipilih")
        )
        val settings = loadSettings()
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)
        val qrSizePx = if (settings.paperSize == "") 552 else 360

        // Prepare the QR bitmap before opening the printer connection.
        val qrBitmap: Bitmap = when {
            // Generated content takes priority over a stored image, so the image path is read only
            // when qrisContent is null.
            qrisContent != null -> QRISHelper.generate(qrSizePx, qrisContent)
            !qrisImagePath.isNullOrBlank() -> {
                val raw = BitmapFactory.decodeFile(qrisImagePath)
                    ?: return Result.failure(Exception("Gambar QRIS tidak terbaca"))
                val w = qrSizePx
                val h = qrSizePx
                val scaled = Bitmap.createScaledBitmap(raw, w, h, true)
                // createScaledBitmap can return the same object when no scaling is needed, so raw
                // is recycled only when it differs from the result.
                if (scaled != raw) raw.recycle()
                scaled
            }
            else -> return Result.failure(Exception("QRIS belum diatur"))
        }

        val amountStr = CurrencyFormatter.format(amount)
        val topText = buildString {
            append("${settings.storeName}\n")
            if (settings.showAddress && settings.storeAddress.isNotBlank()) {
                append("${settings.storeAddress}\n")
            }
            append("${"=".repeat(charsPerLine)}\n")
            if (!orderLabel.isNullOrBlank()) append("[L]Pesanan[R]$orderLabel\n")
            append("[L]Metode[R]${paymentMethodName}\n")
            append("[L]<b>Total Tagihan</b>[R]<b>${amountStr}</b>\n")
            append("${"=".repeat(charsPerLine)}\n")
        }
        val bottomText = buildString {
            append("[C]Scan QR di atas untuk membayar\n")
            // When isDynamic is false, the footer asks the customer to type the Total Tagihan
            // amount. Otherwise it says the amount is already filled in.
            if (isDynamic) {
                append("[C]Nominal sudah otomatis terisi\n")
            } else {
                append("[C]<b>Ketik nominal sesuai Total Tagihan</b>\n")
            }
            append("${amountStr}\n")
        }

        val socket = openConnection(3, address)
        val out = socket.outputStream

        try {
            if (!printTextOrBitmap(out, socket, topText, charsPerLine, settings))
                throw Exception("Koneksi printer terputus saat mencetak")

            val sized = EscPosUtils.adjustBitmap(qrBitmap, settings.paperSize)
            val qrBytes = EscPosUtils.toRasterBytes(sized)
            if (sized != qrBitmap) sized.recycle()
            // The source bitmap is freed as soon as its raster bytes exist. sized is freed
            // separately, and only when adjustBitmap produced a new object.
            qrBitmap.recycle()

            if (!writeRasterChunked(out, socket, qrBytes))
                throw Exception("Koneksi printer terputus saat mencetak")

            out.write(byteArrayOf())

            if (!printTextOrBitmap(out, socket, bottomText, charsPerLine, settings))
                throw Exception("Koneksi printer terputus saat mencetak")

            out.write(tailFeedBytes())

            if (settings.autoCut) out.write(byteArrayOf(0x1D, 0x56, 0x01))
            out.flush()
            Thread.sleep(300L)
        } finally {
            PrinterConnectionPool.release(
                socket,
                PrinterConnectionPool.isKeepAliveEnabled(ctx, "printer_struk_keep_alive")
            )
        }
        Result.success("Slip QRIS berhasil dicetak")
    } catch (e: Exception) {
        Result.failure(e)
    }
}
