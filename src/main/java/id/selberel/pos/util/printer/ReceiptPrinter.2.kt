package id.selberel.pos.util.printer

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

class ReceiptPrinter(private val context: Context) {

    suspend fun printBarcodeLabels(
        items: List<BarcodeLabelItem>,
        printerAddress: String?
    ): Result<Pair<Int, Int>> = withContext(Dispatchers.IO) {
        try {
            if (items.isEmpty()) {
                return@withContext Result.failure(Exception("Tidak ada barcode untuk dicetak"))
            }

            val address = printerAddress ?: savedPrinterAddress
            ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))

            val settings = loadSettings()

            val connection = getConnection(3, address)
            val out = connection.outputStream
            var successCount = 0
            var errorCount = 0

            try {
                val pairedItems = items.chunked(2)

                for ((index, pair) in pairedItems.withIndex()) {
                    try {
                        if (pair.size == 2) {
                            printBarcodeLabelPair(out, pair[0], pair[1], settings.paperSize)
                            successCount += 2
                        } else {
                            printBarcodeLabelSingle(out, pair[0], settings.paperSize)
                            successCount += 1
                        }

                        if (index < pairedItems.size - 1) {
                            Thread.sleep(300)
                        }
                    } catch (e: Exception) {
                        errorCount += pair.size
                    }
                }

                out.write(byteArrayOf())
                if (settings.isAutoCut) {
                    out.write(byteArrayOf())
                    out.write(byteArrayOf())
                }

                out.flush()
                Thread.sleep(500)

                return@withContext Result.success(Pair(successCount, errorCount))

            } finally {
                PrinterConnectionPool.release(connection, shouldKeepConnection())
            }

        } catch (e: SecurityException) {
            return@withContext Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            return@withContext Result.failure(Exception("Gagal mencetak barcode: ${e.message}"))
        }
    }

    suspend fun printCustomerOrderReceipt(
        printerAddress: String?,
        order: CustomerOrder,
        items: List<CustomerOrderItem>,
        orderPayments: List<CustomerOrderPayment>
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            val address = printerAddress ?: savedPrinterAddress ?: return@withContext false
            val settings = loadSettings()

            // Loyalty data is optional; any failure here still prints the receipt without it
            val loyaltyInfo: LoyaltyPointsInfo? =
                if (order.customerId == null || !settings.isShowLoyaltyPoints) {
                    null
                } else {
                    try {
                        val database = SelberelDatabase.getInstance(context)
                        val loyaltySettings = database.loyaltySettingsDao().getSettings()
                        if (loyaltySettings == null || !loyaltySettings.isEnabled) {
                            null
                        } else {
                            val history = database.loyaltyPointsHistoryDao().getByCustomerId(order.customerId)
                            if (history.isNotEmpty()) {
                                val earned = history.filter { it.type == "EARNED" }.sumOf { it.points }
                                val redeemed = history.filter { it.type == "REDEEMED" }.sumOf { abs(it.points) }
                                val latest = history.maxByOrNull { it.createdAt }
                                val balance = latest?.balanceAfter ?: 0L
                                val redeemedValue =
                                    if (redeemed > 0L) loyaltySettings.calculateRedemptionValue(redeemed) else 0.0
                                LoyaltyPointsInfo(earned, redeemed, redeemedValue, balance)
                            } else {
                                null
                            }
                        }
                    } catch (_: Exception) {
                        null
                    }
                }

            val text = buildCustomerOrderReceipt(order, items, settings, orderPayments, loyaltyInfo)

            val connection = getConnection(3, address)
            val out = connection.outputStream
            val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)

            try {
                if (settings.isShowLogo && settings.storeLogoPrinterPath.isNullOrEmpty().not()) {
                    try {
                        val rawBmp = android.graphics.BitmapFactory.decodeFile(settings.storeLogoPrinterPath)
                        if (rawBmp != null) {
                            val scaledBmp = EscPosUtils.scaleBitmap(rawBmp, settings.paperSize)
                            val logoBytes = if (settings.logoPrintMode == "bitimage") {
                                EscPosUtils.rasterImage(scaledBmp)
                            } else {
                                EscPosUtils.bitImage(scaledBmp)
                            }
                            writeAll(out, connection, logoBytes)
                            out.write(byteArrayOf())
                            if (scaledBmp != rawBmp) scaledBmp.recycle()
                            rawBmp.recycle()
                        }
                    } catch (_: Exception) {
                    }
                }

                val success = printTextOrBitmap(out, connection, text, charsPerLine, settings)
                if (!success) return@withContext false

                val tail = buildTailFeed()
                out.write(tail)

                if (settings.isAutoCut) {
                    out.write(byteArrayOf())
                    out.write(byteArrayOf())
                }

                out.flush()
                Thread.sleep(300)

                return@withContext true

            } finally {
                PrinterConnectionPool.release(connection, shouldKeepConnection())
            }

        } catch (e: Exception) {
            return@withContext false
        }
    }

}
