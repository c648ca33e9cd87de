/*
 * Turns sales, purchases, consignment settlements, shift reports, customer orders, delivery notes
 * and slips into receipt text tagged with alignment and style markup, and sends that text, barcode
 * labels, drawer pulses and test pages to the printer saved in preferences. Most jobs run through
 * one path. A suspend print function switches to Dispatchers.IO, and sendToPrinter resolves the
 * saved address, acquires a link from PrinterConnectionPool and loads ReceiptSettings. A build
 * function then produces the text, printTextOrBitmap writes it as a raster image or as chunked
 * ESC/POS commands, and buildTailFeed adds blank lines. The SharedPreferences hold the printer
 * address, receipt toggles and feed counts, and are read fresh for every job. Each job releases
 * its link in a finally block with the current keep-alive choice, so a link is given back even
 * when a write throws.
 */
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
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.printTextOrBitmap

/**
 * High-level facade around raw ESC/POS printing. Uses [EscPosUtils], [BarcodeGenerator] and the
 * connection pool.
 *
 * Call from a coroutine; printing work runs on [kotlinx.coroutines.Dispatchers.IO].
 */
class ReceiptPrinter(internal val context: Context) {

    /**
     * Shared store for the saved printer address and name, the receipt toggles read by
     * loadSettings and the tail-feed counts read by buildTailFeed. Every print path rereads it, so
     * a settings change takes effect on the next job without rebuilding this object. Tax label
     * settings come from a separate store_settings file instead.
     */
    internal val prefs: SharedPreferences =
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /**
     * Formats the sale timestamp in buildReceiptText. One instance serves every receipt this
     * object builds, while the other builders create their own formatter on each call.
     */
    internal val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    // ---- from the copy in the first commit's ReceiptPrinter.kt (keep-alive flag, cash drawer by address, barcode labels)
    private var isKeepAlive = true
    private val settingsManager = PrinterSettingsManager()

    /**
     * Changes only the private flag. The address-taking openCashDrawer and printBarcodeLabel pass
     * that flag to PrinterConnectionPool.release. The other jobs decide keep-alive through
     * isKeepAlive(), which reads the preference instead, so this setter has no effect on them.
     */
    fun setKeepAlive(enabled: Boolean) { this.isKeepAlive = enabled }

