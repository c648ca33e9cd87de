package id.selberel.pos.util.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.io.ByteArrayOutputStream
import java.text.NumberFormat
import java.util.Locale

/**
 * ESC/POS helpers the receipt printers share: line widths per paper size, the receipt text markup
 * ("[L]left[R]right", "[C]centred", "<b>bold</b>") turned into printer bytes, money formats and
 * bitmaps as raster images (GS v 0). The copies of the printer code call the same helper by
 * several names; those names reach one implementation here.
 */
object EscPosUtils {
    private val ESC_INIT = byteArrayOf(0x1B, 0x40)
    private val BOLD_ON = byteArrayOf(0x1B, 0x45, 1)
    private val BOLD_OFF = byteArrayOf(0x1B, 0x45, 0)
    private val KANJI_OFF = byteArrayOf(0x1C, 0x2E)
    private val LINE_SPACING_COMPACT = byteArrayOf(0x1B, 0x33, 24)

    /** 80 mm paper takes 48 characters a line, anything else (58 mm) 32. */
    fun charsPerLine(paperSize: String?): Int = if (isWide(paperSize)) 48 else 32
    fun lineWidth(paperSize: String?): Int = charsPerLine(paperSize)
    fun lineWidthFor(paperSize: String?): Int = charsPerLine(paperSize)

    private fun isWide(paperSize: String?): Boolean = paperSize?.startsWith("80") == true

    /** Printable dots across the paper. */
    fun paperDots(paperSize: String?): Int = if (isWide(paperSize)) 576 else 384

    // ---- money ---------------------------------------------------------------------------

    fun formatCurrency(amount: Double): String {
        val nf = NumberFormat.getNumberInstance(Locale.forLanguageTag("id-ID"))
        nf.maximumFractionDigits = 0
        val s = nf.format(kotlin.math.abs(amount))
        return (if (amount < 0) "-Rp " else "Rp ") + s
    }
    fun formatMoney(amount: Double): String = formatCurrency(amount)
    fun formatPrice(amount: Double): String = formatCurrency(amount)

    // ---- layout --------------------------------------------------------------------------

    /** Left text and right text on one line of [width] characters (the left side cut when too long). */
    fun twoColumn(width: Int, left: String, right: String): String {
        val space = width - right.length
        if (space <= 1) return "$left\n${" ".repeat((width - right.length).coerceAtLeast(0))}$right"
        val l = if (left.length > space - 1) left.take(space - 1) else left
        return l + " ".repeat(width - l.length - right.length) + right
    }
    fun row(width: Int, left: String, right: String): String = twoColumn(width, left, right)

    fun center(width: Int, text: String): String {
        if (text.length >= width) return text
        return " ".repeat((width - text.length) / 2) + text
    }
    fun centerText(width: Int, text: String): String = center(width, text)

    /** One markup line as plain text of [width] characters, and whether it is bold. */
    fun layoutLine(raw: String, width: Int): Pair<String, Boolean> {
        val bold = raw.contains("<b>")
        val line = raw.replace("<b>", "").replace("</b>", "")
        val text = when {
            line.contains("[R]") -> {
                val left = line.substringBefore("[R]").replace("[L]", "").replace("[C]", "")
                twoColumn(width, left, line.substringAfter("[R]").replace("[R]", " "))
            }
            line.startsWith("[C]") -> center(width, line.removePrefix("[C]"))
            else -> line.replace("[L]", "")
        }
        return text to bold
    }

