/*
 * Prints one transaction's receipt over a printer socket. receiptText resolves the cashier name,
 * customer name and loyalty points, then has the printer build the receipt markup and fills in the
 * cashier and customer placeholders. On a client device these values come from the constructor;
 * otherwise they are looked up in the local database. run loads the printer settings, builds that
 * text, and opens a connection. It can open the cash drawer and print a logo, then writes the text
 * lines, feeds the paper and can cut it. Errors come back as a failed Result with a message rather
 * than as a thrown exception.
 */
package id.selberel.pos.util.printer

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Holds everything needed for one receipt. A null printerAddress means the printer's saved address
 * is used. serverKasirName is read only in client mode.
 */
class PrintReceiptCoroutine(
    private val printerAddress: String?,
    private val printer: ReceiptPrinter,
     val serverKasirName: String?,
     val transaction: Transaction,
     val loyaltyPointsInfo: LoyaltyPointsInfo?,
     val items: List<TransactionItem>,
     val paymentMethodName: String,
     val debtInfo: TransactionDebtInfo?,
     val splitPayments: List<SplitPaymentPrintInfo>,
     val depositUsage: DepositUsageReceiptInfo?,
     val oldDebtPayment: OldDebtPaymentReceiptInfo?
) {
    /** The receipt's markup as it prints: the cashier and the customer named, the points and an exchange's return. */
    suspend fun receiptText(settings: ReceiptSettings): String =
        withContext(Dispatchers.IO) {
            val context = printer.context

            // Client mode skips every database lookup below and uses the values it was given.
            val isClient = MultiKasirManager.getInstance(context).isClientMode()

            // A failed user lookup only leaves the cashier name empty
            val kasirName = if (isClient) {
                serverKasirName
            } else {
                // A null userId gives no cashier name, and so no cashier line is printed.
                transaction.userId?.let { userId ->
                    try {
                        val user = SelberelDatabase.getInstance(context).userDao().getUserById(userId.toLong())
                        user?.name
                    } catch (e: Exception) {
                        null
                    }
                }
            }

            // Falls back to the name stored on the transaction
            val customerName = if (isClient) {
                transaction.customerName
            } else {
                val customerId = transaction.customerId
                if (customerId == null) {
                    transaction.customerName
                } else {
                    try {
                        val customer = SelberelDatabase.getInstance(context).customerDao().getCustomerById(customerId)
                        // A customer id with no matching row falls back to the stored name, just
                        // as a failed query does.
                        if (customer != null) customer.name else transaction.customerName
                    } catch (e: Exception) {
                        transaction.customerName
                    }
                }
            }

            // Without loyalty data, or on a failed lookup, no points are printed
            val resolvedLoyaltyPointsInfo = when {
                // In client mode the passed value is used even when it is null, and the database
                // is never queried.
                isClient -> loyaltyPointsInfo
                // When the caller has already supplied points info, it wins over the history
                // lookup.
                loyaltyPointsInfo != null -> loyaltyPointsInfo
                else -> try {
                    val db = SelberelDatabase.getInstance(context)
                    val settingsLoyalty = db.loyaltySettingsDao().getSettings()
                    if (settingsLoyalty != null && settingsLoyalty.isEnabled) {
                        val history = db.loyaltyPointsHistoryDao().getHistoryByTransaction(transaction.id)
                        if (history.isNotEmpty()) {
                            // Earned is the sum of all EARNED entries. For example, EARNED 10 and
                            // EARNED 3 give 13.
                            val earned = history
                                .filter { it.type == "EARNED" }
                                .sumOf { it.points }
                                .toLong()
                            // Absolute values are used so that a redemption counts as points spent
                            // whatever sign it is stored with. For example, entries of -5 and 5
                            // give 10.
                            val redeemed = history
                                .filter { it.type == "REDEEMED" }
                                .sumOf { abs(it.points) }
                                .toLong()
                            // The balance comes from the entry with the latest createdAt. It is 0
                            // only when that entry's balanceAfter is null.
                            val balance = history.maxByOrNull { it.createdAt }?.balanceAfter ?: 0L
                            // The redeem value is computed only when points were redeemed.
                            // Otherwise the discount is 0.0.
                            LoyaltyPointsInfo(
                                earned = earned,
                                redeemed = redeemed,
                                discountValue = if (redeemed > 0) settingsLoyalty.calculateRedeemValue(redeemed) else 0.0,
                                balance = balance
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }
            val exchangeReceiptInfo = ExchangeReceipt.loadExchangeReceipt(context, transaction)
            val template = printer.buildReceiptText(
                transaction, items, paymentMethodName, settings, debtInfo, resolvedLoyaltyPointsInfo,
                splitPayments, depositUsage, oldDebtPayment, exchangeReceiptInfo
            )
            // The placeholder is replaced together with its trailing newline, so dropping it
            // leaves no blank line. A placeholder without that exact newline would stay in the
            // text.
            val withCashier = if (settings.showKasirName && !kasirName.isNullOrBlank()) {
                template.replace("{{KASIR_NAME}}\n", "[L]Kasir[R]$kasirName\n")
            } else {
                template.replace("{{KASIR_NAME}}\n", "")
            }
            val json = if (settings.showCustomerName && !customerName.isNullOrBlank()) {
                withCashier.replace("{{CUSTOMER_NAME}}\n", "[L]Pelanggan[R]$customerName\n")
            } else {
                withCashier.replace("{{CUSTOMER_NAME}}\n", "")
            }
            json
        }

    suspend fun run(): Result<String> = withContext(Dispatchers.IO) {
        try {
            // An explicit address takes priority over the saved one. With neither, the call fails
            // before any connection is opened.
            val effectiveAddress = printerAddress ?: printer.getSavedPrinterAddress()
                ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            val settings = printer.loadSettings()
            val json = receiptText(settings)

            val socket = printer.openConnection(3, effectiveAddress)
            val outputStream = socket.outputStream

            // Errors from the drawer command are swallowed, so a drawer problem does not stop the
            // receipt from printing.
            if (settings.openCashDrawer) {
                try {
                    outputStream.write(PrinterConstants.writeOpenDrawer())
                    outputStream.flush()
                } catch (e: Exception) {
                }
            }

            // The line width is derived from the paper size and passed as the alignment width for
            // the text lines.
            val align = EscPosUtils.lineWidthFor(settings.paperSize)
            try {
                // Logo toko (opsional)
                if (settings.showLogo) {
                    val logoPath = settings.logoPath
                    if (!logoPath.isNullOrEmpty()) {
                        try {
                            val logo = android.graphics.BitmapFactory.decodeFile(settings.logoPath)
                            if (logo != null) {
                                val scaled = EscPosUtils.scaleBitmap(logo, settings.paperSize)
                                // Only the exact value "bitimage" selects bit-image output. Any
                                // other mode falls to raster.
                                val logoBytes = if (settings.imageMode == "bitimage") {
                                    EscPosUtils.toBitImage(scaled)
                                } else {
                                    EscPosUtils.toRasterImage(scaled)
                                }
                                printer.writeAll(outputStream, socket, logoBytes)
                                outputStream.write(byteArrayOf(0x0A))
                                // The scaled bitmap is recycled only when it is a separate object,
                                // so the same bitmap is not recycled twice.
                                if (scaled != logo) scaled.recycle()
                                logo.recycle()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // A false result is turned into an exception here. The outer catch then reports it
                // with the "Gagal mencetak" prefix.
                val success = printer.writeTextLines(
                    outputStream, socket, json, align, settings.paperSize, settings.boldText, settings.largeText
                )
                if (!success) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }

                outputStream.write(printer.buildTailFeed())

                if (settings.autoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    // GS V 1: paper cut
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
                // Gives the printer 300 ms after the flush before the socket is released.
                Thread.sleep(300)
            } finally {
                // Runs even when the text or tail writes throw, so the socket is handed back to
                // the pool along with the keep-alive flag.
                PrinterConnectionPool.release(socket, printer.isKeepAlive())
            }
            Result.success("Struk berhasil dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak: ${e.message}"))
        }
    }
}