    // ---- from the copy in ReceiptPrinter.3.kt (test prints)
    internal val ticketDateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())

    /**
     * Stateless helpers that the top-level builders and extension functions import directly.
     * Nothing here touches preferences, so these functions need only a stream, a PrinterLink and
     * the values passed in.
     */
    companion object {
        /** Sesuaikan selera: umum 10 / 15 / 20 / 30 */
        const val BESAR_LOGO_GAMBAR = 20

        /**
         * 0 = vertikal kosong SEBELUM logo gambar (hanya ESC/POS).
         */
        const val BESAR_LOGO_BARIS_KOSONG_SEBELUM = 0

        // Pause after each batch in writeTextLines. Together with LINES_PER_BATCH this paces raw
        // text at 200 ms per five lines: 12 lines give 3 batches and about 600 ms of sleeping.
        private const val BATCH_DELAY_MS = 200L
        private const val LINES_PER_BATCH = 5
        // writeChunked and both label writers cut payloads into 128-byte writes, and writeChunked
        // also sleeps CHUNK_DELAY_MS after each slice. A 1,000-byte receipt therefore goes out as
        // 8 writes with about 120 ms of pauses.
        private const val CHUNK_SIZE = 128
        private const val CHUNK_DELAY_MS = 15L

        /** Splits text into lines no wider than [maxWidth], breaking on spaces and chunking over-long words. */
        fun wrapText(maxWidth: Int, text: String): ArrayList<String> {
            val lines = ArrayList<String>()
            // Each input line is wrapped on its own, so an explicit newline always starts a new
            // output line. Blank or whitespace-only lines are dropped, so an all-blank text
            // returns an empty list and the callers append nothing.
            for (rawLine in text.split("\n")) {
                val line = rawLine.trim()
                if (line.isEmpty()) continue
                // A line that fits passes through trimmed but otherwise untouched, keeping any
                // inner runs of spaces. Only a longer line is re-flowed word by word below, where
                // the split and filter collapse repeated spaces into one.
                if (line.length <= maxWidth) {
                    lines.add(line)
                    continue
                }
                val words = line.split(" ").filter { it.isNotEmpty() }
                var current = StringBuilder()
                for (word in words) {
                    // A word wider than the line is flushed on its own. The pending line is
                    // emitted first, then the word is cut into maxWidth pieces: width 4 turns
                    // "abcdefghij" into "abcd", "efgh" and "ij". The last piece is never joined
                    // with the word that follows.
                    if (word.length > maxWidth) {
                        if (current.isNotEmpty()) {
                            lines.add(current.toString().trim())
                            current = StringBuilder()
                        }
                        lines.addAll(word.chunked(maxWidth))
                        continue
                    }
                    // Worked example at width 10 for "hello big world". "hello" fits (5), and
                    // "big" needs 5 + 1 + 3 = 9 and still fits. "world" would need 9 + 1 + 5 = 15,
                    // so "hello big" is emitted and "world" starts a new builder, giving two
                    // lines.
                    val separator = if (current.isEmpty()) 0 else 1
                    if (word.length + current.length + separator > maxWidth) {
                        if (current.isNotEmpty()) {
                            lines.add(current.toString().trim())
                        }
                        current = StringBuilder(word)
                        continue
                    }
                    if (current.isNotEmpty()) current.append(" ")
                    current.append(word)
                }
                if (current.isNotEmpty()) {
                    lines.add(current.toString().trim())
                }
            }
            return lines
        }

        // Formats a supplier purchase order as tagged text for printTextOrBitmap. The sections are
        // the store header, order details, one block per item with its serial numbers, totals,
        // note-level costs and supplier returns. Last comes either the payment summary or a
        // draft/submitted marker. Figures come only from the arguments and the order, and nothing
        // is read from preferences.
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
            // paperChars sets every rule line and the wrap width. The same paper size later
            // reaches printTextOrBitmap, so the text layout and the printed width agree.
            val paperChars = EscPosUtils.charsPerLine(r.paperSize)
            val sb = StringBuilder()
            val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

            wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
            if (r.showAddress && !r.storeAddress.isBlank()) {
                wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
            }

            // The heading sits between two full-width dashed rules. The same pattern opens the
            // item section below.
            sb.append("" + "-".repeat(paperChars) + "\n" + "[C]<b>STRUK PEMBELIAN</b>\n")
            sb.append("${"-".repeat(paperChars)}\n")
            sb.append("${order.orderNumber}\n")
            sb.append("[L]Tanggal[R]${dateFormat.format(Date(order.createdAt))}\n")
            sb.append("[L]Supplier[R]$supplierName\n")
            sb.append("[L]Status[R]<b>" + order.status + "\n")
            // Consignment orders get an extra type row; ordinary purchases print no type line at
            // all.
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
                // The left column joins the formatted quantity with the line subtotal, and the
                // right column holds the unit price. Both go through EscPosUtils.twoColumn at full
                // paper width.
                sb.append("${EscPosUtils.twoColumn(paperChars, qtyStr + "" + subtotal, EscPosUtils.formatCurrency(item.unitPrice))}\n")

                // Serials are looked up by the item id as a string, so the map must be keyed with
                // item.id.toString(). Items without an entry print no serial lines. Each pair is
                // serial then status, and only REFUNDED and SOLD get a suffix.
                val serials = serialMap[item.id.toString()]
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
                // Each line counts as its whole-number quantity, but never below 1. So 0.5 counts
                // 1 and 2.7 counts 2, and items of 0.5 and 2.7 together show "3 item".
                val totalItemQty = items.sumOf { it.quantity.toInt().coerceAtLeast(1) }
                sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Item", "$totalItemQty item") + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL", EscPosUtils.formatCurrency(order.total)) + "\n")

            // Cost entries carry their own sign. Negative amounts print as deductions with a minus
            // and their absolute value, positive ones with a plus. With a total of 100,000 and
            // entries of +5,000 and -2,000, TOTAL TAGIHAN becomes 103,000.
            if (costEntries.isNotEmpty()) {
                sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>BIAYA & POTONGAN NOTA</b>\n")
                for ((name, amount) in costEntries) {
                    val sign = if (amount < 0.0) "-" else "+"
                    val absAmount = abs(amount)
                    sb.append("" + EscPosUtils.twoColumn(paperChars, name, sign + EscPosUtils.formatCurrency(absAmount)) + "\n")
                }
                val grandTotal = order.total + costEntries.sumOf { it.second }
                sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL TAGIHAN", EscPosUtils.formatCurrency(grandTotal)) + "\n")
            }

            // The 0.01 threshold ignores floating-point leftovers. The net is recomputed from the
            // same grand total as above and floored at zero. A 103,000 bill with 10,000 returned
            // shows 93,000, and a return larger than the bill shows 0 rather than a negative
            // figure.
            if (returnTotal > 0.01) {
                val grandTotal = order.total + costEntries.sumOf { it.second }
                val netPurchase = (grandTotal - returnTotal).coerceAtLeast(0.0)
                sb.append("" + "-".repeat(paperChars) + "\n" + "")
                sb.append(
                    "" + EscPosUtils.twoColumn(paperChars, "Retur ke Supplier", "-" + EscPosUtils.formatCurrency(returnTotal)) + "\n"
                )
                sb.append("" + EscPosUtils.twoColumn(paperChars, "NET PEMBELIAN", EscPosUtils.formatCurrency(netPurchase)) + "\n")
            }

            // The payment summary appears only when something was paid or owed. Status precedence:
            // nothing paid means full debt, debt up to 0.01 counts as settled, and anything else
            // is partial. Paid 30,000 with 20,000 owed prints BAYAR SEBAGIAN; paid 0 with 50,000
            // owed prints HUTANG PENUH.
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
                // The method is shown only alongside a positive paid amount. A null method or an
                // all-debt order prints no Metode row.
                if (paymentMethod != null && paidAmount > 0.0) {
                    sb.append("" + EscPosUtils.twoColumn(paperChars, "Metode", paymentMethod) + "\n")
                }
                sb.append("${"-".repeat(paperChars)}\n")
                sb.append("" + statusText + "\n")
            } else {
                // Without paid or owed amounts, the order's paymentStatus picks the marker.
                // Statuses other than DRAFT and SUBMITTED print nothing, not even the rule line.
                val statusText = when (order.paymentStatus) {
                    "DRAFT" -> "DRAFT"
                    "SUBMITTED" -> "MENUNGGU"
                    else -> null
                }
                if (statusText != null) {
                    sb.append("${"-".repeat(paperChars)}\n")
                    sb.append("" + statusText + "\n")
                }
            }

            // A null or blank note adds neither the spacer nor the Catatan heading.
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

        // Whole values print as integers, so 3.0 gives "3" and 12.0 gives "12". Fractional values
        // go through String.format, then lose trailing zeros and any trailing comma or dot left
        // behind. The product sales report uses this for quantities and totals.
        fun formatQuantity(qty: Double): String {
            if (qty % 1.0 == 0.0) return qty.toLong().toString()
            return String.format(Locale.forLanguageTag(""), "", qty).trimEnd('0').trimEnd(',', '.')
        }

        // Returns false as soon as the link reports disconnected, possibly after part of the data
        // was already sent, and callers treat false as a failed print. Exceptions from write
        // propagate, while those from flush or the sleep are swallowed. Empty data returns true
        // without checking the link. For example, 300 bytes go out as 128, 128 and 44 bytes, with
        // a 15 ms pause after each.
        fun writeChunked(os: OutputStream, link: PrinterLink, data: ByteArray): Boolean {
            var offset = 0
            while (offset < data.size) {
                if (!link.isConnected()) return false
                val end = (offset + CHUNK_SIZE).coerceAtMost(data.size)
                os.write(data, offset, end - offset)
                try {
                    os.flush()
                    Thread.sleep(CHUNK_DELAY_MS)
                } catch (_: Exception) {}
                offset = end
            }
            return true
        }

        /** The logo test's name for writing image bytes in chunks. */
        fun writeImageChunked(os: OutputStream, link: PrinterLink, data: ByteArray): Boolean = writeChunked(os, link, data)

        // Sends the whole payload in one write after a single connection check, then flushes and
        // pauses 50 ms. Used for tail feeds, drawer pulses, rendered receipt images and logos,
        // with no chunk pacing. Write or flush failures propagate to the caller's runCatching or
        // try.
        fun writeAll(os: OutputStream, link: PrinterLink, data: ByteArray): Boolean {
            if (!link.isConnected()) return false
            os.write(data)
            os.flush()
            try { Thread.sleep(50L) } catch (_: Exception) {}
            return true
        }

        // Prints plain text in batches of LINES_PER_BATCH lines. Each batch is encoded separately
        // with EscPosUtils.encodeText and followed by a BATCH_DELAY_MS pause. The connection is
        // checked before every batch, so a dropped link stops the job and returns false after the
        // batches already sent.
        fun writeTextLines(
            os: OutputStream,
            link: PrinterLink,
            text: String,
            paperChars: Int,
            encoding: String,
            compactReceipt: Boolean,
            kanjiResetCompat: Boolean
        ): Boolean {
            val lines = text.split("\n")
            lines.chunked(LINES_PER_BATCH).forEachIndexed { batchIdx, batch ->
                if (!link.isConnected()) return false
                val batchText = batch.joinToString("\n")
                // Only the first batch is encoded with resetKanji set. Later batches are encoded
                // without it, so the reset goes out once per job rather than once per batch.
                val resetKanji = batchIdx == 0
                val escData = EscPosUtils.encodeText(batchText, paperChars, encoding, compactReceipt, resetKanji, kanjiResetCompat)
                os.write(escData)
                os.flush()
                try { Thread.sleep(BATCH_DELAY_MS) } catch (_: Exception) {}
            }
            return true
        }

        // Chooses between the two output paths for tagged receipt text. With printAsImage, the
        // text is rendered to a bitmap and sent as one raster payload through writeAll. If
        // rendering throws or returns null, it silently falls back to text commands sent through
        // writeChunked. The result is the chosen writer's return value.
        internal fun printTextOrBitmap(
            os: OutputStream,
            printerLink: PrinterLink,
            text: String,
            paperChars: Int,
            settings: ReceiptSettings
        ): Boolean {
            if (settings.printAsImage) {
                var bmp: Bitmap? = null
                try {
                    bmp = EscPosUtils.renderTextBitmap(
                        text, paperChars, settings.paperSize, settings.compactReceipt
                    )
                } catch (e: Exception) {}
                if (bmp != null) {
                    val data = EscPosUtils.bitmapToRaster(bmp)
                    // The bitmap is recycled right after conversion, before writing, because only
                    // the raster bytes are used from here on.
                    bmp.recycle()
                    return writeAll(os, printerLink, data)
                }
            }
            val escData = EscPosUtils.buildTextCommands(
                text,
                paperChars,
                settings.paperSize,
                settings.compactReceipt,
                settings.kanjiResetCompat
            )
            return writeChunked(os, printerLink, escData)
        }

        // Writes one label: a barcode bitmap from BarcodeGenerator scaled to the paper and sent as
        // raster bytes in CHUNK_SIZE slices, then the centred barcode value and product name. The
        // formatted price follows only for a positive price. There is no connection check, pause
        // or flush here, so callers follow it with writeAll or an explicit flush.
        fun writeBarcodeLabel(stream: OutputStream, item: BarcodeLabelItem, paperSize: String) {
            val barcode = BarcodeGenerator.createBarcode(120, item.barcode, paperSize)
            val scaled = EscPosUtils.scaleToPaper(barcode, paperSize)
            stream.write(byteArrayOf())
            stream.write(byteArrayOf())
            val raster = EscPosUtils.bitmapToRaster(scaled)
            var offset = 0
            while (offset < raster.size) {
                val end = minOf(offset + CHUNK_SIZE, raster.size)
                stream.write(raster, offset, end - offset)
                offset = end
            }
            stream.write(byteArrayOf())
            val width = EscPosUtils.charsPerLine(paperSize)
            // Text lines go through Kotlin's toByteArray, which encodes UTF-8 by default, after
            // EscPosUtils.center sizes them to the paper's character width.
            stream.write(EscPosUtils.center(width, item.barcode).toByteArray())
            stream.write(byteArrayOf())
            stream.write(EscPosUtils.center(width, item.name).toByteArray())
            stream.write(byteArrayOf())
            if (item.price > 0.0) {
                stream.write(byteArrayOf())
                stream.write(EscPosUtils.center(width, EscPosUtils.formatCurrency(item.price)).toByteArray())
                stream.write(byteArrayOf())
                stream.write(byteArrayOf())
            }
            stream.write(byteArrayOf())
            // scaleToPaper may hand back the same bitmap. Comparing references avoids recycling it
            // twice, and the source barcode is recycled last.
            if (scaled != barcode) {
                scaled.recycle()
            }
            barcode.recycle()
        }

        /** Prints two barcode labels side by side on one row. */
        fun writeBarcodeLabelPair(
            stream: OutputStream,
            left: BarcodeLabelItem,
            right: BarcodeLabelItem,
            paperSize: String
        ) {
            // Both barcodes come from createCompactBarcode and are drawn onto one canvas, so the
            // pair prints as a single raster image.
            val leftBitmap = BarcodeGenerator.createCompactBarcode(left.barcode, paperSize)
            val rightBitmap = BarcodeGenerator.createCompactBarcode(right.barcode, paperSize)
            // The canvas is 560 px wide for one paper-size value and 420 px for every other. The
            // combined image still goes through scaleToPaper afterwards.
            val canvasWidth = if (paperSize == "") 560 else 420
            val height = maxOf(leftBitmap.height, rightBitmap.height)
            val combined = Bitmap.createBitmap(canvasWidth, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(combined)
            // -1 is the ARGB int for opaque white, so areas that neither barcode covers are white
            // in the combined image.
            canvas.drawColor(-1)
            val center = canvasWidth / 2
            // Each barcode sits 10 px from the centre line. On a 420-wide canvas the centre is
            // 210, so a 180-px left barcode gets x = 20 and the right one starts at 220. A left
            // barcode wider than 200 px would give a negative x, which is clamped to 0.
            val leftOffset = center - leftBitmap.width - 10
            val leftX = if (leftOffset < 0) 0 else leftOffset
            val rightX = center + 10
            // The shorter barcode is centred vertically within the taller one's height: heights of
            // 80 and 60 put the shorter one at y = 10.
            val leftY = (height - leftBitmap.height) / 2
            val rightY = (height - rightBitmap.height) / 2
            canvas.drawBitmap(leftBitmap, leftX.toFloat(), leftY.toFloat(), null)
            canvas.drawBitmap(rightBitmap, rightX.toFloat(), rightY.toFloat(), null)
            val scaled = EscPosUtils.scaleToPaper(combined, paperSize)
            stream.write(byteArrayOf())
            stream.write(byteArrayOf())
            val raster = EscPosUtils.bitmapToRaster(scaled)
            var offset = 0
            while (offset < raster.size) {
                val end = minOf(offset + CHUNK_SIZE, raster.size)
                stream.write(raster, offset, end - offset)
                offset = end
            }
            stream.write(byteArrayOf())
            // The text under the pair gives each label half a line. On a 32-character line each
            // column is 16 wide, values are cut to 15 characters and the left value is padded to
            // 16, so at least one space separates them.
            val columnWidth = EscPosUtils.charsPerLine(paperSize) / 2
            val textWidth = columnWidth - 1
            stream.write((left.barcode.take(textWidth).padEnd(columnWidth) + right.barcode.take(textWidth)).toByteArray())
            stream.write(byteArrayOf())
            stream.write((left.name.take(textWidth).padEnd(columnWidth) + right.name.take(textWidth)).toByteArray())
            stream.write(byteArrayOf())
            // The price row prints when either label has a price. A label without one gets an
            // empty column, so the other price stays in its own half.
            if (left.price > 0.0 || right.price > 0.0) {
                stream.write(byteArrayOf())
                val leftPrice = if (left.price > 0.0) EscPosUtils.formatCurrency(left.price) else ""
                val rightPrice = if (right.price > 0.0) EscPosUtils.formatCurrency(right.price) else ""
                stream.write((leftPrice.take(textWidth).padEnd(columnWidth) + rightPrice.take(textWidth)).toByteArray())
                stream.write(byteArrayOf())
                stream.write(byteArrayOf())
            }
            stream.write(byteArrayOf())
            stream.write(byteArrayOf())
            // All intermediate bitmaps are freed once the raster is written. The scaled copy is
            // freed only when scaleToPaper returned a different object.
            leftBitmap.recycle()
            rightBitmap.recycle()
            if (scaled != combined) {
                scaled.recycle()
            }
            combined.recycle()
        }

    }

    /**
     * Builds the sale receipt as tagged text. Cashier and customer lines stay as the
     * {{KASIR_NAME}} and {{CUSTOMER_NAME}} placeholders, which the caller must replace before
     * printing. Sections follow a fixed order: header, items, totals, exchange, payments with the
     * deposit and old-debt blocks, loyalty, note, debt history, status banner, installment plan
     * and footer.
     */
    internal fun buildReceiptText(
        transaction: Transaction,
        items: List<TransactionItem>,
        paymentMethod: String,
        r: ReceiptSettings,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        depositUsageInfo: DepositUsageReceiptInfo?,
        paidDebtInfo: OldDebtPaymentReceiptInfo?,
        exchangeInfo: ExchangeReceiptInfo?
    ): String {
        // Inside this method, this local PayLine shadows the file-level PayLine. It uses label and
        // isDebt fields, and debt lines hold a negative amount.
        data class PayLine(val label: String, val amount: Double, val isDebt: Boolean)

        val displayItems = items.displayItems(false)

        val paperChars = EscPosUtils.charsPerLine(r.paperSize)
        val sb = StringBuilder()

        wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
        if (r.showAddress && !r.storeAddress.isBlank()) {
            wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
            sb.append("\n")
        }

        sb.append("${"-".repeat(paperChars)}\n")
        // The number shown uses refNumber when present, otherwise a "#"-prefixed formatted
        // transactionNumber. It prints only when showTransactionNumber is on.
        val invoiceNum = transaction.refNumber ?: ("#" + String.format("", transaction.transactionNumber))
        sb.append("[L]Tanggal[R]${dateTimeFormat.format(Date(transaction.createdAt))}\n")
        if (r.showTransactionNumber) {
            sb.append("[L]No. Transaksi[R]" + invoiceNum + "\n")
        }
        sb.append("{{KASIR_NAME}}\n{{CUSTOMER_NAME}}\n")

        val orderTypeVal = transaction.orderType
        // The order type row appears only for a non-empty orderType, and its text comes from
        // OrderType.label.
        if (orderTypeVal != null && orderTypeVal.length != 0) {
            val orderTypeLabel = OrderType.label(transaction.orderType)
            sb.append("[L]Tipe Pesanan[R]" + orderTypeLabel + "\n")
        }

        sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>ITEM PEMBELIAN</b>\n")
        sb.append("${"-".repeat(paperChars)}\n")

        for (item in displayItems) {
            val unit = item.unit
            // Null, blank or "-" units add no suffix. Any other unit is uppercased in parentheses
            // after the item name, before wrapping.
            val unitSuffix = if (unit != null && !unit.isBlank() && unit != "-") {
                if (unit.lowercase(Locale.ROOT) != "") " (" + unit.uppercase(Locale.ROOT) + ")" else ""
            } else {
                ""
            }
            val nameWithUnit = item.name + unitSuffix
            wrapText(paperChars, nameWithUnit).forEach { sb.append("" + it + "\n") }

            val variant = item.variant
            if (variant != null && !variant.isBlank()) {
                sb.append("[L]  Varian: " + item.variant + "\n")
            }
            val sku = item.sku
            if (sku != null && !sku.isBlank()) {
                sb.append("" + item.sku + "\n")
            }
            val barcode = item.barcode
            if (barcode != null && !barcode.isBlank()) {
                sb.append("" + item.barcode + "\n")
            }

            val displayQty = QuantityFormatter.format(item.quantity)
            // The item row shows subtotalPrice plus discountAmount, and the discount row that may
            // follow prints discountAmount as a deduction. For example, 18,000 and 2,000 print
            // 20,000, then -2,000.
            val lineTotal = item.discountAmount + item.subtotalPrice
            // For price-included items, the left column shows the unit price derived from the line
            // total and quantity. If ReceiptPriceHelper.unitPrice returns null, the quantity is
            // followed by the unit name instead. Other items join the item's tax amount to the
            // quantity.
            val qtyPart = if (!item.isPriceIncluded) {
                displayQty + "" + EscPosUtils.formatCurrency(item.tax)
            } else {
                val unitPrice = ReceiptPriceHelper.unitPrice(lineTotal, item.quantity)
                if (unitPrice != null) {
                    displayQty + "" + EscPosUtils.formatCurrency(unitPrice.toDouble())
                } else {
                    val unitDisplay = if (unit != null && !unit.isBlank() && unit != "-") " $unit" else ""
                    displayQty + unitDisplay
                }
            }
            sb.append("" + EscPosUtils.twoColumn(paperChars, "  $qtyPart", EscPosUtils.formatCurrency(lineTotal)) + "\n")

            // DiscountLabelFormatter decides both whether the row shows and what the label says,
            // based on the discount type. The amount printed is discountAmount.
            if (DiscountLabelFormatter.shouldShow(item.discountAmount, item.discountType)) {
                val discountLabel = DiscountLabelFormatter.label(item.discountValue, item.discountType)
                sb.append(
                    "" + EscPosUtils.twoColumn(
                        paperChars, "  $discountLabel", "-" + EscPosUtils.formatCurrency(item.discountAmount)
                    ) + "\n"
                )
            }
        }

        sb.append("${"-".repeat(paperChars)}\n")
        if (r.showTotalItems) {
            // Uses the same counting rule as the purchase receipt: each line's whole quantity, at
            // least 1.
            val totalItems = displayItems.sumOf { it.quantity.toInt().coerceAtLeast(1) }
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Item", "$totalItems item") + "\n")
        }
        // The subtotal sums subtotalPrice only, so the discount amounts added back on the item
        // rows are not part of it; items of 18,000 and 5,000 give 23,000.
        val subtotal = displayItems.sumOf { it.subtotalPrice }
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Subtotal", EscPosUtils.formatCurrency(subtotal)) + "\n")

        if (r.showDiscount && transaction.discount > 0.0) {
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Diskon", "-" + EscPosUtils.formatCurrency(transaction.discount)) + "\n"
            )
        }
        // The label text is built from the store_settings preferences and their rate, while the
        // amount printed is the transaction's stored tax.
        if (r.showTax && transaction.tax > 0.0) {
            val storePrefs = context.getSharedPreferences("store_settings", Context.MODE_PRIVATE)
            val taxRate = storePrefs.taxRate()
            val taxLabel = TaxSettings.formatTaxLabel(storePrefs, taxRate)
            sb.append("" + EscPosUtils.twoColumn(paperChars, taxLabel, EscPosUtils.formatCurrency(transaction.tax)) + "\n")
        }
        if (r.showAdditionalFee && transaction.additionalFee > 0.0) {
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Biaya Tambahan", EscPosUtils.formatCurrency(transaction.additionalFee)) + "\n"
            )
        }
        if (r.showDeliveryFee && transaction.deliveryFee > 0.0) {
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Biaya Ongkir", EscPosUtils.formatCurrency(transaction.deliveryFee)) + "\n"
            )
        }
        // Rounding can go either way. The sign is written explicitly and the magnitude formatted
        // separately, so -300 prints as "-" followed by 300.
        if (r.showRounding && transaction.rounding != 0.0) {
            val roundLabel = if (transaction.rounding > 0.0) {
                "+" + EscPosUtils.formatCurrency(transaction.rounding)
            } else {
                "-" + EscPosUtils.formatCurrency(-transaction.rounding)
            }
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Pembulatan", roundLabel) + "\n")
        }
        sb.append("${"-".repeat(paperChars)}\n")

        // Large-font mode prints only the centred amount in big bold markup, with no TOTAL label.
        // Normal mode prints a labelled two-column row.
        if (r.largeTotalFont) {
            sb.append("")
            sb.append("[C]<font size='big'><b>" + EscPosUtils.formatCurrency(transaction.grandTotal) + "</b></font>\n")
        } else {
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL", EscPosUtils.formatCurrency(transaction.grandTotal)) + "\n")
        }
        sb.append("" + "-".repeat(paperChars) + "\n")

        // The exchange block lists returned items as deductions, then nets their total against
        // this sale.
        if (exchangeInfo != null) {
            sb.append("[L]<b>RETUR " + exchangeInfo.referenceLabel + "\n")
            for (retItem in exchangeInfo.returnedItems) {
                val displayQty = QuantityFormatter.format(retItem.quantity)
                val retVariant = retItem.variant
                val variantSuffix = if (retVariant != null && !retVariant.isBlank()) " $retVariant" else ""
                val retItemName = retItem.name + variantSuffix
                val retItemLine = displayQty + "" + retItemName
                val retItemPrice = "-" + EscPosUtils.formatCurrency(retItem.subtotalPrice)
                // A returned item stays on one row only if the quantity-and-name text, a space and
                // the price fit. On 32 characters, a 25-character left side with an 8-character
                // price needs 34, so it is split into the wrapped name plus an indented quantity
                // row.
                if (retItemPrice.length + (retItemLine.length + 1) <= paperChars) {
                    sb.append("" + EscPosUtils.twoColumn(paperChars, retItemLine, retItemPrice) + "\n")
                } else {
                    wrapText(paperChars, retItemName).forEach { sb.append("" + it + "\n") }
                    sb.append("" + EscPosUtils.twoColumn(paperChars, "  " + displayQty + "", retItemPrice) + "\n")
                }
            }
            // Total Retur appears only for two or more returned items.
            if (exchangeInfo.returnedItems.size > 1) {
                sb.append(
                    "" + EscPosUtils.twoColumn(
                        paperChars, "Total Retur", "-" + EscPosUtils.formatCurrency(exchangeInfo.returnTotal)
                    ) + "\n"
                )
            }
            // A balance of zero or more is labelled TOTAL TAGIHAN, and a negative one KEMBALIKAN
            // with its absolute value. A grand total of 50,000 against returns of 70,000 gives
            // -20,000, printed as KEMBALIKAN 20,000.
            val balance = transaction.grandTotal - exchangeInfo.returnTotal
            val balanceLabel = if (balance >= 0.0) "TOTAL TAGIHAN" else "KEMBALIKAN"
            val balanceAmount = abs(balance)
            sb.append("" + EscPosUtils.twoColumn(paperChars, balanceLabel, EscPosUtils.formatCurrency(balanceAmount)) + "\n")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }

        // The whole payment section is skipped when both showPaymentMethod and showPaymentAmount
        // are off, including the deposit and old-debt blocks nested inside it.
        if (r.showPaymentMethod || r.showPaymentAmount) {
            val firstSplit = splitPayments?.firstOrNull()
            // When the transaction records no paid amount, paid amount, change and method come
            // from the first split payment. With neither, paid and change fall back to 0 and the
            // method to the paymentMethod argument.
            val paidAmount = if (transaction.paidAmount > 0.0) transaction.paidAmount
                else firstSplit?.amount ?: 0.0
            val changeAmount = if (transaction.paidAmount > 0.0) transaction.changeAmount
                else firstSplit?.changeAmount ?: 0.0
            val method = if (!(transaction.paidAmount > 0.0) && firstSplit != null) firstSplit.methodName
                else paymentMethod
            // With two or more splits, every split gets a line. Otherwise one line holds the paid
            // amount, with " + Piutang" stripped from the method and a blank method shown as
            // Tunai. Any outstanding debt adds a Piutang line with a negative amount flagged
            // isDebt.
            val payLines = buildList {
                if (splitPayments != null && !splitPayments.isEmpty() && splitPayments.size > 1) {
                    for (p in splitPayments) {
                        add(PayLine(p.methodName, p.amount, false))
                    }
                } else if (paidAmount > 0.0) {
                    val cleanMethod = method.removeSuffix(" + Piutang").trim()
                    val displayMethod = if (cleanMethod.isBlank()) "Tunai" else cleanMethod
                    add(PayLine(displayMethod, paidAmount, false))
                }
                if (transaction.debtAmount > 0.0) {
                    add(PayLine("Piutang", -transaction.debtAmount, true))
                }
            }

            // More than one line switches to the itemised layout, for example cash plus a debt, or
            // two splits. Its rows use paperChars - 2 as the two-column width.
            if (payLines.size > 1) {
                sb.append("[L]<b>Pembayaran (" + payLines.size + "\n")
                for (line in payLines) {
                    val amountText = if (line.isDebt) {
                        "-" + EscPosUtils.formatCurrency(-line.amount)
                    } else {
                        EscPosUtils.formatCurrency(line.amount)
                    }
                    sb.append("" + EscPosUtils.twoColumn(paperChars - 2, line.label, amountText) + "\n")
                }
                sb.append("${"-".repeat(paperChars)}\n")
                // Total Bayar leaves out debt lines. Change is summed over the splits whenever any
                // split exists, otherwise taken from the transaction, and prints only when
                // positive.
                val totalPaid = payLines.filter { !it.isDebt }.sumOf { it.amount }
                sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Bayar", EscPosUtils.formatCurrency(totalPaid)) + "\n")
                val totalChange = if (splitPayments != null && !splitPayments.isEmpty()) {
                    splitPayments.sumOf { it.changeAmount }
                } else {
                    transaction.changeAmount
                }
                if (totalChange > 0.0) {
                    sb.append("" + EscPosUtils.twoColumn(paperChars, "Kembali", EscPosUtils.formatCurrency(totalChange)) + "\n")
                }
            } else {
                if (r.showPaymentMethod) {
                    val cleanMethod = method.removeSuffix(" + Piutang").trim()
                    // 13 covers the 12-character "Metode Bayar" label plus one space. A longer
                    // method moves below the label: on 32 characters, a 20-character method needs
                    // 33 and gets its own line.
                    if (cleanMethod.length + 13 > paperChars) {
                        sb.append("[L]Metode Bayar:\n")
                        sb.append("" + cleanMethod + "\n")
                    } else {
                        sb.append("" + EscPosUtils.twoColumn(paperChars, "Metode Bayar", cleanMethod) + "\n")
                    }
                }
                if (r.showPaymentAmount) {
                    // The shown amount adds old debt paid in this visit and subtracts exchange
                    // returns. Paying 100,000 with 20,000 of old debt and 30,000 returned shows
                    // 90,000. If an exchange brings it to zero or below, both the paid row and the
                    // change row are suppressed.
                    val displayPaidAmount = paidAmount + (paidDebtInfo?.amountPaid ?: 0.0) - (exchangeInfo?.returnTotal ?: 0.0)
                    val isOverpaidRefund = exchangeInfo != null && displayPaidAmount <= 0.0

                    if (!isOverpaidRefund) {
                        sb.append("" + EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(displayPaidAmount)) + "\n")
                    }
                    if (changeAmount > 0.0 && !isOverpaidRefund) {
                        sb.append("" + EscPosUtils.twoColumn(paperChars, "Kembali", EscPosUtils.formatCurrency(changeAmount)) + "\n")
                    }
                }
            }
            // The deposit block prints the balance before, the amount used as a deduction and the
            // balance after, straight from depositUsageInfo with no recomputation.
            if (depositUsageInfo != null) {
                sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>Saldo Deposit:</b>\n")
                val usageBefore = EscPosUtils.formatCurrency(depositUsageInfo.balanceBefore)
                val labelWidth = paperChars - 2
                sb.append("${EscPosUtils.twoColumn(labelWidth, "Sebelum", usageBefore)}\n")
                val usageUsed = "-" + EscPosUtils.formatCurrency(depositUsageInfo.amountUsed)
                sb.append("${EscPosUtils.twoColumn(labelWidth, "Dipakai", usageUsed)}\n")
                val usageAfter = EscPosUtils.formatCurrency(depositUsageInfo.balanceAfter)
                sb.append("" + EscPosUtils.twoColumn(labelWidth, "Sesudah", usageAfter) + "\n")
            }
            if (paidDebtInfo != null) {
                sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>BAYAR PIUTANG</b>\n")
                val debtPaid = EscPosUtils.formatCurrency(paidDebtInfo.amountPaid)
                sb.append("${EscPosUtils.twoColumn(paperChars - 2, "Dibayar", debtPaid)}\n")
                sb.append(
                    "${EscPosUtils.twoColumn(paperChars - 2, "Sisa Piutang", EscPosUtils.formatCurrency(paidDebtInfo.remainingDebt))}\n"
                )
                // Total Tagihan here is the old debt paid plus this sale's grand total: 20,000 +
                // 75,000 = 95,000.
                val totalWithDebt = paidDebtInfo.amountPaid + transaction.grandTotal
                sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Tagihan", EscPosUtils.formatCurrency(totalWithDebt)) + "\n")
            }
        }

        // The loyalty block needs the setting on, the info present and points earned or redeemed.
        // A visit with neither prints nothing, even if the customer has a balance.
        if (r.showLoyaltyPoints && loyaltyInfo != null && (loyaltyInfo.pointsEarned > 0L || loyaltyInfo.pointsRedeemed > 0L)) {
            sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>POIN LOYALTY</b>\n")
            if (loyaltyInfo.pointsRedeemed > 0L) {
                val redeemStr = "-${loyaltyInfo.pointsRedeemed} poin"
                sb.append("${EscPosUtils.twoColumn(paperChars, "Poin Ditukar", redeemStr)}\n")
                if (loyaltyInfo.redeemDiscount > 0.0) {
                    sb.append(
                        "" + EscPosUtils.twoColumn(paperChars, "Diskon Poin", EscPosUtils.formatCurrency(loyaltyInfo.redeemDiscount)) + "\n"
                    )
                }
            }
            if (loyaltyInfo.pointsEarned > 0L) {
                val earnedStr = "+${loyaltyInfo.pointsEarned} poin"
                sb.append("" + EscPosUtils.twoColumn(paperChars, "Poin Didapat", earnedStr) + "\n")
            }
            val balanceStr = "${loyaltyInfo.pointsBalance} poin"
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Saldo Poin", balanceStr) + "\n")
        }

        val note = transaction.note
        // The Catatan heading and the wrapped note appear only for a non-blank note.
        if (note != null && !note.isBlank()) {
            if (!r.compactReceipt) sb.append("")
            sb.append("[L]Catatan:\n")
            wrapText(paperChars, note).forEach { sb.append("" + it + "\n") }
        }

        // Debt payment history prints one dated row per payment, with an optional "via" method
        // line. The total paid follows, then the remaining amount from debtInfo, but only when it
        // is positive.
        if (debtInfo != null && !debtInfo.payments.isEmpty()) {
            val shortDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))
            sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>RIWAYAT PEMBAYARAN</b>\n")
            sb.append("${"-".repeat(paperChars)}\n")
            for (payment in debtInfo.payments) {
                val dateStr = shortDateFormat.format(Date(payment.paidAt))
                val amountStr = EscPosUtils.formatCurrency(payment.amount)
                sb.append("${EscPosUtils.twoColumn(paperChars, dateStr, amountStr)}\n")
                val via = payment.method
                if (via != null && !via.isBlank()) {
                    sb.append("[L]  via " + payment.method + "\n")
                }
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Dibayar", EscPosUtils.formatCurrency(debtInfo.totalPaid)) + "\n")
            if (debtInfo.remainingAmount > 0.0) {
                sb.append(
                    "" + EscPosUtils.twoColumn(paperChars, "Sisa Tagihan", EscPosUtils.formatCurrency(debtInfo.remainingAmount)) + "\n"
                )
            }
        }

        // Unpaid comes from debtInfo.isFullyPaid when debt info is given, otherwise from a debt
        // amount above 0.01. The banner follows a fixed precedence: REFUND wins over BELUM LUNAS,
        // which wins over the paid-status line.
        val isRefunded = transaction.status == "REFUND"
        val isUnpaid = if (debtInfo != null) !debtInfo.isFullyPaid else transaction.debtAmount > 0.01

        if (isRefunded || isUnpaid || r.showPaidStatus) {
            sb.append("" + "-".repeat(paperChars) + "\n")
        }

        if (isRefunded) {
            sb.append("[C]<b>***** REFUND *****</b>\n")
        } else if (isUnpaid) {
            sb.append("[C]<b>***** BELUM LUNAS *****</b>\n")
        } else if (r.showPaidStatus) {
            sb.append("")
            val paidOffAt = debtInfo?.paidOffAt
            // The paid-off date is added only when debtInfo says fully paid and carries a
            // paidOffAt timestamp.
            if (debtInfo != null && debtInfo.isFullyPaid && paidOffAt != null) {
                val paidDate = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("")).format(Date(paidOffAt))
                sb.append("" + paidDate + ")\n")
            }
        }

        // Installment details print only for unpaid sales. With more than one installment and a
        // non-empty plannedSchedule, each scheduleStatus entry prints its number, due date and a
        // Lunas mark when its flag is set. plannedSchedule only decides whether this branch runs.
        if (isUnpaid) {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))
            val plannedSchedule = debtInfo?.plannedSchedule ?: emptyList()
            val installmentCount = debtInfo?.installmentCount ?: 0

            if (installmentCount > 1 && !plannedSchedule.isEmpty()) {
                val scheduleStatus = debtInfo?.scheduleStatus ?: emptyList()
                val paidCount = debtInfo?.payments?.size ?: 0
                sb.append("[C]<b>Rencana Cicilan: " + installmentCount + "\n")
                if (paidCount > 0) {
                    sb.append("[C](sudah " + paidCount + "x bayar)\n")
                }
                sb.append("[C]Jadwal:\n")
                for (entry in scheduleStatus) {
                    val number = entry.first
                    val dueDate = dateFormat.format(Date(entry.second))
                    val paidMark = if (entry.third) " - Lunas" else ""
                    sb.append("" + number + ". " + dueDate + paidMark + "\n")
                }
            } else {
                // Otherwise a single due date is shown when known. Without a due date, only the
                // installment count is shown, and only when it is above one.
                val effectiveDueDate = debtInfo?.dueDate
                if (effectiveDueDate != null) {
                    val dueDateText = dateFormat.format(Date(effectiveDueDate))
                    sb.append("[C]<b>Jatuh Tempo: " + dueDateText + "\n")
                } else if (installmentCount > 1) {
                    sb.append("[C]Rencana Cicilan: " + installmentCount + "\n")
                }
            }
        }

        // The footer is wrapped to the paper width. The extra line from ReceiptExtraLine is
        // appended unwrapped whenever it is non-null.
        if (!r.footerText.isBlank()) {
            sb.append("" + "-".repeat(paperChars) + "\n")
            wrapText(paperChars, r.footerText).forEach { sb.append("" + it + "\n") }
        }
        val extraLine = ReceiptExtraLine.forContext(context)
        if (extraLine != null) sb.append("" + extraLine + "\n")

        return sb.toString()
    }

    /**
     * Stores the address and name in the shared preferences. Where Android puts Bluetooth device
     * details behind a runtime permission, reading the name can throw SecurityException. That
     * exception is swallowed before apply, so nothing is saved in that case.
     */
    fun saveBluetoothPrinter(device: BluetoothDevice) {
        try {
            prefs.edit()
                .putString("saved_printer_address", device.address)
                .putString("saved_printer_name", device.name)
                .apply()
        } catch (_: SecurityException) {}
    }

    /**
     * tail_feed_struk wins over tail_feed_struk_cut, and the default is 2 line feeds. The count is
     * clamped to 0..8, so a stored 12 gives 8 line feeds and a stored -1 gives an empty array.
     */
    internal fun buildTailFeed(): ByteArray {
        val lines = when {
            prefs.contains("tail_feed_struk") -> prefs.getIntSafe("tail_feed_struk", 2)
            prefs.contains("tail_feed_struk_cut") -> prefs.getIntSafe("tail_feed_struk_cut", 2)
            else -> 2
        }.coerceIn(0, 8)
        return ByteArray(lines) { 0x0A.toByte() }
    }

    /**
     * Reads the keep-alive preference through PrinterConnectionPool on each call, so a changed
     * setting applies to the next connection. keepAliveEnabled, keepAlive, shouldKeepConnection
     * and shouldReuseConnection all return this value.
     */
    fun isKeepAlive(): Boolean = PrinterConnectionPool.isKeepAliveEnabled(context, "printer_struk_keep_alive")

    /** The copies' names for the keep-alive setting, the saved address and the tail feed. */
    fun keepAliveEnabled(): Boolean = isKeepAlive()
    val keepAlive: Boolean get() = isKeepAlive()
    /**
     * The getter is renamed on the JVM because its default name, getSavedPrinterAddress, would
     * clash with the function of that name below.
     */
    @get:JvmName("savedPrinterAddressValue")
    val savedPrinterAddress: String? get() = getSavedPrinterAddress()
    fun tailFeedBytes(): ByteArray = buildTailFeed()
    fun shouldKeepConnection(): Boolean = isKeepAlive()
    fun shouldReuseConnection(): Boolean = isKeepAlive()
    fun savedPrinterAddress(): String? = getSavedPrinterAddress()

    /** The first piece's call shape, openConnection(connectTimeoutSeconds = 3, currentAddress = address): that many attempts. */
    @JvmName("openConnectionTo")
    suspend fun openConnection(connectTimeoutSeconds: Int, currentAddress: String?): PrinterLink =
        openConnection(connectTimeoutSeconds, requireNotNull(currentAddress))
    /**
     * getConnection and the named-argument openConnection overload above both end in
     * openConnection(retries, address). So connectTimeoutSeconds is really a retry count, and a
     * null currentAddress fails requireNotNull with IllegalArgumentException.
     */
    suspend fun getConnection(retries: Int, address: String): PrinterLink = openConnection(retries, address)

    /** The label-pair piece's names for the barcode label writers. */
    fun printBarcodeLabelPair(stream: OutputStream, left: BarcodeLabelItem, right: BarcodeLabelItem, paperSize: String) =
        writeBarcodeLabelPair(stream, left, right, paperSize)
    /**
     * Single-label counterpart, used when the last label row has one item left over.
     */
    fun printBarcodeLabelSingle(stream: OutputStream, item: BarcodeLabelItem, paperSize: String) =
        writeBarcodeLabel(stream, item, paperSize)

    /**
     * Null until saveBluetoothPrinter stores an address, and null again after clearSavedPrinter.
     * Every job that falls back to it reports failure or false when it is null.
     */
    fun getSavedPrinterAddress(): String? =
        prefs.getString("saved_printer_address", null)

    fun getSavedPrinterName(): String? =
        prefs.getString("saved_printer_name", null)

    /** Hapus printer tersimpan agar user dapat memilih printer lagi. */
    fun clearSavedPrinter() {
        // Address and name are removed in one edit, so afterwards both getters return null.
        prefs.edit()
            .remove("saved_printer_address")
            .remove("saved_printer_name")
            .apply()
    }

    /**
     * A snapshot of all receipt toggles from the shared preferences. Absent keys take the defaults
     * written here, and a null string becomes empty. sendToPrinter calls this after connecting, so
     * each job sees the latest settings.
     */
    fun loadSettings(): ReceiptSettings = ReceiptSettings(
        showLogo = prefs.getBoolean("receipt_show_logo", true),
        showAddress = prefs.getBoolean("receipt_show_address", true),
        showTransactionNumber = prefs.getBoolean("receipt_show_transaction_number", true),
        paperSize = prefs.getString("receipt_paper_size", "") ?: "",
        footerText = prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: "",
        showDiscount = prefs.getBoolean("receipt_show_discount", true),
        showTax = prefs.getBoolean("receipt_show_tax", true),
        showAdditionalFee = prefs.getBoolean("receipt_show_additional_fee", true),
        showDeliveryFee = prefs.getBoolean("receipt_show_delivery_fee", true),
        showRounding = prefs.getBoolean("receipt_show_rounding", true),
        showPaymentMethod = prefs.getBoolean("receipt_show_payment_method", true),
        showPaymentAmount = prefs.getBoolean("receipt_show_payment_amount", true),
        showCustomer = prefs.getBoolean("receipt_show_customer", true),
        storeName = prefs.getString("store_name", "") ?: "",
        storeAddress = prefs.getString("store_address", "") ?: "",
        storeLogoPath = prefs.getString("store_logo_path", null),
        storeLogoPrinterPath = prefs.getString("store_logo_printer_path", null),
        openCashDrawerOnCheckout = prefs.getBoolean("receipt_open_cash_drawer", false),
        autoCutPaper = prefs.getBoolean("receipt_auto_cut", false),
        showLoyaltyPoints = prefs.getBoolean("receipt_show_loyalty_points", true),
        showTotalItems = prefs.getBoolean("receipt_show_total_items", true),
        showCashier = prefs.getBoolean("receipt_show_cashier", true),
        showPaidStatus = prefs.getBoolean("receipt_show_paid_status", true),
        logoPrintMode = prefs.getString("receipt_logo_print_mode", "raster") ?: "raster",
        largeTotalFont = prefs.getBoolean("receipt_large_total_font", false),
        compactReceipt = prefs.getBoolean("receipt_compact_mode", false),
        printAsImage = prefs.getBoolean("receipt_print_as_image", false),
        kanjiResetCompat = prefs.getBoolean("receipt_printer_kanji_reset", false)
    )

    // =========================================================================
    // Printer connection helpers

    suspend fun openConnection(retries: Int, address: String): PrinterLink =
        PrinterConnectionPool.acquire(context, address, isKeepAlive(), retries)

    /**
     * Common job wrapper. A null address returns false before any connection attempt. Otherwise it
     * acquires a link with 2 retries, loads fresh settings and runs the write lambda, always
     * releasing the link in finally. Connection errors and exceptions from the lambda propagate to
     * the caller.
     */
    internal suspend fun sendToPrinter(
        address: String?,
        write: (OutputStream, PrinterLink, ReceiptSettings) -> Boolean
    ): Boolean {
        if (address == null) return false
        val link = openConnection(2, address)
        try {
            return write(link.outputStream, link, loadSettings())
        } finally {
            PrinterConnectionPool.release(link, isKeepAlive())
        }
    }

    /**
     * The placeholders are replaced here: the cashier with cashierName or empty, and the customer
     * always with empty. The short-circuit && sends the tail feed only if the receipt itself was
     * written. A false result becomes IllegalStateException through check, which runCatching
     * reports as a failure.
     */
    suspend fun printReceipt(
        transaction: Transaction,
        items: List<TransactionItem>,
        paymentMethod: String,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        cashierName: String?,
        depositUsageInfo: DepositUsageReceiptInfo?,
        paidDebtInfo: OldDebtPaymentReceiptInfo?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
                val text = buildReceiptText(
                    transaction, items, paymentMethod, settings, debtInfo, loyaltyInfo,
                    splitPayments, depositUsageInfo, paidDebtInfo, null
                )
                    .replace("{{KASIR_NAME}}", cashierName.orEmpty())
                    .replace("{{CUSTOMER_NAME}}", "")
                printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
                    writeAll(stream, link, buildTailFeed())
            }
            check(printed)
        }
    }

    /**
     * Follows the same flow as printReceipt. The text comes from buildSettlementReceiptText, which
     * takes the cashier name directly instead of through a placeholder.
     */
    suspend fun printSettlementReceipt(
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

    /**
     * The shelf label is text only: the wrapped product name, then the centred price and barcode
     * value, with no barcode image.
     */
    suspend fun printShelfLabel(productName: String, barcode: String, price: Double): Result<Unit> =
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

    /**
     * The caller computes every total and passes it through to buildShiftReportText unchanged.
     */
    suspend fun printShiftReceipt(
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

    /**
     * Sends the sample bytes as-is, with no markup processing or chunking, followed by the
     * configured tail feed. The settings passed to the lambda are not used.
     */
    suspend fun printTailCalibration(sampleText: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, _ ->
                writeAll(stream, link, sampleText.toByteArray()) && writeAll(stream, link, buildTailFeed())
            }
            check(printed)
        }
    }

    /**
     * Sends the ESC p drawer-kick command in one write through the saved printer. The overload
     * that takes an address sends PrinterConstants.cashDrawerCommand instead and returns a message
     * string.
     */
    suspend fun openCashDrawer(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val opened = sendToPrinter(getSavedPrinterAddress()) { stream, link, _ ->
                writeAll(stream, link, byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte()))
            }
            check(opened)
        }
    }

    /**
     * writeBarcodeLabel returns nothing, so success depends only on the final tail-feed writeAll,
     * whose flush also pushes out the label bytes written before it.
     */
    suspend fun printBarcodeLabel(productName: String, barcode: String, price: Double): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val printed = sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
                    writeBarcodeLabel(stream, BarcodeLabelItem(barcode = barcode, price = price, name = productName), settings.paperSize)
                    writeAll(stream, link, buildTailFeed())
                }
                check(printed)
            }
        }

    /**
     * Unlike the other jobs, this returns a plain Boolean without runCatching, so connection
     * errors and exceptions reach the caller. False means there is no saved address or a write
     * failed.
     */
    suspend fun printDeliveryNote(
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

    /**
     * The deposit slip is built inline: a title, a rule, then customer, amount and resulting
     * balance as two-column rows.
     */
    suspend fun printDepositReceipt(info: DepositOperationReceiptInfo): Result<Unit> = withContext(Dispatchers.IO) {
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

    /**
     * Follows the same flow as the other report jobs, with the text from
     * buildProductSalesReportText.
     */
    suspend fun printProductSalesReport(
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

    /**
     * The payment figures, costs, returns and serial map come from the caller and are only
     * formatted; none of them is recalculated against the order.
     */
    suspend fun printPurchaseReceipt(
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

    /**
     * The merchant name lines are centred in bold, the QR payload is wrapped in qrcode tags, the
     * amount row is optional and the reference is centred last.
     */
    suspend fun printQrisSlip(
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
                // The merchant name is wrapped first so that each piece gets its own centred bold
                // tag pair.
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

    /**
     * Raw text goes through writeTextLines instead of printTextOrBitmap. So printAsImage is
     * ignored, and the text is paced in five-line batches.
     */
    suspend fun printRawText(text: String): Result<Unit> = withContext(Dispatchers.IO) {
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

    // ---- the first commit's ReceiptPrinter.kt copy, continued
    /**
     * Opens the cash drawer by sending an ESC/POS pulse command.
     * @param printerAddress MAC address of the Bluetooth printer
     * @return Result with success message or error
     */
    suspend fun openCashDrawer(printerAddress: String?): Result<String> = withContext(Dispatchers.IO) {
        try {
            // An explicit address wins over the saved one. With neither, the call fails before
            // connecting.
            val address = printerAddress ?: savedPrinterAddress
                ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))

            // 3 is used as the retry count for the pool acquire. The link is released after a 200
            // ms pause, using the private keep-alive flag rather than the preference.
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
    suspend fun printBarcodeLabel(printerAddress: String?, barcodeValue: String, productName: String, price: Double): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                val address = printerAddress ?: savedPrinterAddress
                    ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))

                val settings = loadSettings()

                // Generate barcode BEFORE opening the printer connection.
                val barcodeBitmap = try {
                    // A generation failure returns its own message, and no connection has been
                    // opened at that point.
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
                    // Only the barcode bytes go through writeAll with its connection check. The
                    // text lines after it are plain writes, whose failures surface as exceptions.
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
                    // The price row appears only for a positive price and is formatted with
                    // EscPosUtils.formatPrice rather than formatCurrency.
                    if (price > 0) {
                        outputStream.write(byteArrayOf())
                        outputStream.write(EscPosUtils.center(lineWidth, EscPosUtils.formatPrice(price)).toByteArray(charset = Charsets.UTF_8))
                        outputStream.write(byteArrayOf())
                        outputStream.write(byteArrayOf())
                    }

                    outputStream.write(byteArrayOf())
                    // Auto-cut adds one line feed and the ESC/POS GS V cut command with its
                    // partial-cut argument.
                    if (settings.isAutoCut) {
                        outputStream.write(byteArrayOf(0x0A))
                        outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                    }

                    outputStream.flush()
                    // A flush and a 500 ms pause come before the source barcode is recycled and
                    // the link released.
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

    /**
     * Each copy is a separate printBarcodeLabel call with its own connection and release. The
     * first failure is returned at once, with earlier labels already printed. Requests with 2 and
     * 1 copies make 3 calls; zero copies make none, and an empty result list yields the default
     * success message.
     */
    suspend fun printBarcodeLabels(requests: List<BarcodeLabelRequest>, printerAddress: String?): Result<String> =
        withContext(Dispatchers.IO) {
            val results = mutableListOf<String>()
            for (req in requests) {
                repeat(req.copies) {
                    results += printBarcodeLabel(printerAddress, req.value, req.productName, req.price).getOrElse { return@withContext Result.failure(it) }
                }
            }
            Result.success(results.joinToString(", ").ifEmpty { "Barcode berhasil dicetak" })
        }

    // ---- the ReceiptPrinter.3.kt copy, continued
    /** Prints only the store logo (plus a short label) to the selected thermal printer. */
    suspend fun testPrintLogo(settings: ReceiptSettings): Result<Unit> = withContext(Dispatchers.IO) {
        // Both preconditions, a saved printer and a logo path, are checked before any connection
        // is opened.
        val printerAddress = savedPrinterAddress()
            ?: return@withContext Result.failure(
                Exception("Printer thermal belum dipilih. Pilih printer dulu di Pengaturan \u2192 Printer.")
            )
        val logoPath = settings.logoPath
        if (logoPath.isNullOrEmpty()) {
            return@withContext Result.failure(Exception("Logo belum diatur. Upload logo toko dulu."))
        }
        try {
            val connection = try {
                openConnection(3, printerAddress)
            } catch (e: Exception) {
                return@withContext Result.failure(
                    Exception("Tidak bisa terhubung ke printer. Pastikan printer menyala & tersambung. (${e.message})")
                )
            }
            val outputStream = connection.outputStream
            try {
                // A file that BitmapFactory cannot decode returns a failure, and the finally block
                // still releases the connection.
                val bitmap = BitmapFactory.decodeFile(settings.logoPath)
                    ?: return@withContext Result.failure(
                        Exception("File logo rusak atau tidak bisa dibaca. Upload ulang logo.")
                    )
                val scaled = EscPosUtils.scaleToPaperWidth(bitmap, settings.paperSize)
                // "bitimage" selects the bit-image encoder and any other mode the raster one,
                // matching the mode label printed under the logo.
                val imageBytes = if (settings.logoPrintMode == "bitimage") {
                    EscPosUtils.toBitImageBytes(scaled)
                } else {
                    EscPosUtils.toRasterBytes(scaled)
                }
                writeImageChunked(outputStream, connection, imageBytes)
                val modeLabel = if (settings.logoPrintMode == "bitimage") "Mode 2 - Bit Image" else "Mode 1 - Raster"
                val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
                // The caption and the centred store name are encoded as text with three trailing
                // newlines and sent in paced chunks after the image.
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
                if (scaled != bitmap) {
                    scaled.recycle()
                }
                bitmap.recycle()
                Result.success(Unit)
            } finally {
                // Released according to the keep-alive preference, whether the print succeeded or
                // threw.
                PrinterConnectionPool.release(connection, shouldReuseConnection())
            }
        } catch (e: Exception) {
            // Errors are logged and wrapped in one message, and the fallback text covers
            // exceptions that have no message.
            Log.e("ReceiptPrinter", "testPrintLogo failed", e)
            Result.failure(Exception("Gagal cetak logo: " + (e.message ?: "error tidak diketahui")))
        }
    }

    /** Prints a short test page to check the printer connection and paper settings. */
    suspend fun testPrint(printerAddress: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val settings = loadSettings()
            val widthChars = EscPosUtils.charsPerLine(settings.paperSize)
            // The test connection requests a single attempt, where the jobs use 2 or 3.
            val connection = openConnection(1, printerAddress)
            val outputStream = connection.outputStream
            try {
                // trimIndent strips the common indentation of the raw string, so each line starts
                // with its alignment tag.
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
                // A link that drops mid-text is turned into an exception, so the failure goes
                // through PrinterErrorMapper like any other error.
                if (!writeChunked(outputStream, connection, textBytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }
                // The tail feed and optional cut are written directly, without connection checks,
                // then flushed before a 300 ms pause.
                outputStream.write(buildTailFeed())
                if (settings.isAutoCut) {
                    outputStream.write(byteArrayOf(0x0A))
                    outputStream.write(byteArrayOf(0x1D, 0x56, 0x01))
                }
                outputStream.flush()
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

/**
 * Builds the customer order note as tagged text. It reads the tax label through the printer's
 * context and appends ReceiptExtraLine like the sale receipt. The payments shown come from the
 * payments list, or, when that is empty, from one entry built from the order header.
 */
private fun ReceiptPrinter.buildCustomerOrderText(
    order: CustomerOrder,
    items: List<CustomerOrderItem>,
    r: ReceiptSettings,
    payments: List<CustomerOrderPayment>,
    loyaltyInfo: LoyaltyPointsInfo?
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    // Two formatters: a date-only one for the due date and a date-time one for the creation time.
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))
    val dateTimeIndo = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }

    sb.append("" + "=".repeat(paperChars) + "\n" + "[C]<b>NOTA PESANAN</b>\n")
    sb.append("${"=".repeat(paperChars)}\n")

    // Order details: Order number -> Date line -> Due date
    sb.append("${order.orderNumber}\n")
    // The creation time prints with hours and minutes, and the due date on the next line without
    // them.
    sb.append("${dateTimeIndo.format(Date(order.createdAt))}\n")
    sb.append("" + dateFormat.format(Date(order.dueAt)) + "\n")

    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("[L]Pelanggan[R]${order.customerName}\n")
    val phone = order.customerPhone
    if (phone != null && !phone.isBlank()) {
        sb.append("" + order.customerPhone + "\n")
    }

    sb.append("${"-".repeat(paperChars)}\n")

    // Items
    for (item in items) {
        wrapText(paperChars, item.name).forEach { sb.append("" + it + "\n") }
        val variant = item.variant
        if (variant != null && !variant.isBlank()) {
            // Variant lines wrap four characters narrower than the paper.
            wrapText(paperChars - 4, variant).forEachIndexed { idx, line ->
                if (idx == 0) {
                    sb.append("" + line + "\n")
                } else {
                    sb.append("" + line + "\n")
                }
            }
        }

        val qtyStr = QuantityFormatter.format(item.quantity)
        // As on the sale receipt, the quantity row shows subtotal plus discount, and the discount
        // row then deducts it: a 45,000 subtotal with a 5,000 discount shows 50,000, then -5,000.
        val itemOriginalPrice = item.subtotal + item.discount
        val unit = item.unit

        val qtyPart = if (!item.isPriceIncluded) {
            qtyStr + "" + EscPosUtils.formatCurrency(item.tax)
        } else {
            val unitPrice = ReceiptPriceHelper.unitPrice(itemOriginalPrice, item.quantity)
            if (unitPrice != null) {
                qtyStr + "" + EscPosUtils.formatCurrency(unitPrice.toDouble())
            } else {
                qtyStr + (if (unit != null && !unit.isBlank() && unit != "-") " $unit" else "")
            }
        }
        sb.append("" + EscPosUtils.twoColumn(paperChars, qtyPart, EscPosUtils.formatCurrency(itemOriginalPrice)) + "\n")

        if (DiscountLabelFormatter.shouldShow(item.discount, item.discountType)) {
            val discountLabel = DiscountLabelFormatter.label(item.discountValue, item.discountType)
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "  $discountLabel", "-" + EscPosUtils.formatCurrency(item.discount)) + "\n"
            )
        }
    }

    sb.append("" + "-".repeat(paperChars) + "\n")
    sb.append("${EscPosUtils.twoColumn(paperChars, "Subtotal", EscPosUtils.formatCurrency(order.subtotal))}\n")

    // Order-level rows print whenever their amount is positive; unlike on the sale receipt, no
    // receipt toggle hides them.
    if (order.discount > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Diskon", "-" + EscPosUtils.formatCurrency(order.discount)) + "\n")
    }
    if (order.tax > 0.0) {
        val storePrefs = context.getSharedPreferences("store_settings", Context.MODE_PRIVATE)
        val taxRate = storePrefs.taxRate()
        val taxLabel = TaxSettings.formatTaxLabel(storePrefs, taxRate)
        sb.append("" + EscPosUtils.twoColumn(paperChars, taxLabel, EscPosUtils.formatCurrency(order.tax)) + "\n")
    }
    if (order.additionalFee > 0.0) {
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "Biaya Tambahan", EscPosUtils.formatCurrency(order.additionalFee)) + "\n"
        )
    }
    if (order.deliveryFee > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Biaya Ongkir", EscPosUtils.formatCurrency(order.deliveryFee)) + "\n")
    }

    sb.append("${EscPosUtils.twoColumn(paperChars, "TOTAL", EscPosUtils.formatCurrency(order.grandTotal))}")

    // Riwayat pembayaran (atau satu baris dari header pesanan jika belum ada data pembayaran)
    if (order.paidAmount > 0.0) {
        // When the order has a paid amount but no payment records, one payment is built from the
        // header with orderId 0 and the method defaulting to Cash, so this section always lists at
        // least one payment.
        val displayPayments = if (!payments.isEmpty()) payments else listOf(
            CustomerOrderPayment(
                orderId = 0,
                paidAt = order.paidAt,
                amount = order.paidAmount,
                changeAmount = order.changeAmount,
                paymentMethod = order.paymentMethod ?: "Cash",
                createdAt = order.createdAt
            )
        )
        sb.append("" + "-".repeat(paperChars) + "\n" + "[C]<b>RINCIAN PEMBAYARAN</b>\n")
        sb.append("${"-".repeat(paperChars)}\n")
        val timeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag(""))

        for (p in displayPayments) {
            val method = p.paymentMethod ?: "Cash"
            val paidAmt = EscPosUtils.formatCurrency(p.amount)
            sb.append("${EscPosUtils.twoColumn(paperChars, method, paidAmt)}\n")
            sb.append("" + timeFormat.format(Date(p.paidAt)) + "\n")
        }

        sb.append("" + "-".repeat(paperChars) + "\n")

        sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Dibayar", EscPosUtils.formatCurrency(order.paidAmount)) + "\n")
    }

    // Change is the larger of the recorded change and any overpayment at entry time
    val accumulatedChange = payments.sumOf { it.changeAmount }
    // Change is the larger of the recorded change and the overpayment against the grand total.
    // Total 95,000 paid with 100,000 and no recorded change gives 5,000 change and 100,000
    // received. A recorded change of 6,000 would give 6,000 and 101,000.
    val overpayment = order.paidAmount - order.grandTotal
    val calculatedChange = maxOf(accumulatedChange, if (overpayment < 0.0) 0.0 else overpayment)
    if (calculatedChange > 0.0) {
        val receivedAmount = order.grandTotal + calculatedChange
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Uang Diterima", EscPosUtils.formatCurrency(receivedAmount)) + "\n")
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Kembalian", EscPosUtils.formatCurrency(calculatedChange)) + "\n")
    }

    // A positive remaining amount both adds the Sisa Bayar row and turns the banner to BELUM
    // LUNAS; zero or negative prints LUNAS.
    if (order.remaining > 0.0) {
        sb.append("" + "-".repeat(paperChars) + "\n")
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Sisa Bayar", EscPosUtils.formatCurrency(order.remaining)) + "\n")
    }

    // Payment status
    sb.append("${"-".repeat(paperChars)}\n")
    val statusLabel = if (order.remaining > 0.0) "BELUM LUNAS" else "LUNAS"
    sb.append("" + "***** " + statusLabel + " *****" + "\n")

    // Loyalty points
    if (loyaltyInfo != null && (loyaltyInfo.pointsEarned > 0L || loyaltyInfo.pointsRedeemed > 0L)) {
        // Same loyalty layout as the sale receipt. It appears only when the info is given and
        // shows earned or redeemed points.
        sb.append("")
        sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>POIN LOYALTY</b>\n")
        if (loyaltyInfo.pointsRedeemed > 0L) {
            val redeemStr = "-${loyaltyInfo.pointsRedeemed} poin"
            sb.append("${EscPosUtils.twoColumn(paperChars, "Poin Ditukar", redeemStr)}\n")
            if (loyaltyInfo.redeemDiscount > 0.0) {
                sb.append(
                    "" + EscPosUtils.twoColumn(paperChars, "Diskon Poin", EscPosUtils.formatCurrency(loyaltyInfo.redeemDiscount)) + "\n"
                )
            }
        }
        if (loyaltyInfo.pointsEarned > 0L) {
            val earnedStr = "+${loyaltyInfo.pointsEarned} poin"
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Poin Didapat", earnedStr) + "\n")
        }
        val balanceStr = "${loyaltyInfo.pointsBalance} poin"
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Saldo Poin", balanceStr) + "\n")
    }

    // Note with header
    val note = order.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]\n")
        sb.append("[L]Catatan:\n")
        wrapText(paperChars, note).forEach { sb.append("" + it + "\n") }
    }

    // The fixed request to keep the note prints before the optional footer and the extra line.
    sb.append("" + "-".repeat(paperChars) + "\n" + "[C]Harap simpan nota ini\n[C]sebagai bukti pesanan\n")

    if (!r.footerText.isBlank()) {
        sb.append("")
        wrapText(paperChars, r.footerText).forEach { sb.append("" + it + "\n") }
    }
    val extraLine = ReceiptExtraLine.forContext(context)
    if (extraLine != null) sb.append("" + extraLine + "\n")

    return sb.toString()
}

