package id.selberel.pos.util.printer

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.usb.UsbDevice
import android.util.Log
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.ConsignmentSettlementItem
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.OrderType
import id.selberel.pos.util.DiscountLabelFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.ReceiptPriceHelper
import id.selberel.pos.util.TaxSettings
import id.selberel.pos.util.displayItems
import id.selberel.pos.util.getIntSafe
import id.selberel.pos.util.taxRate
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ReceiptExtraLine
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.wrapText
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.formatQuantity
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeChunked
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeAll
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.writeTextLines
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.printTextOrBitmap

/*
 * ReceiptPrinter parts moved out of ReceiptPrinter.kt unchanged (as extensions of the class and
 * top-level builders) so the sale receipt builds on its own: shift/settlement/purchase/delivery
 * texts, barcode labels, customer orders, order tickets and the second piece (shift session,
 * cash drawer, logo test). They wait for the names they use (ShiftPaymentBreakdown, Shift report
 * fields, BarcodeLabelItem, BarcodeGenerator, OrderReceiptData, ...).
 */
internal fun buildPurchaseReceiptText(
    order: PurchaseOrder,
    items: List<PurchaseOrderItem>,
    supplierName: String,
    r: ReceiptSettings,
    paidAmount: Double,
    debtAmount: Double,
    paymentMethod: String?,
    returnTotal: Double,
    costEntries: List<Pair<String, Double>>,
    serialMap: Map<String, List<Pair<String, String>>>
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[C]<b>STRUK PEMBELIAN</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("${order.orderNumber}\n")
    sb.append("[L]Tanggal[R]${dateFormat.format(Date(order.createdAt))}\n")
    sb.append("[L]Supplier[R]$supplierName\n")
    sb.append("[L]Status[R]<b>" + order.status + "")
    if (order.isConsignment) sb.append("[L]Tipe[R]Konsinyasi\n")

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>ITEM PEMBELIAN</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")

    for (item in items) {
        wrapText(paperChars, item.productName).forEach { sb.append("" + it + "\n") }
        val variantName = item.variantName
        if (variantName != null && !variantName.isBlank()) {
            sb.append("[L]  Varian: " + item.variantName + "\n")
        }
        val qtyStr = QuantityFormatter.format(item.quantity)
        val subtotal = EscPosUtils.formatCurrency(item.subtotal)
        sb.append("${EscPosUtils.twoColumn(paperChars, qtyStr + "" + subtotal, EscPosUtils.formatCurrency(item.unitPrice))}\n")

        val serials = serialMap[item.id]
        if (serials != null) {
            for ((sn, serialStatus) in serials) {
                val suffix = when (serialStatus) {
                    "REFUNDED" -> " (Retur)"
                    "SOLD" -> " (Terjual)"
                    else -> ""
                }
                sb.append("" + sn + suffix + "\n")
            }
        }
    }

    sb.append("${"-".repeat(paperChars)}\n")
    if (r.showTotalItems) {
        val totalItemQty = items.sumOf { it.quantity.toInt().coerceAtLeast(1) }
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Item", "$totalItemQty item") + "\n")
    }
    sb.append("" + "-".repeat(paperChars) + "\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL", EscPosUtils.formatCurrency(order.total)) + "")

    if (costEntries.isNotEmpty()) {
        sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>BIAYA & POTONGAN NOTA</b>\n")
        for ((name, amount) in costEntries) {
            val sign = if (amount < 0.0) "-" else "+"
            val absAmount = abs(amount)
            sb.append("" + EscPosUtils.twoColumn(paperChars, name, sign + EscPosUtils.formatCurrency(absAmount)) + "\n")
        }
        val grandTotal = order.total + costEntries.sumOf { it.second }
        sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL TAGIHAN", EscPosUtils.formatCurrency(grandTotal)) + "")
    }

    if (returnTotal > 0.01) {
        val grandTotal = order.total + costEntries.sumOf { it.second }
        val netPurchase = (grandTotal - returnTotal).coerceAtLeast(0.0)
        sb.append("" + "-".repeat(paperChars) + "\n" + "")
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "Retur ke Supplier", "-" + EscPosUtils.formatCurrency(returnTotal)) + "\n"
        )
        sb.append("" + EscPosUtils.twoColumn(paperChars, "NET PEMBELIAN", EscPosUtils.formatCurrency(netPurchase)) + "")
    }

    if (paidAmount > 0.0 || debtAmount > 0.0) {
        val statusText = when {
            paidAmount <= 0.0 -> "HUTANG PENUH"
            debtAmount <= 0.01 -> "LUNAS"
            else -> "BAYAR SEBAGIAN"
        }
        sb.append("" + "-".repeat(paperChars) + "\n")
        if (paidAmount > 0.0) {
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Sudah Dibayar", EscPosUtils.formatCurrency(paidAmount)) + "\n")
        }
        if (debtAmount > 0.0) {
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Sisa Hutang", EscPosUtils.formatCurrency(debtAmount)) + "\n")
        }
        if (paymentMethod != null && paidAmount > 0.0) {
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Metode", paymentMethod) + "\n")
        }
        sb.append("${"-".repeat(paperChars)}\n")
        sb.append("" + statusText + "")
    } else {
        val statusText = when (order.paymentStatus) {
            "DRAFT" -> "DRAFT"
            "SUBMITTED" -> "MENUNGGU"
            else -> null
        }
        if (statusText != null) {
            sb.append("${"-".repeat(paperChars)}\n")
            sb.append("" + statusText + "")
        }
    }

    val note = order.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]\n[L]Catatan:\n")
        wrapText(paperChars, note).forEach { sb.append("" + it + "\n") }
    }

    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("[C]Dokumen ini adalah\n")
    sb.append("[C]bukti pembelian\n")

    return sb.toString()
}

