package id.selberel.pos.util.printer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * High-level facade around raw ESC/POS printing. Uses [EscPosUtils], [BarcodeGenerator] and the
 * connection pool.
 *
 * Call from a coroutine; printing work runs on [kotlinx.coroutines.Dispatchers.IO].
 */
class ReceiptPrinter : PrinterOps, LabelPrinter {
    private var isKeepAlive = true
    private val settingsManager = PrinterSettingsManager()

    fun setKeepAlive(enabled: Boolean) { this.isKeepAlive = enabled }

    /**
     * Prints the shift opening receipt.
     * @param session The shift session that was started.
     */
    override suspend fun printSessionStart(session: ShiftSession, address: String?) = withContext(Dispatchers.IO) {
        try {
            val settings = loadSettings()
            val connection = openConnection(connectTimeoutSeconds = 3, currentAddress = address)
            val outputStream = connection.outputStream

            val bytes = PrinterContentBuilder.buildSessionStartBytes(session, settings)
            if (!writeAll(outputStream, connection, bytes)) return@withContext Result.failure(Exception("Koneksi ditolak printer"))

            outputStream.flush()
            Thread.sleep(500)
            PrinterConnectionPool.release(connection, isKeepAlive)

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
    override suspend fun printSessionEnd(session: ShiftSession, cashDiff: Double, address: String?) = withContext(Dispatchers.IO) {
        try {
            val settings = loadSettings()
            val connection = openConnection(3, address)
            val outputStream = connection.outputStream

            val bytes = PrinterContentBuilder.buildSessionEndBytes(session, cashDiff, settings)
            if (!writeAll(outputStream, connection, bytes)) return@withContext Result.failure(Exception("Koneksi ditolak printer"))

            outputStream.flush()
            Thread.sleep(500)
            PrinterConnectionPool.release(connection, isKeepAlive)

            Result.success("Struk laporan shift akhir dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth belum aktif di HP Android ini"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak tutup shift: ${e.message}"))
        }
    }

    /**
     * Opens the cash drawer by sending an ESC/POS pulse command.
     * @param printerAddress MAC address of the Bluetooth printer
     * @return Result with success message or error
     */
    suspend fun openCashDrawer(printerAddress: String?): Result<String> = withContext(Dispatchers.IO) {
        try {
            val address = printerAddress ?: savedPrinterAddress
                ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))

            val connection = openConnection(connectTimeoutSeconds = 3, currentAddress = address)
            val outputStream = connection.outputStream

            try {
                outputStream.write(PrinterConstants.cashDrawerCommand())
                outputStream.flush()

                Thread.sleep(200)
            } finally {
                PrinterConnectionPool.release(connection, isKeepAlive)
            }

            Result.success("Cash drawer berhasil dibuka")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal membuka cash drawer: ${e.message}"))
        }
    }

    /** Prints a barcode label: barcode bitmap + number + product name + price. */
    override suspend fun printBarcodeLabel(printerAddress: String?, barcodeValue: String, productName: String, price: Double): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val address = printerAddress ?: savedPrinterAddress
                    ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))

                val settings = loadSettings()

                // Generate barcode BEFORE opening the printer connection.
                val barcodeBitmap = try {
                    BarcodeGenerator.generate(width = 120, value = barcodeValue, paperSize = settings.paperSize)
                } catch (e: Exception) {
                    return@withContext Result.failure(Exception("Gagal generate barcode: ${e.message}"))
                }

                // Now open printer connection.
                val connection = openConnection(connectTimeoutSeconds = 3, currentAddress = address)
                val outputStream = connection.outputStream
                try {
                    outputStream.write(byteArrayOf())
                    val rasterBitmap = EscPosUtils.toRaster(barcodeBitmap, settings.paperSize)
                    outputStream.write(byteArrayOf())
                    val barcodeBytes = EscPosUtils.toBytes(rasterBitmap)
                    if (!writeAll(outputStream, connection, barcodeBytes)) {
                        throw Exception("Koneksi printer terputus saat mencetak")
                    }
                    // Recycle the raster only when it is a separate bitmap from the barcode.
                    if (rasterBitmap != barcodeBitmap) {
                        rasterBitmap.recycle()
                    }

                    outputStream.write(byteArrayOf())
                    val lineWidth = EscPosUtils.charsPerLine(settings.paperSize)
                    outputStream.write(EscPosUtils.center(lineWidth, barcodeValue).toByteArray(charset = Charsets.UTF_8))
                    outputStream.write(byteArrayOf())
                    outputStream.write(EscPosUtils.center(lineWidth, productName).toByteArray(charset = Charsets.UTF_8))
                    outputStream.write(byteArrayOf())
                    if (price > 0) {
                        outputStream.write(byteArrayOf())
                        outputStream.write(EscPosUtils.center(lineWidth, EscPosUtils.formatPrice(price)).toByteArray(charset = Charsets.UTF_8))
                        outputStream.write(byteArrayOf())
                        outputStream.write(byteArrayOf())
                    }

                    outputStream.write(byteArrayOf())
                    if (settings.isAutoCut) {
                        outputStream.write(byteArrayOf())
                        outputStream.write(byteArrayOf())
                    }

                    outputStream.flush()
                    Thread.sleep(500)
                    barcodeBitmap.recycle()
                } finally {
                    PrinterConnectionPool.release(connection, isKeepAlive)
                }

                Result.success("Barcode berhasil dicetak")
            } catch (e: SecurityException) {
                Result.failure(Exception("Izin Bluetooth tidak diberikan"))
            } catch (e: Exception) {
                Result.failure(Exception("Gagal mencetak barcode: ${e.message}"))
            }
        }

    /** A print job for [printBarcodeLabels]: the barcode to print and how many copies. */
    data class BarcodeLabelRequest(
        val value: String,
        val productName: String,
        val price: Double,
        val copies: Int,
    )

    override suspend fun printBarcodeLabels(requests: List<BarcodeLabelRequest>, printerAddress: String?): Result<String> =
        withContext(Dispatchers.IO) {
            val results = mutableListOf<String>()
            for (req in requests) {
                repeat(req.copies) {
                    results += printBarcodeLabel(printerAddress, req.value, req.productName, req.price).getOrThrow()
                }
            }
            Result.success(results.joinToString(", ").ifEmpty { "Barcode berhasil dicetak" })
        }
}
