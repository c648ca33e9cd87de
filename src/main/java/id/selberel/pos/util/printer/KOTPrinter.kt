/*
 * Prints kitchen order tickets and unpaid open-order receipts on a pooled printer connection. Each
 * public print method runs on the IO dispatcher and follows the same path: it resolves a printer
 * address from shared preferences and loads a fresh ReceiptSettings snapshot. It then builds a
 * tagged text ticket and passes it through EscPosUtils.buildPrintBytes. It writes the result, then
 * tail feed bytes and an optional cut, and in a finally block returns the link to
 * PrinterConnectionPool. Errors come back as a failed Result with an Indonesian message, not as
 * thrown exceptions.
 */
package id.selberel.pos.util.printer

import android.annotation.SuppressLint
import android.content.Context
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.model.OrderType
import id.selberel.pos.util.getIntValue
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the Context for preference access and for pool acquire calls; it keeps no per-print state
 * apart from the shared date formatter.
 */
class KOTPrinter(private val context: Context) {

    /**
     * One preference store supplies the kitchen and default printer addresses, every receipt
     * setting and the tail feed count.
     */
    private val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /**
     * Used only by buildKitchenTicketFromTransaction; buildOpenOrderReceipt and buildKitchenTicket
     * create their own local formatters instead.
     */
    private val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    /**
     * Cetak KOT dari keranjang (cart). Mengirim bytes ke printer yang disimpan.
     */
    @SuppressLint("MissingPermission")
    suspend fun printKOTFromCart(
        cartItems: List<CartItem>,
        tableNumber: String?,
        customerName: String?,
        kitchenInstructions: String?,
        orderType: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        try {
            // A kitchen printer address, when saved, wins over the default printer, so kitchen
            // tickets can go to a different device than receipts.
            val address = prefs.getString("kitchen_printer_address", null) ?: getSavedPrinterAddress()
            // Returns before any connection is opened, so nothing needs releasing on this path.
            if (address == null) return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            // Settings are reread on every call, so a preference change applies to the next print
            // without recreating this object.
            val settings = getReceiptSettings()

            val kotBytes = buildKitchenTicket(
                cartItems, tableNumber, customerName, kitchenInstructions, orderType, settings
            )

            // The ticket text is fully built before this call, so a failure while building never
            // acquires a pooled connection.
            val link = sendToPrinter(address)
            try {
                val os = link.outputStream
                // Characters per line come from the paper size, and the same width is handed to
                // buildPrintBytes for layout.
                val cpl = EscPosUtils.charsPerLine(settings.paperSize)
                os.write(EscPosUtils.buildPrintBytes(kotBytes, cpl, settings.paperSize, kanjiResetCompat = settings.kanjiResetCompat))
                os.flush()
                // The tail feed goes out after the body's flush, so its line count is added below
                // the printed content.
                os.write(getTailFeedBytes())
                // The extra line feed is written first, then the cut sequence; both are skipped
                // when auto-cut is off.
                if (settings.isAutoCut) {
                    os.write(byteArrayOf(0x0A))
                    os.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                os.flush()
                // Keeps the link open for half a second after the final flush before the finally
                // block hands it back to the pool.
                Thread.sleep(500)
            } finally {
                // Runs on success and on any write failure, so the link is always released or kept
                // according to the current keep-alive flag.
                PrinterConnectionPool.release(link, isKeepAliveEnabled())
            }

            Result.success("KOT berhasil dicetak")
        } catch (e: Exception) {
            // Any exception, including one from acquiring the connection, becomes a failed Result
            // with the original message appended.
            Result.failure(Exception("Gagal mencetak KOT: ${e.message}"))
        }
    }

    /**
     * Cetak Kitchen Order Ticket dari transaksi.
     */
    @SuppressLint("MissingPermission")
    suspend fun printKitchenOrderTicket(
        transaction: Transaction,
        items: List<TransactionItem>,
        customerName: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        try {
            // Uses the same address precedence as printKOTFromCart: the kitchen printer first,
            // then the default printer.
            val address = prefs.getString("kitchen_printer_address", null) ?: getSavedPrinterAddress()
            if (address == null) return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            val settings = getReceiptSettings()

            // Passes null as the table override, so the table shown here can come only from the
            // transaction notes.
            val kotBytes = buildKitchenTicketFromTransaction(transaction, items, customerName, null, settings)

            val link = sendToPrinter(address)
            try {
                val os = link.outputStream
                val cpl = EscPosUtils.charsPerLine(settings.paperSize)
                os.write(EscPosUtils.buildPrintBytes(kotBytes, cpl, settings.paperSize, kanjiResetCompat = settings.kanjiResetCompat))
                os.flush()
                os.write(getTailFeedBytes())
                if (settings.isAutoCut) {
                    os.write(byteArrayOf(0x0A))
                    os.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                os.flush()
                Thread.sleep(500)
            } finally {
                PrinterConnectionPool.release(link, isKeepAliveEnabled())
            }

            Result.success("KOT berhasil dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak KOT: ${e.message}"))
        }
    }

    /**
     * Cetak struk pesanan terbuka (belum dibayar).
     */
    @SuppressLint("MissingPermission")
    suspend fun printOpenOrderReceipt(
        orderId: Long,
        tableNumber: String?,
        customerName: String?,
        cartItems: List<CartItem>,
        totalAmount: Double,
        shopName: String,
        shopAddress: String,
        shopPhone: String,
        notes: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        try {
            // Open-order receipts ignore the kitchen printer address and use only the default
            // printer.
            val address = getSavedPrinterAddress()
            if (address == null) return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            val settings = getReceiptSettings()

            // A blank argument falls back to the stored store name or address. If both are blank,
            // the header line is left out later.
            val resolvedShopName = if (shopName.isBlank()) settings.storeName else shopName
            val resolvedShopAddress = if (shopAddress.isBlank()) settings.storeAddress else shopAddress

            // The phone number has no stored fallback and is printed only when the caller supplies
            // it.
            val receiptBytes = buildOpenOrderReceipt(
                orderId, tableNumber, customerName, cartItems, totalAmount,
                resolvedShopName, resolvedShopAddress, shopPhone, notes, settings
            )

            val link = sendToPrinter(address)
            try {
                val os = link.outputStream
                val cpl = EscPosUtils.charsPerLine(settings.paperSize)
                os.write(EscPosUtils.buildPrintBytes(receiptBytes, cpl, settings.paperSize, kanjiResetCompat = settings.kanjiResetCompat))
                os.flush()
                os.write(getTailFeedBytes())
                if (settings.isAutoCut) {
                    os.write(byteArrayOf(0x0A))
                    os.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                os.flush()
                Thread.sleep(500)
            } finally {
                PrinterConnectionPool.release(link, isKeepAliveEnabled())
            }

            Result.success("Struk pesanan berhasil dicetak")
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak struk: ${e.message}"))
        }
    }

    /** Open (or reuse) a pooled connection to the printer at [address]. */
    private suspend fun sendToPrinter(address: String): PrinterLink =
        PrinterConnectionPool.acquire(context, address, isKeepAliveEnabled(), 3)

    /**
     * Builds the unpaid-order receipt text, made of a header, order details, item lines, optional
     * totals and notes, and a closing notice. Layout tags such as [C], [L] and [R] are left in the
     * text for buildPrintBytes to interpret.
     */
    private fun buildOpenOrderReceipt(
        orderId: Long,
        tableNumber: String?,
        customerName: String?,
        items: List<CartItem>,
        totalAmount: Double,
        shopName: String,
        shopAddress: String,
        shopPhone: String,
        notes: String?,
        settings: ReceiptSettings
    ): String {
        val sb = StringBuilder()
        val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(""))
        // Recomputes the same width the caller uses, so wrapping matches the printed line length.
        val cpl = EscPosUtils.charsPerLine(settings.paperSize)

        if (shopName.isNotBlank()) {
            for (line in wrapText(cpl, shopName)) {
                sb.append(line)
            }
        }
        // Each wrapped address line ends with its own newline; a long address becomes several
        // printed lines.
        if (shopAddress.isNotBlank()) for (line in wrapText(cpl, shopAddress)) sb.append("$line\n")
        if (shopPhone.isNotBlank()) sb.append("$shopPhone\n")

        sb.append("[C]================================\n")
        sb.append("[C]<b>PESANAN TERBUKA</b>\n")
        sb.append("[C]================================\n")
        sb.append("[L]Tanggal[R]${dateTimeFormat.format(Date())}\n")
        sb.append("[L]No. Pesanan[R]#$orderId\n")
        // Table and customer rows appear only when non-blank, so a takeaway order without a table
        // prints neither.
        if (!tableNumber.isNullOrBlank()) sb.append("[L]Meja[R]$tableNumber\n")
        if (!customerName.isNullOrBlank()) sb.append("[L]Pelanggan[R]$customerName\n")

        sb.append("")

        // Each item prints its name with a unit, an optional variant line, then the quantity and
        // price line and the subtotal line.
        for (item in items) {
            val productName = item.product.name
            val qty = if (item.product.isWeightBased) "".format(item.quantity) else item.quantity.toInt().toString()
            // A selected unit named "-" counts as no unit. The code then falls back to the
            // product's unit label, which is also skipped when blank or "-".
            val unit = item.selectedUnit?.takeIf { it.name != "-" }?.let { " (${it.name})" }
                ?: if (item.product.unitLabel.isNotBlank() && item.product.unitLabel != "-") " (${item.product.unitLabel})" else ""
            val price = currencyFormat.format(item.effectivePrice)
            val price2 = price.replace("", "")
            val subtotal = currencyFormat.format(item.netTotal)
            val subtotal2 = subtotal.replace("", "")

            sb.append("$productName$unit\n")
            item.selectedVariant?.let { sb.append("[L]  Varian: ${it.name}\n") }
            sb.append("$qty$price2\n")
            sb.append("$subtotal2\n")
        }

        sb.append("")

        // Quantities are truncated before summing, so items of 1.5 and 2 count as 1 + 2 = 3.
        if (settings.showTotalItems) {
            val totalItems = items.sumOf { it.quantity.toInt() }
            sb.append("[L]Total Item[R]$totalItems item\n")
        }

        // Notes are printed verbatim and are not passed through wrapText.
        if (!notes.isNullOrBlank()) {
            sb.append("")
            sb.append("$notes\n")
        }

        sb.append("")
        sb.append(currencyFormat.format(totalAmount).replace("", ""))
        sb.append("[C]================================\n")
        sb.append("[L]\n")
        // The unpaid notice is always printed, whatever the settings.
        sb.append("[C]** BELUM DIBAYAR **\n")
        sb.append("[L]\n")
        sb.append("[C]Tunjukkan struk ini\n")
        sb.append("[C]saat pembayaran\n")
        sb.append("[L]\n")
        sb.append("[C]Terima kasih")

        return sb.toString()
    }

    /** Word-wraps [text] to lines of at most [charsPerLine] characters; over-long words are split. */
    private fun wrapText(charsPerLine: Int, text: String): List<String> {
        // Returns an empty list for blank text, so callers append nothing. charsPerLine must be
        // positive, because chunked rejects a zero or negative size.
        val wrapped = mutableListOf<String>()
        // Existing newlines always start a new output line; blank paragraphs are dropped.
        for (paragraphRaw in text.split("\n")) {
            val paragraph = paragraphRaw.trim()
            if (paragraph.isEmpty()) continue

            // A short paragraph is kept whole, including any runs of inner spaces.
            if (paragraph.length <= charsPerLine) {
                wrapped.add(paragraph)
                continue
            }

            // Splitting on single spaces and dropping empty pieces collapses repeated spaces in
            // long paragraphs.
            val words = paragraph.split(" ").filter { it.isNotEmpty() }
            var line = StringBuilder()
            for (word in words) {
                // A word longer than the line first ends the current line, then is cut into fixed
                // chunks. For example, at width 10, "ABCDEFGHIJKLMN" becomes "ABCDEFGHIJ" and
                // "KLMN".
                if (word.length > charsPerLine) {
                    if (line.isNotEmpty()) {
                        wrapped.add(line.toString().trim())
                        line = StringBuilder()
                    }
                    wrapped.addAll(word.chunked(charsPerLine))
                    continue
                }
                // Counts a separating space only when the line already has text. At width 10,
                // "Jalan Mawar Indah 12" wraps to "Jalan", "Mawar", "Indah 12", since "Jalan
                // Mawar" would need 11.
                val needed = line.length + word.length + (if (line.isEmpty()) 0 else 1)
                if (needed > charsPerLine) {
                    if (line.isNotEmpty()) wrapped.add(line.toString().trim())
                    line = StringBuilder(word)
                } else {
                    if (line.isNotEmpty()) line.append(" ")
                    line.append(word)
                }
            }
            // Emits the last partial line of each paragraph.
            if (line.isNotEmpty()) wrapped.add(line.toString().trim())
        }
        return wrapped
    }

    /**
     * Builds the kitchen ticket from cart items, with a banner, an enlarged table number, the
     * customer and order type, a timestamp and one line per item. It ends with an optional total
     * and instructions and a closing banner. No prices are included.
     */
    private fun buildKitchenTicket(
        items: List<CartItem>,
        tableNumber: String?,
        customerName: String?,
        kitchenInstructions: String?,
        orderType: String?,
        settings: ReceiptSettings
    ): String {
        val sb = StringBuilder()
        // Uses a numeric date pattern, which differs from the pattern used on open-order receipts
        // and transaction tickets.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag(""))

        sb.append("[C]================================\n")
        sb.append("[C]<b>KITCHEN ORDER TICKET</b>\n")
        sb.append("[C]================================\n")
        sb.append("[L]\n")

        val timestamp = dateFormat.format(Date())
        // The table number is printed large and bold so it stands out on the ticket.
        if (!tableNumber.isNullOrBlank()) {
            sb.append("[C]<font size='big'><b>MEJA: $tableNumber</b></font>\n")
            sb.append("")
        }
        sb.append("")

        if (!customerName.isNullOrBlank()) sb.append("[L]Pelanggan[R]$customerName\n")
        // The stored order type code is turned into a readable label by OrderType.displayName.
        if (!orderType.isNullOrBlank()) sb.append("[L]Tipe[R]${OrderType.displayName(orderType)}\n")
        // The timestamp is the moment the ticket is built, not the time of an earlier order.
        sb.append("$timestamp\n")
        sb.append("")

        for (item in items) {
            val productName = item.product.name
            val qty = if (item.product.isWeightBased) "".format(item.quantity) else item.quantity.toInt().toString()
            // Unit selection follows the same fallback rules as the open-order receipt.
            val unit = item.selectedUnit?.takeIf { it.name != "-" }?.let { " (${it.name})" }
                ?: if (item.product.unitLabel.isNotBlank() && item.product.unitLabel != "-") " (${item.product.unitLabel})" else ""
            var line = "$qty$productName$unit"
            // The variant name is joined onto the same item line, while the transaction ticket
            // prints it on a separate line.
            item.selectedVariant?.let { line += it.name }
            sb.append("$line\n")
        }

        sb.append("")
        // The total uses the same truncating sum as the open-order receipt.
        if (settings.showTotalItems) {
            val totalItems = items.sumOf { it.quantity.toInt() }
            sb.append("[L]<b>Total Item: $totalItems")
        }
        if (!kitchenInstructions.isNullOrBlank()) {
            sb.append("")
            sb.append("$kitchenInstructions\n")
        }
        // The closing banner is always printed and has no trailing newline.
        sb.append("[C]--------------------------------\n")
        sb.append("[C]<b>SEGERA PROSES</b>\n")
        sb.append("[C]================================")

        return sb.toString()
    }

    /**
     * Builds the same ticket layout from a saved transaction. The table number and kitchen remarks
     * come from the transaction's notes, and each item can carry its own variant and note lines.
     */
    private fun buildKitchenTicketFromTransaction(
        transaction: Transaction,
        items: List<TransactionItem>,
        customerName: String?,
        tableNumberOverride: String?,
        settings: ReceiptSettings
    ): String {
        // A first notes line starting with "Meja:" carries the table number; other non-blank lines are remarks
        val transactionNotes = transaction.notes
        // For example, notes "Meja: 5\nNo onions\n\nExtra spicy" give table "5" and remarks "No
        // onions\nExtra spicy"; null or blank notes give neither.
        val movementData = if (!transactionNotes.isNullOrBlank()) {
            val remarkLines = mutableListOf<String>()
            var tableFromNotes: String? = null
            transactionNotes.lines().forEachIndexed { index, rawLine ->
                val noteLine = rawLine.trim()
                // Only the first line is checked for the table prefix; a "Meja:" line anywhere
                // else is kept as an ordinary remark.
                if (index == 0 && noteLine.startsWith("Meja:", ignoreCase = true)) {
                    tableFromNotes = noteLine.substringAfter("Meja:", "").trim()
                } else if (noteLine.isNotBlank()) {
                    remarkLines.add(noteLine)
                }
            }
            // If no remark line is left, remarks stay null, so the instructions block is skipped.
            KOTData(tableFromNotes, if (remarkLines.isNotEmpty()) remarkLines.joinToString("\n") else null)
        } else {
            KOTData(null, null)
        }
        // A table parsed from the notes takes precedence; the override is used only when the notes
        // yield none.
        val tableNumber = movementData.tableNumber ?: tableNumberOverride
        val kitchenInstructions = movementData.remarks

        val sb = StringBuilder()

        sb.append("[C]================================\n")
        sb.append("[C]<b>KITCHEN ORDER TICKET</b>\n")
        sb.append("[C]================================\n")
        sb.append("[L]\n")

        // Uses the transaction's stored epoch milliseconds, so a reprint shows the original order
        // time.
        val timestamp = dateTimeFormat.format(Date(transaction.timestamp))
        if (!tableNumber.isNullOrBlank()) {
            sb.append("[C]<font size='big'><b>MEJA: $tableNumber</b></font>\n")
            sb.append("")
        }
        sb.append("")

        if (!customerName.isNullOrBlank()) sb.append("[L]Pelanggan[R]$customerName\n")
        if (!transaction.orderType.isNullOrEmpty()) sb.append("[L]Tipe[R]${OrderType.displayName(transaction.orderType)}\n")
        sb.append("$timestamp\n")
        sb.append("")

        for (item in items) {
            // Whole quantities print without a decimal: 3.0 prints as "3" and 1.5 stays "1.5".
            val qty = if (item.quantity % 1.0 == 0.0) {
                "${item.quantity.toInt()}"
            } else {
                "${item.quantity}"
            }
            // Blank or "-" unit names print no unit suffix; otherwise the unit appears as " (pcs)"
            // style text.
            val unit = item.unitName?.takeIf { it.isNotBlank() && it != "" && it != "-" }?.let { " ($it)" }
                ?: ""
            val line = "$qty${item.productName}$unit"

            sb.append("$line\n")
            // Variant and per-item notes each get their own line under the item.
            if (!item.variantName.isNullOrBlank()) {
                sb.append("[L]   Varian: ${item.variantName}\n")
            }
            if (!item.notes.isNullOrBlank()) {
                sb.append("${item.notes}\n")
            }
        }

        sb.append("")
        // Fractional quantities are truncated before summing, the same as on the cart-based
        // ticket.
        if (settings.showTotalItems) {
            val totalItems = items.sumOf { it.quantity.toInt() }
            sb.append("[L]<b>Total Item: $totalItems")
        }
        if (!kitchenInstructions.isNullOrBlank()) {
            sb.append("")
            sb.append("$kitchenInstructions\n")
        }
        sb.append("[C]--------------------------------\n")
        sb.append("[C]<b>SEGERA PROSES</b>\n")
        sb.append("[C]================================")

        return sb.toString()
    }

    /** Check if keep-alive is enabled in settings. */
    private fun isKeepAliveEnabled(): Boolean =
        PrinterConnectionPool.readFlag(context, "printer_struk_keep_alive")

    /** Get saved printer address from SharedPreferences. */
    private fun getSavedPrinterAddress(): String? =
        prefs.getString("saved_printer_address", null)

    /** Load receipt settings from SharedPreferences. */
    private fun getReceiptSettings(): ReceiptSettings {
        // Builds a fresh snapshot from preferences with defaults for missing keys. A null stored
        // string becomes an empty string for non-nullable text fields, while the logo paths may
        // stay null.
        return ReceiptSettings(
            showStoreLogo = prefs.getBoolean("receipt_show_logo", true),
            showStoreAddress = prefs.getBoolean("receipt_show_address", true),
            paperSize = prefs.getString("receipt_paper_size", "") ?: "",
            footerText = prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: "",
            showDiscount = prefs.getBoolean("receipt_show_discount", true),
            showTax = prefs.getBoolean("receipt_show_tax", true),
            showAdditionalFee = prefs.getBoolean("receipt_show_additional_fee", true),
            showDeliveryFee = prefs.getBoolean("receipt_show_delivery_fee", true),
            showPaymentMethod = prefs.getBoolean("receipt_show_payment_method", true),
            showPaymentAmount = prefs.getBoolean("receipt_show_payment_amount", true),
            showCustomer = prefs.getBoolean("receipt_show_customer", true),
            storeName = prefs.getString("store_name", "") ?: "",
            storeAddress = prefs.getString("store_address", "") ?: "",
            storeLogoPath = prefs.getString("store_logo_path", null),
            printerLogoPath = prefs.getString("store_logo_printer_path", null),
            openCashDrawer = prefs.getBoolean("receipt_open_cash_drawer", false),
            showLoyaltyPoints = prefs.getBoolean("receipt_show_loyalty_points", true),
            showTotalItems = prefs.getBoolean("receipt_show_total_items", true),
            showCashier = prefs.getBoolean("receipt_show_cashier", true),
            kanjiResetCompat = prefs.getBoolean("receipt_printer_kanji_reset", false)
        )
    }

    /**
     * Get tail feed bytes from SharedPreferences.
     * Supports both the key "tail_feed_struk" and the legacy key "tail_feed_struk_cut".
     */
    private fun getTailFeedBytes(): ByteArray {
        // Try new key first
        val tailFeed = if (prefs.contains("tail_feed_struk")) {
            // The new key is used whenever it exists, even if the legacy key is also set.
            prefs.getIntValue("tail_feed_struk", 2)
        } else if (prefs.contains("tail_feed_struk_cut")) {
            // Fallback to legacy key
            prefs.getIntValue("tail_feed_struk_cut", 2)
        } else {
            // With neither key present, two line feeds are used.
            2
        }
        // Limits the feed to 0..8 lines: a stored 12 gives 8 line feeds and -1 gives an empty
        // array, so nothing extra is written.
        val clamped = tailFeed.coerceIn(0, 8)
        return ByteArray(clamped) { 0x0A } // LF x N
    }
}