fun ReceiptPrinter.saveUsbPrinter(device: UsbDevice) {
    prefs.edit()
        .putString("saved_printer_address", UsbPrinters.addressOf(device))
        .putString("saved_printer_name", UsbPrinters.displayName(device))
        .apply()
}


suspend fun ReceiptPrinter.printSettlementReceipt(
    settlement: ConsignmentSettlement,
    items: List<ConsignmentSettlementItem>,
    supplierName: String,
    cashierName: String
): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val text = buildSettlementReceiptText(settlement, items, supplierName, cashierName, settings)
            printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}

suspend fun ReceiptPrinter.printShelfLabel(productName: String, barcode: String, price: Double): Result<Unit> =
    withContext(Dispatchers.IO) {
        runCatching {
            val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
                val width = EscPosUtils.charsPerLine(settings.paperSize)
                val text = wrapText(width, productName).joinToString("\n") + "\n" +
                    EscPosUtils.center(width, EscPosUtils.formatCurrency(price)) + "\n" +
                    EscPosUtils.center(width, barcode) + "\n"
                printTextOrBitmap(stream, link, text, width, settings) &&
                    writeAll(stream, link, buildTailFeed())
            }
            check(printed)
        }
    }

suspend fun ReceiptPrinter.printShiftReceipt(
    shift: Shift,
    cashierName: String,
    paymentBreakdown: List<ShiftPaymentBreakdown>?,
    debtPayments: List<ShiftPaymentBreakdown>?,
    debtCashTotal: Double,
    downPayments: List<ShiftPaymentBreakdown>?,
    downPaymentCashTotal: Double,
    supplierDebtPayments: List<ShiftPaymentBreakdown>?,
    depositTopUpTotal: Double,
    depositRefundTotal: Double,
    creditSalesTotal: Double
): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val text = buildShiftReportText(
                shift, cashierName, settings, paymentBreakdown, debtPayments, debtCashTotal,
                downPayments, downPaymentCashTotal, supplierDebtPayments, depositTopUpTotal,
                depositRefundTotal, creditSalesTotal
            )
            printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}


suspend fun ReceiptPrinter.printBarcodeLabel(productName: String, barcode: String, price: Double): Result<Unit> =
    withContext(Dispatchers.IO) {
        runCatching {
            val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
                writeBarcodeLabel(stream, BarcodeLabelItem(barcode = barcode, price = price, name = productName), settings.paperSize)
                writeAll(stream, link, buildTailFeed())
            }
            check(printed)
        }
    }

suspend fun ReceiptPrinter.printDeliveryNote(
    transaction: Transaction,
    items: List<TransactionItem>,
    receiverName: String?,
    receiverAddress: String?,
    receiverPhone: String?
): Boolean = withContext(Dispatchers.IO) {
    sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
        val text = buildDeliveryNoteText(transaction, items, settings, receiverName, receiverAddress, receiverPhone)
        printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
            writeAll(stream, link, buildTailFeed())
    }
}

suspend fun ReceiptPrinter.printDepositReceipt(info: DepositOperationReceiptInfo): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val width = EscPosUtils.charsPerLine(settings.paperSize)
            val text = "[C]<b>DEPOSIT</b>\n" +
                "${"-".repeat(width)}\n" +
                EscPosUtils.twoColumn(width, "Pelanggan", info.customerName) + "\n" +
                EscPosUtils.twoColumn(width, "Nominal", EscPosUtils.formatCurrency(info.amount)) + "\n" +
                EscPosUtils.twoColumn(width, "Saldo", EscPosUtils.formatCurrency(info.balanceAfter)) + "\n"
            printTextOrBitmap(stream, link, text, width, settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}