    /** The receipt markup as ESC/POS bytes: init, optional compact spacing, each line (bold where marked). */
    fun encodeText(
        text: String,
        chars: Int,
        paperWidth: String?,
        kanjiMode: Boolean,
        emitKanjiReset: Boolean,
        fontSize: Int = 24,
    ): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(ESC_INIT)
        if (emitKanjiReset) out.write(KANJI_OFF)
        if (kanjiMode) out.write(LINE_SPACING_COMPACT)
        for (raw in text.split("\n")) {
            val (line, bold) = layoutLine(raw, chars)
            if (bold) out.write(BOLD_ON)
            out.write(line.toByteArray(Charsets.ISO_8859_1))
            if (bold) out.write(BOLD_OFF)
            out.write(0x0A)
        }
        return out.toByteArray()
    }

    fun encodeText(text: String, maxCharsPerLine: Int, paperSize: String?, boldDots: Boolean, compatMode: Boolean): ByteArray =
        encodeText(text, maxCharsPerLine, paperSize, boldDots, compatMode, 24)

    /** Batch form: the kanji reset goes out only with the first batch when the printer needs it. */
    fun encodeText(
        text: String, chars: Int, paperSize: String?, compact: Boolean, resetKanji: Boolean, kanjiResetCompat: Boolean
    ): ByteArray = encodeText(text, chars, paperSize, compact, resetKanji && kanjiResetCompat, 24)

    fun buildTextCommands(text: String, chars: Int, paperSize: String?, compact: Boolean, kanjiResetCompat: Boolean): ByteArray =
        encodeText(text, chars, paperSize, compact, kanjiResetCompat, 24)

    fun formatText(text: String, chars: Int, paperSize: String?, compact: Boolean, kanjiResetCompat: Boolean, fontSize: Int): ByteArray =
        encodeText(text, chars, paperSize, compact, kanjiResetCompat, fontSize)

    fun buildPrintBytes(text: String, chars: Int, paperSize: String?, compact: Boolean = false, kanjiResetCompat: Boolean = false): ByteArray =
        encodeText(text, chars, paperSize, compact, kanjiResetCompat, 24)

    // ---- images --------------------------------------------------------------------------

    /** The markup drawn as a monochrome bitmap the width of the paper. */
    fun renderTextBitmap(text: String, chars: Int, paperSize: String?, compact: Boolean): Bitmap {
        val width = paperDots(paperSize)
        val paint = Paint().apply {
            color = Color.BLACK
            typeface = Typeface.MONOSPACE
            textSize = width.toFloat() / chars * 1.6f
            isAntiAlias = false
        }
        val lineHeight = (paint.textSize * if (compact) 1.1f else 1.3f).toInt().coerceAtLeast(1)
        val lines = text.split("\n").map { layoutLine(it, chars) }
        val bmp = Bitmap.createBitmap(width, (lines.size * lineHeight).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        lines.forEachIndexed { i, (line, bold) ->
            paint.isFakeBoldText = bold
            canvas.drawText(line, 0f, ((i + 1) * lineHeight).toFloat() - lineHeight / 4f, paint)
        }
        return bmp
    }

    /** Scales a bitmap down to the paper width (kept when already narrower). */
    fun scaleToPaper(bitmap: Bitmap, paperSize: String?): Bitmap {
        val max = paperDots(paperSize)
        if (bitmap.width <= max) return bitmap
        val h = (bitmap.height.toLong() * max / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, max, h, true)
    }
    fun scaleBitmap(bitmap: Bitmap, paperSize: String?): Bitmap = scaleToPaper(bitmap, paperSize)
    fun scaleBitmapForPaper(bitmap: Bitmap, paperSize: String?): Bitmap = scaleToPaper(bitmap, paperSize)
    fun scaleToPaperWidth(bitmap: Bitmap, paperSize: String?): Bitmap = scaleToPaper(bitmap, paperSize)
    fun adjustBitmap(bitmap: Bitmap, paperSize: String?): Bitmap = scaleToPaper(bitmap, paperSize)

    /** GS v 0 raster image: dark pixels (luminance below half) printed. */
    fun bitmapToRaster(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        val bytesPerRow = (w + 7) / 8
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1D, 0x76, 0x30, 0))
        out.write(bytesPerRow and 0xFF); out.write(bytesPerRow shr 8 and 0xFF)
        out.write(h and 0xFF); out.write(h shr 8 and 0xFF)
        val pixels = IntArray(w)
        for (y in 0 until h) {
            bitmap.getPixels(pixels, 0, w, 0, y, w, 1)
            val row = ByteArray(bytesPerRow)
            for (x in 0 until w) {
                val c = pixels[x]
                val lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
                if (Color.alpha(c) > 127 && lum < 128) row[x / 8] = (row[x / 8].toInt() or (0x80 shr (x % 8))).toByte()
            }
            out.write(row)
        }
        return out.toByteArray()
    }
    fun toRasterBytes(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun toRasterImage(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun rasterImage(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun rasterImageBytes(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun toBytes(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun bitmapToEscPos(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun toRaster(bitmap: Bitmap, paperSize: String?): Bitmap = scaleToPaper(bitmap, paperSize)
    /** The "bit image" logo mode prints the same raster (printers taking ESC * only get it as raster). */
    fun bitImage(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun bitImageBytes(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun toBitImage(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
    fun toBitImageBytes(bitmap: Bitmap): ByteArray = bitmapToRaster(bitmap)
}