/**
 * Prints a customer order through the saved printer with no logo and no loyalty block. The
 * overload that takes an address loads loyalty points and prints the logo as well.
 */
suspend fun ReceiptPrinter.printCustomerOrderReceipt(
    order: CustomerOrder,
    items: List<CustomerOrderItem>,
    payments: List<CustomerOrderPayment>
): Boolean = withContext(Dispatchers.IO) {
    sendToPrinter(getSavedPrinterAddress()) { stream, link, settings ->
        val text = buildCustomerOrderText(order, items, settings, payments, null)
        printTextOrBitmap(stream, link, text, EscPosUtils.charsPerLine(settings.paperSize), settings) &&
            writeAll(stream, link, buildTailFeed())
    }
}

/**
 * Prints labels two per row over one connection. Five items become rows of 2, 2 and 1, printed
 * with the pair or single writer, with 300 ms between rows but none after the last. A row that
 * throws adds its item count to the error total and the loop continues. An empty list fails before
 * connecting.
 */
@JvmName("printBarcodeLabelItems")
suspend fun ReceiptPrinter.printBarcodeLabels(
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

        // Uses 3 retries for the pool acquire, and the connection is released in finally according
        // to the keep-alive preference.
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
            // The cut is added once after all rows, not after each label.
            if (settings.isAutoCut) {
                out.write(byteArrayOf(0x0A))
                out.write(byteArrayOf(0x1D, 0x56, 0x01))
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

/**
 * Full customer order print: an explicit or saved address, an optional loyalty summary, an
 * optional store logo, the text, the tail feed and an optional cut. Every failure, including no
 * address at all, is reported as false rather than an exception.
 */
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
                // Loyalty is looked up only for orders with a customer when the setting is on.
                // Disabled loyalty settings, an empty history or any database error all leave it
                // null.
                try {
                    val database = SelberelDatabase.getInstance(context)
                    val loyaltySettings = database.loyaltySettingsDao().getSettings()
                    if (loyaltySettings == null || !loyaltySettings.isEnabled) {
                        null
                    } else {
                        val history = database.loyaltyPointsHistoryDao().getByCustomerId(order.customerId)
                        if (history.isNotEmpty()) {
                            // The totals span the customer's whole points history, not just this
                            // order. EARNED points are summed, REDEEMED points are summed as
                            // absolute values, and the balance is balanceAfter of the newest
                            // entry. EARNED 10, EARNED 5 and REDEEMED -8 give 15 earned and 8
                            // redeemed.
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

        val text = buildCustomerOrderText(order, items, settings, orderPayments, loyaltyInfo)

        val connection = getConnection(3, address)
        val out = connection.outputStream
        val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)

        try {
            // The logo prints before the text, from the printer-specific logo path. Decoding or
            // writing errors are ignored, so the receipt still prints without it.
            if (settings.isShowLogo && settings.storeLogoPrinterPath.isNullOrEmpty().not()) {
                try {
                    val rawBmp = android.graphics.BitmapFactory.decodeFile(settings.storeLogoPrinterPath)
                    if (rawBmp != null) {
                        val scaledBmp = EscPosUtils.scaleBitmap(rawBmp, settings.paperSize)
                        val logoBytes = if (settings.logoPrintMode == "bitimage") {
                            EscPosUtils.bitImage(scaledBmp)
                        } else {
                            EscPosUtils.rasterImage(scaledBmp)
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
            // A failed text write returns false at once, and finally still releases the
            // connection.
            if (!success) return@withContext false

            val tail = buildTailFeed()
            out.write(tail)

            // The tail feed and cut are plain writes here rather than writeAll, so there is no
            // connection check after the text.
            if (settings.isAutoCut) {
                out.write(byteArrayOf(0x0A))
                out.write(byteArrayOf(0x1D, 0x56, 0x01))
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

// ---- the first commit's companion builders of the product sales report, settlement receipt, shift report and delivery
// note, top-level so that the first commit's extension files reach them

internal fun buildProductSalesReportText(
    shift: Shift,
    cashierName: String,
    r: ReceiptSettings,
    products: List<ProductSaleLine>
): String {
    // Product sales report for one shift: header, cashier and shift times, one block per product
    // line, then counts and totals. It needs only its arguments, so it can run without a printer
    // instance.
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
        sb.append("\n")
    }
    sb.append("[C]<b>PRODUK TERJUAL</b>\n")
    sb.append("${"-".repeat(paperChars)}\n\n")

    val timeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
    sb.append("[L]<b>Kasir: " + cashierName + "\n")
    sb.append("[L]Dibuka  : ${timeFormat.format(Date(shift.openedAt))}\n")
    val closedAt = shift.closedAt
    if (closedAt != null) {
        sb.append("[L]Ditutup : " + timeFormat.format(Date(closedAt)) + "\n")
    }
    sb.append("${"-".repeat(paperChars)}\n")

    // An empty product list prints a single notice instead of any totals.
    if (products.isEmpty()) {
        sb.append("[L]\n[C]Tidak ada produk terjual\n")
    } else {
        for (product in products) {
            val variant = product.variantName
            // The variant follows " - " only when it is non-blank, so "Kopi" with variant "Susu"
            // gives "Kopi - Susu".
            val productFullName = listOfNotNull(
                product.productName,
                if (variant == null || variant.isBlank()) null else variant
            ).joinToString(" - ")
            wrapText(paperChars, productFullName).forEach { sb.append("" + it + "\n") }

            val pkg = product.packageName
            if (pkg != null && !pkg.isBlank()) {
                wrapText(paperChars, "  (Paket: $pkg)").forEach { sb.append("" + it + "\n") }
            }

            val qtyLine = EscPosUtils.twoColumn(
                paperChars,
                "  " + formatQuantity(product.totalQty) + "",
                EscPosUtils.formatCurrency(product.totalRevenue)
            )
            sb.append("" + qtyLine + "\n")
        }

        val totalRevenue = products.sumOf { it.totalRevenue }
        val totalDiscount = products.sumOf { it.totalDiscount }

        sb.append("" + "-".repeat(paperChars) + "\n")
        // Jenis Produk counts report lines, so one product sold in two variants counts twice.
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Jenis Produk", products.size.toString()) + "\n")
        val totalQty = products.sumOf { it.totalQty }
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Qty", formatQuantity(totalQty)) + "\n")
        // Only show discount breakdown when discounts exist
        if (totalDiscount > 0.0) {
            // The subtotal and discount rows appear only when some line carries a discount.
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Subtotal Barang", EscPosUtils.formatCurrency(totalRevenue)) + "\n"
            )
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Diskon Nota", "-" + EscPosUtils.formatCurrency(totalDiscount)) + "\n"
            )
        }
        // The final figure is revenue minus discount: 500,000 - 25,000 = 475,000.
        sb.append(
            "" + EscPosUtils.twoColumn(
                paperChars, "Total Penjualan", EscPosUtils.formatCurrency(totalRevenue - totalDiscount)
            ) + "\n"
        )
        sb.append("" + "-".repeat(paperChars) + "\n")
    }

    val footerDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
    sb.append("")
    // The print time uses the current clock, not the shift's times.
    sb.append("[C]Dicetak: ${footerDateFormat.format(Date())}\n")

    return sb.toString()
}

internal fun buildSettlementReceiptText(
    settlement: ConsignmentSettlement,
    items: List<ConsignmentSettlementItem>,
    supplierName: String,
    cashierName: String,
    r: ReceiptSettings
): String {
    // Consignment settlement slip: header and settlement details, per-item received, sold,
    // returned and remaining quantities, then totals and the amount payable to the supplier.
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[C]<b>BUKTI SETTLEMENT KONSINYASI</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("${settlement.settlementNumber}\n")
    sb.append("[L]Tanggal[R]${dateFormat.format(Date(settlement.createdAt))}\n")
    sb.append("[L]Supplier[R]${supplierName}\n")
    sb.append("${cashierName}\n")
    sb.append("[L]Status[R]<b>" + (if (settlement.isCompleted) "Selesai" else "Draft") + "\n")

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>DETAIL ITEM</b>\n")
    sb.append("${"-".repeat(paperChars)}\n")

    for (item in items) {
        wrapText(paperChars, item.productName).forEach { sb.append("" + it + "\n") }
        sb.append("${EscPosUtils.formatCurrency(item.unitPrice)}\n")

        // Quantities are cut to whole numbers with toInt, so 2.9 prints as 2.
        val receivedText = "  Diterima: " + item.receivedQty.toInt()
        val soldText = "Terjual: ${item.soldQty.toInt()}"
        sb.append("${EscPosUtils.twoColumn(paperChars, receivedText, soldText)}\n")

        // With returns, the remaining quantity shares a row with the returned count; without, it
        // gets its own row.
        if (item.returnedQty > 0.0) {
            val returText = "  Diretur: " + item.returnedQty.toInt()
            val remText = "Sisa: ${item.remainingQty.toInt()}"
            sb.append("" + EscPosUtils.twoColumn(paperChars, returText, remText) + "\n")
        } else {
            sb.append("[L]  Sisa: ${item.remainingQty.toInt()}\n")
        }
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "  Nilai Terjual", EscPosUtils.formatCurrency(item.soldValue)) + "\n"
        )
    }

    sb.append("" + "-".repeat(paperChars) + "\n")
    val totalReceivedText = "${settlement.totalReceivedQty.toInt()} item"
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Total Diterima", totalReceivedText))
        .append("\n")
    val totalSoldText = "${settlement.totalSoldQty.toInt()} item"
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Terjual", totalSoldText))
        .append("\n")
    val totalSoldValueText = EscPosUtils.formatCurrency(settlement.totalSoldValue)
    sb.append("")
        .append(EscPosUtils.twoColumn(paperChars, "Nilai Terjual", totalSoldValueText))
        .append("\n")
    // The returned and remaining totals print only when positive.
    if (settlement.totalReturnedQty > 0.0) {
        val totalReturnedText = "${settlement.totalReturnedQty.toInt()} item"
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Diretur", totalReturnedText) + "\n")
    }
    if (settlement.totalRemainingQty > 0.0) {
        val totalRemainingText = "${settlement.totalRemainingQty.toInt()} item"
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Sisa di Toko", totalRemainingText) + "\n")
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>BAYAR KE SUPPLIER</b>\n")
    sb.append("" + EscPosUtils.formatCurrency(settlement.payableAmount) + "\n")

    val note = settlement.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]\n[L]Catatan:\n")
        wrapText(paperChars, note).forEach { sb.append("" + it + "\n") }
    }

    sb.append("${"-".repeat(paperChars)}\n")
    sb.append("[C]Dokumen ini adalah\n")
    sb.append("[C]bukti settlement konsinyasi\n")

    return sb.toString()
}

internal fun buildShiftReportText(
    shift: Shift,
    cashierName: String,
    r: ReceiptSettings,
    paymentBreakdown: List<ShiftPaymentBreakdown>?,
    debtPayments: List<ShiftPaymentBreakdown>?,
    debtCashTotal: Double,
    downPayments: List<ShiftPaymentBreakdown>?,
    downPaymentCashTotal: Double,
    supplierDebtPayments: List<ShiftPaymentBreakdown>?,
    depositTopUpTotal: Double,
    depositRefundTotal: Double,
    creditSalesTotal: Double
): String {
    // Shift report: sales summary, receivable, down-payment and supplier-debt sections, expenses,
    // the system cash count, the counted cash and the variance.
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
        sb.append("\n")
    }
    sb.append("[C]<b>LAPORAN SHIFT</b>\n")
    sb.append("${"-".repeat(paperChars)}\n\n")

    sb.append("[L]<b>Kasir: " + cashierName + "\n")
    sb.append("${"-".repeat(paperChars)}\n")

    val timeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
    sb.append("[L]Dibuka  : ${timeFormat.format(Date(shift.openedAt))}\n")
    val closedAt = shift.closedAt
    if (closedAt != null) {
        sb.append("[L]Ditutup : " + timeFormat.format(Date(closedAt)) + "\n")
    }
    sb.append("[L]Durasi  : ${shift.duration ?: "-"}\n")
    sb.append("" + "-".repeat(paperChars) + "\n" + "")
    sb.append("${EscPosUtils.formatCurrency(shift.openingCash)}\n")

    val note = shift.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]Catatan: " + shift.note + "\n")
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]\n[L]<b>PENJUALAN</b>\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Transaksi", shift.transactionCount.toString() + "") + "\n")
    sb.append("" + "-".repeat(paperChars) + "\n")
    // A non-empty breakdown replaces the fixed cash and non-cash rows, and credit sales get their
    // own row whenever they are non-zero.
    if (paymentBreakdown != null && !paymentBreakdown.isEmpty()) {
        for (bd in paymentBreakdown) {
            sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
        }
    } else {
        sb.append("${EscPosUtils.twoColumn(paperChars, "Penjualan Tunai", EscPosUtils.formatCurrency(shift.cashSales))}\n")
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "Penjualan Non-Tunai", EscPosUtils.formatCurrency(shift.nonCashSales)) + "\n"
        )
    }
    if (creditSalesTotal != 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Penjualan Bon", EscPosUtils.formatCurrency(creditSalesTotal)) + "\n")
    }
    sb.append("${"-".repeat(paperChars)}\n")
    // Total sales always uses the shift's cash and non-cash totals plus credit sales, whether or
    // not a breakdown was printed: 1,000,000 + 400,000 + 150,000 = 1,550,000.
    val totalSales = shift.nonCashSales + shift.cashSales + creditSalesTotal
    sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL PENJUALAN", EscPosUtils.formatCurrency(totalSales)) + "\n")
    sb.append("" + "-".repeat(paperChars) + "\n")

    // Each of the three payment sections needs a non-empty list and a positive sum. Its total is
    // the sum of the listed nominals.
    if (debtPayments != null && !debtPayments.isEmpty()) {
        val piutangTotal = debtPayments.sumOf { it.nominal }
        if (piutangTotal > 0.0) {
            sb.append("[L]\n[L]<b>PENERIMAAN PIUTANG</b>\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", debtPayments.size.toString() + "") + "\n")
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in debtPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL PIUTANG", EscPosUtils.formatCurrency(piutangTotal)) + "\n")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    if (downPayments != null && !downPayments.isEmpty()) {
        val dpTotal = downPayments.sumOf { it.nominal }
        if (dpTotal > 0.0) {
            sb.append("")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", downPayments.size.toString() + "") + "\n")
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in downPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL DP", EscPosUtils.formatCurrency(dpTotal)) + "\n")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    if (supplierDebtPayments != null && !supplierDebtPayments.isEmpty()) {
        val spTotal = supplierDebtPayments.sumOf { it.nominal }
        if (spTotal > 0.0) {
            sb.append("[L]\n[L]<b>BAYAR HUTANG SUPPLIER</b>\n")
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", supplierDebtPayments.size.toString() + "") + "\n"
            )
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in supplierDebtPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL BAYAR HUTANG", EscPosUtils.formatCurrency(spTotal)) + "\n")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    sb.append("[L]\n[L]<b>PENGELUARAN</b>\n")
    sb.append("" + EscPosUtils.formatCurrency(shift.expenses) + "\n")
    sb.append("${"-".repeat(paperChars)}\n")

    // Expected drawer cash is opening cash plus cash sales, cash debt collections, cash down
    // payments and deposit top-ups. From that it subtracts deposit refunds, the amount read from
    // refundedCash, the amount read from supplierPayments and expenses, with closingCashOverride
    // replacing expenses when set. Example: 200,000 + 1,000,000 + 50,000 + 100,000 - 20,000 -
    // 30,000 - 40,000 = 1,260,000.
    val effectiveExpenses = shift.closingCashOverride ?: shift.expenses
    val supplierDebtPaid = shift.refundedCash ?: 0.0
    val cashPurchases = shift.supplierPayments ?: 0.0
    val expected = shift.cashSales + shift.openingCash +
        debtCashTotal +
        downPaymentCashTotal +
        depositTopUpTotal -
        depositRefundTotal -
        supplierDebtPaid -
        cashPurchases -
        effectiveExpenses

    sb.append("[L]\n[L]<b>HITUNGAN SISTEM</b>\n")
    sb.append("${EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(shift.openingCash))}\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Penjualan Tunai", EscPosUtils.formatCurrency(shift.cashSales)) + "\n")
    // Optional lines in the breakdown appear only when positive, while the expenses line always
    // prints.
    if (debtCashTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Piutang (Cash)", EscPosUtils.formatCurrency(debtCashTotal)) + "\n")
    }
    if (downPaymentCashTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(downPaymentCashTotal)) + "\n")
    }
    if (depositTopUpTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Top Up Deposit", EscPosUtils.formatCurrency(depositTopUpTotal)) + "\n")
    }
    if (depositRefundTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Refund Deposit", EscPosUtils.formatCurrency(depositRefundTotal)) + "\n")
    }
    if (supplierDebtPaid > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Bayar Hutang Sup.", EscPosUtils.formatCurrency(supplierDebtPaid)) + "\n")
    }
    if (cashPurchases > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Pembelian Tunai", EscPosUtils.formatCurrency(cashPurchases)) + "\n")
    }
    sb.append("" + EscPosUtils.twoColumn(paperChars, "- Pengeluaran", EscPosUtils.formatCurrency(effectiveExpenses)) + "\n")
    sb.append("" + "=".repeat(paperChars) + "\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(expected)) + "\n")
    sb.append("${"-".repeat(paperChars)}\n")

    val actualCash = shift.actualCash
    if (actualCash != null) {
        sb.append("[L]\n[L]<b>UANG AKTUAL (DIHITUNG)</b>\n")
        sb.append("" + EscPosUtils.formatCurrency(actualCash.toDouble()) + "\n")
        sb.append("" + "-".repeat(paperChars) + "\n")
    }
    // Variance comes from the stored shift.variance, not from the counted cash and the expected
    // figure above, and a null value counts as 0 and reads PAS. The sign picks LEBIH or KURANG,
    // and the amount prints as its absolute value.
    val variance = shift.variance ?: 0.0
    sb.append("[L]\n[L]<b>SELISIH (VARIANCE)</b>\n")
    if (actualCash != null) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Uang Aktual", EscPosUtils.formatCurrency(actualCash.toDouble())) + "\n")
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Hitungan Sistem", EscPosUtils.formatCurrency(expected)) + "\n")
        sb.append("" + "=".repeat(paperChars) + "\n")
    }
    val varianceText = when {
        variance > 0.0 -> "Uang di laci LEBIH"
        variance < 0.0 -> "Uang di laci KURANG"
        else -> "PAS (sesuai hitungan)"
    }
    sb.append("" + EscPosUtils.formatCurrency(abs(variance)) + "\n")
    sb.append("" + varianceText + "\n")
    sb.append("${"-".repeat(paperChars)}\n")

    val closingNote = shift.closingNote
    if (closingNote != null && !closingNote.isBlank()) {
        sb.append("[L]\n[L]<b>CATATAN PENUTUPAN</b>\n")
        wrapText(paperChars, closingNote).forEach { sb.append("" + it + "\n") }
        sb.append("" + "-".repeat(paperChars) + "\n")
    }

    sb.append("")
    val footerDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
    sb.append("[C]Dicetak: ${footerDateFormat.format(Date())}\n")
    sb.append("")

    return sb.toString()
}