suspend fun ReceiptPrinter.printProductSalesReport(
    shift: Shift,
    cashierName: String,
    products: List<ProductSaleLine>
): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val text = buildProductSalesReportText(shift, cashierName, settings, products)
            printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}

suspend fun ReceiptPrinter.printPurchaseReceipt(
    order: PurchaseOrder,
    items: List<PurchaseOrderItem>,
    supplierName: String,
    paidAmount: Double,
    debtAmount: Double,
    paymentMethod: String?,
    returnTotal: Double,
    costEntries: List<Pair<String, Double>>,
    serialMap: Map<String, List<Pair<String, String>>>
): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val text = buildPurchaseReceiptText(
                order, items, supplierName, settings, paidAmount, debtAmount,
                paymentMethod, returnTotal, costEntries, serialMap
            )
            printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}

suspend fun ReceiptPrinter.printQrisSlip(
    amount: Double,
    merchantName: String,
    qrContent: String,
    reference: String,
    showAmount: Boolean
): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            val width = EscPosUtils.charsPerLine(settings.paperSize)
            val text = StringBuilder()
            wrapText(width, merchantName).forEach { text.append("[C]<b>$it</b>\n") }
            text.append("[C]<qrcode>$qrContent</qrcode>\n")
            if (showAmount) {
                text.append(EscPosUtils.twoColumn(width, "Total", EscPosUtils.formatCurrency(amount))).append("\n")
            }
            text.append("[C]$reference\n")
            printTextOrBitmap(stream, link, text.toString(), width, settings) &&
                writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}

suspend fun ReceiptPrinter.printRawText(text: String): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
            writeTextLines(
                stream, link, text, EscPosUtils.charsPerLine(settings.paperSize),
                settings.paperSize, settings.compactReceipt, settings.kanjiResetCompat
            ) && writeAll(stream, link, buildTailFeed())
        }
        check(printed)
    }
}


// ---- from the second piece (shift, cash drawer, barcode labels)
private var isKeepAlive = true
private val settingsManager = PrinterSettingsManager()

fun ReceiptPrinter.setKeepAlive(enabled: Boolean) { this.isKeepAlive = enabled }

/**
 * Prints the shift opening receipt.
 * @param session The shift session that was started.
 */
suspend fun ReceiptPrinter.ReceiptPrinter.printSessionStart(session: ShiftSession, address: String?) = withContext(Dispatchers.IO) {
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
suspend fun ReceiptPrinter.ReceiptPrinter.printSessionEnd(session: ShiftSession, cashDiff: Double, address: String?) = withContext(Dispatchers.IO) {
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
suspend fun ReceiptPrinter.openCashDrawer(printerAddress: String?): Result<String> = withContext(Dispatchers.IO) {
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
suspend fun ReceiptPrinter.ReceiptPrinter.printBarcodeLabel(printerAddress: String?, barcodeValue: String, productName: String, price: Double): Result<String> =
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

suspend fun ReceiptPrinter.ReceiptPrinter.printBarcodeLabels(requests: List<BarcodeLabelRequest>, printerAddress: String?): Result<String> =
    withContext(Dispatchers.IO) {
        val results = mutableListOf<String>()
        for (req in requests) {
            repeat(req.copies) {
                results += printBarcodeLabel(printerAddress, req.value, req.productName, req.price).getOrThrow()
            }
        }
        Result.success(results.joinToString(", ").ifEmpty { "Barcode berhasil dicetak" })
    }

// ---- from the third piece (barcode label pairs, customer order receipt)

suspend fun ReceiptPrinter.printCustomerOrderReceipt(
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

// ---- from the fourth piece (order tickets, test prints)
/**
 * The 24-hour pattern is formatted in the device's default locale.
 */
private val ticketDateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())


/**
 * Print receipt to thermal printer.
 * Builds the receipt bytes via ReceiptLayoutBuilder, then writes them
 * chunked to the printer socket.
 */
suspend fun ReceiptPrinter.printReceipt(printerAddress: String, data: OrderReceiptData): Result<String> {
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
            // Rules are exactly widthChars long. For example, at 32 chars per line this is 32
            // '=' after the [C] tag.
            appendLine("[C]" + "=".repeat(widthChars))
            appendLine("[L]No Order: $orderNumber")
            appendLine("[L]Waktu: ${ticketDateTimeFormat.format(Date())}")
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
suspend fun ReceiptPrinter.testPrintLogo(settings: ReceiptSettings): Result<Unit> = withContext(Dispatchers.IO) {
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
suspend fun ReceiptPrinter.testPrint(printerAddress: String): Result<String> = withContext(Dispatchers.IO) {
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
                [C]${ticketDateTimeFormat.format(Date())}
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
