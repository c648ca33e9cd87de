package id.selberel.pos.util.printer

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/** Code 128 barcode bitmaps for the printers, drawn by ZXing (com.google.zxing:core). */
object BarcodeGenerator {

    /** A barcode [height] dots high, as wide as the paper allows. */
    fun generateBarcode(height: Int, value: String, paperSize: String?): Bitmap =
        draw(value, EscPosUtils.paperDots(paperSize) - 32, height)

    fun createBarcode(height: Int, value: String, paperSize: String?): Bitmap = generateBarcode(height, value, paperSize)

    /** The barcode label's call shape: generate(width = 120, ...) passes the bar height in dots as its first argument. */
    fun generate(width: Int, value: String, paperSize: String?): Bitmap = generateBarcode(width, value, paperSize)

    /** A barcode half the paper wide, for two labels side by side. */
    fun createCompactBarcode(value: String, paperSize: String?): Bitmap =
        draw(value, EscPosUtils.paperDots(paperSize) / 2 - 20, 80)

    private fun draw(value: String, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(
            value, BarcodeFormat.CODE_128, width, height, mapOf(EncodeHintType.MARGIN to 0)
        )
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val row = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[row + x] = if (matrix.get(x, y)) -0x1000000 else -1
            }
        }
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        return bitmap
    }
}