internal fun buildDeliveryNoteText(
    transaction: Transaction,
    items: List<TransactionItem>,
    r: ReceiptSettings,
    receiverName: String?,
    receiverAddress: String?,
    receiverPhone: String?
): String {
    // Delivery note: header with number, optional reference and date, the receiver block, items
    // with quantity and unit but no prices, the count of item lines, an optional note and two
    // signature spaces.
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()
    val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))

    // Header
    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "\n") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
    }
    sb.append("" + "=".repeat(paperChars) + "\n" + "[C]<b>SURAT JALAN</b>\n")
    sb.append("${"=".repeat(paperChars)}\n")
    val refNumber = transaction.refNumber
    val invNo = if (refNumber != null && !refNumber.isBlank()) {
        if (refNumber.startsWith("", ignoreCase = true)) "" + refNumber.drop(3) else "" + refNumber
    } else {
        "" + transaction.transactionNumber
    }
    sb.append("" + invNo + "\n")
    val refNo = transaction.refNumber
    if (refNo != null && !refNo.isBlank()) {
        sb.append("[L]Ref Transaksi[R]" + refNo + "\n")
    }
    sb.append("[L]Tanggal[R]" + dateFormat.format(Date(transaction.createdAt)) + "\n")

    // Receiver info
    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]<b>Kepada:</b>\n")
    val shownName = if (receiverName != null && !receiverName.isBlank()) receiverName else "-"
    sb.append("" + shownName + "\n")
    if (receiverAddress != null && !receiverAddress.isBlank()) {
        wrapText(paperChars, receiverAddress).forEach { sb.append("" + it + "\n") }
    }
    if (receiverPhone != null && !receiverPhone.isBlank()) {
        sb.append("[L]Telp: " + receiverPhone + "\n")
    }

    // Items
    sb.append("${"-".repeat(paperChars)}\n")
    for (item in items) {
        val fullName = StringBuilder()
        fullName.append(item.name)
        val variant = item.variant
        if (variant != null && !variant.isBlank()) {
            fullName.append(" (" + variant + ")")
        }
        val itemFullName = fullName.toString()
        val quantity = item.quantity
        // Whole quantities print without decimals and others through Double.toString, so 3.0 gives
        // "3" and 2.5 gives "2.5".
        val qtyDisplay = if (quantity % 1.0 == 0.0) quantity.toLong().toString() else quantity.toString()
        val unitDisplay = item.unit ?: ""
        val qtyText = "$qtyDisplay $unitDisplay"
        // The name column shrinks by the quantity text plus one space, but never below 8. On 32
        // characters, "12 pcs" (6) leaves 25, and a null unit still leaves a trailing space after
        // the number.
        val nameMaxWidth = (paperChars - qtyText.length - 1).coerceAtLeast(8)
        // Only the first wrapped name line carries the quantity; continuation lines hold the name
        // only.
        wrapText(nameMaxWidth, itemFullName).forEachIndexed { idx, line ->
            if (idx == 0) {
                sb.append("" + line + "" + qtyText + "\n")
            } else {
                sb.append("" + line + "\n")
            }
        }
    }
    sb.append("${"-".repeat(paperChars)}\n")
    // Total Jenis is the number of item lines, not the summed quantity.
    sb.append("[L]Total Jenis[R]${items.size}\n")

    val note = transaction.note
    if (note != null && !note.isBlank()) {
        sb.append("" + "-".repeat(paperChars) + "\n")
        wrapText(paperChars, "Catatan: $note").forEach { sb.append("" + it + "\n") }
    }

    // Signature area
    sb.append("\n")
    // Sender and receiver labels are followed by four blank lines to sign in, then the bracketed
    // name lines.
    sb.append("[L]Pengirim,[R]Penerima,\n")
    sb.append("\n\n\n\n")
    sb.append("[L](............)[R](............)\n")

    return sb.toString()
}
