/*
 * Prints a purchase order receipt, listing items, payments, returns, adjustments and serials. The
 * flow is: resolve the address, load settings, build the text, then open a connection with three
 * attempts. When the logo is enabled and its path is set, the image is decoded, scaled to the
 * paper and sent before the text. Any logo error is swallowed, so the receipt still prints. After
 * the text come a tail feed, an optional cut, a flush and a pause. The socket is released in
 * finally, and errors become failure Results.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem

import unnamed.LinePair

suspend fun ReceiptPrinter.printPurchaseReceiptBlock(printerAddress: String?, printer: ReceiptPrinter, purchaseOrder: PurchaseOrder, items: List<PurchaseOrderItem>, supplierName: String?, totalPaid: Double, sisaHutang: Double, paymentMethodSummary: String, totalReturns: Double, adjustments: List<LinePair>, serialsByPoItem: Map<Long, List<LinePair>>): Result<String> {
    return try {
        // Shadows the parameter. An explicit address wins over the saved one; with neither, the
        // function returns failure before any connection opens.
        val printerAddress = printerAddress ?: printer.getSavedPrinterAddress()
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))

        val settings = printer.loadSettings()
        val receiptText = printer.buildPurchaseReceiptText(
            purchaseOrder, items, supplierName, settings, totalPaid, sisaHutang,
            paymentMethodSummary, totalReturns, adjustments, serialsByPoItem
        )

        val socket = printer.openConnection(attempts = 3, primaryAddress = printerAddress)
        val outputStream = socket.outputStream
        val columns = EscPosUtils.charsPerLine(settings.paperSize)

        try {
            if (settings.isShowLogo()) {
                val logoPath = settings.getStoreLogoPrinterPath()
                if (!logoPath.isNullOrEmpty()) {
                    try {
                        val logoBitmap =
                            android.graphics.BitmapFactory.decodeFile(logoPath)
                        if (logoBitmap != null) {
                            val resized = EscPosUtils.scaleToPaper(
                                logoBitmap,
                                settings.paperSize
                            )
                            // Any mode other than "bitimage", including null, falls back to raster
                            // bytes.
                            val logoBytes = if (settings.logoPrintMode == "bitimage") {
                                EscPosUtils.bitImageBytes(resized)
                            } else {
                                EscPosUtils.rasterImageBytes(resized)
                            }
                            printer.writeAll(outputStream, socket, logoBytes)
                            outputStream.write(byteArrayOf())
                            // Recycles the scaled copy only when it is a separate object, since
                            // the original is recycled on the next line.
                            if (resized != logoBitmap) {
                                resized.recycle()
                            }
                            logoBitmap.recycle()
                        }
                    } catch (_: Exception) {
                        // The logo is optional; the receipt is printed without it.
                    }
                }
            }

            if (!printer.printTextOrBitmap(outputStream, socket, receiptText, columns, settings)) {
                throw Exception("Koneksi printer terputus saat mencetak")
            }

            val tail = printer.buildTailFeed()
            outputStream.write(tail)
            // The cut bytes go out only when auto-cut is on, after the tail feed.
            if (settings.isAutoCut()) {
                outputStream.write(byteArrayOf(0x0A))
                outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
            }
            outputStream.flush()
            // Blocks the thread for 300 ms after the flush, before finally releases the socket.
            Thread.sleep(300)
        } finally {
            PrinterConnectionPool.release(socket, printer.isKeepAlive())
        }

        Result.success("Struk pembelian berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak struk pembelian: ${e.message}"))
    }
}
