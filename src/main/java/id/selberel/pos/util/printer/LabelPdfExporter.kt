/*
 * Runs the whole export on the IO dispatcher inside runCatching, so a failed check, a barcode the
 * encoder rejects or a failed save comes back as a failed Result instead of being thrown. Each
 * item is drawn straight onto its own page's canvas. The document is written out only after every
 * page is finished, and it is closed on every path.
 */
package id.selberel.pos.util.printer

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Build
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import id.selberel.pos.util.ShareHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The label PDF export: one page a label, the page the label's size (LabelPrinter's, turned in landscape), with the
 * name, the Code 128 bars and the digits, and the price when above 0; saved under Download/SelbeRel as the app's other
 * saved files are (ShareHelper.saveToDownloads). Export is its result as ContentLambda2 case 3 shows it (how many labels, the file's path).
 */
object LabelPdfExporter {
    data class Export(val count: Int, val path: String)

    /** A millimetre in PDF points. */
    private fun points(mm: Int): Int = Math.round(mm * 72 / 25.4f)

    suspend fun export(context: Context, items: List<BarcodeLabelItem>, landscape: Boolean): Result<Export> = withContext(Dispatchers.IO) {
        runCatching {
            // check throws IllegalStateException, which runCatching turns into a failure carrying
            // this message; nothing is drawn or saved for an empty list.
            check(items.isNotEmpty()) { "Tidak ada barcode untuk dicetak" }
            check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { "PDF hanya bisa disimpan di Android 10 ke atas" }
            // Points round mm * 72 / 25.4, so 40 mm is 113 and 30 mm is 85: portrait pages are 113
            // x 85, landscape pages 85 x 113.
            val width = points(if (landscape) LabelPrinter.LABEL_HEIGHT_MM else LabelPrinter.LABEL_WIDTH_MM)
            val height = points(if (landscape) LabelPrinter.LABEL_WIDTH_MM else LabelPrinter.LABEL_HEIGHT_MM)
            val margin = 6f
            val text = Paint().apply { textSize = 7f; isAntiAlias = true }
            val bold = Paint(text).apply { isFakeBoldText = true }
            val document = PdfDocument()
            try {
                items.forEachIndexed { index, item ->
                    val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, index + 1).create())
                    try {
                    val canvas = page.canvas
                    // A blank name falls back to the SKU; the baseline sits at 13, just under the
                    // top margin.
                    canvas.drawText(item.name.ifBlank { item.sku }, margin, margin + 7f, bold)
                    // Asks for a one-row matrix as wide as the space between the margins (101
                    // points in portrait), with no quiet zone.
                    val bars = MultiFormatWriter().encode(item.barcode, BarcodeFormat.CODE_128, (width - 2 * margin).toInt(), 1, mapOf(EncodeHintType.MARGIN to 0))
                    // Divides the space by however many columns the encoder returned, so the bars
                    // span exactly from margin to margin.
                    val barWidth = (width - 2 * margin) / bars.width
                    val top = margin + 11f
                    // The bars stop higher when a price line follows: in portrait, bottom is 85 -
                    // 6 - 18 = 61 with a price and 69 without, under a top of 17.
                    val bottom = height - margin - (if (item.price > 0.0) 18f else 10f)
                    for (x in 0 until bars.width) {
                        if (bars.get(x, 0)) canvas.drawRect(margin + x * barWidth, top, margin + (x + 1) * barWidth, bottom, text)
                    }
                    canvas.drawText(item.barcode, margin, bottom + 8f, text)
                    if (item.price > 0.0) canvas.drawText(EscPosUtils.formatPrice(item.price), margin, bottom + 16f, bold)
                    } finally {
                        // PdfDocument needs each started page finished before the next one starts
                        // or the document is written, so this runs even when drawing throws.
                        document.finishPage(page)
                    }
                }
                // Locale.US keeps the timestamp digits ASCII whatever the device language.
                val name = "label_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".pdf"
                ShareHelper.saveToDownloads(context, name, "application/pdf", "Gagal menyimpan PDF") { document.writeTo(it) }
                // The path is built from the file name for display; it is not a value returned by
                // the save.
                Export(items.size, "Download/SelbeRel/$name")
            } finally {
                document.close()
            }
        }
    }
}
