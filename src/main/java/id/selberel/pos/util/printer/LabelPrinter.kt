package id.selberel.pos.util.printer

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prints barcode labels on the label printer, in the command language of its saved mode: TSPL for a sticker printer
 * ("label_printer_mode" = "tspl", as MultiActionContinuation case 12 reads a PrinterConfig's mode), otherwise ESC/POS
 * through [ReceiptPrinter.printBarcodeLabels]. The address is "label_printer_address", else the receipt printer's.
 */
class LabelPrinter(private val context: Context) {

    private val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    fun savedPrinterType(): PrinterType =
        if (prefs.getString(KEY_MODE, "escpos") == "tspl") PrinterType.TSPL else PrinterType.ESC_POS

    /** Whether labels are turned 90 degrees ("label_printer_landscape"). */
    val landscape: Boolean
        get() = prefs.getBoolean(KEY_LANDSCAPE, false)

    val savedPrinterAddress: String?
        get() = prefs.getString(KEY_ADDRESS, null) ?: prefs.getString("saved_printer_address", null)

    /** Prints the labels in the saved mode; the message says how many and in which mode. */
    suspend fun printLabels(items: List<BarcodeLabelItem>, printerAddress: String? = null): Result<String> =
        if (savedPrinterType() == PrinterType.TSPL) {
            printTspl(items, printerAddress).map { "$it label dicetak (TSPL)" }
        } else {
            printEscPos(items, printerAddress).map { (printed, failed) ->
                "$printed label dicetak (ESC/POS)" + if (failed > 0) ", $failed gagal" else ""
            }
        }

    /** ESC/POS labels, two to a row, as the receipt printer's label piece prints them. */
    suspend fun printEscPos(
        items: List<BarcodeLabelItem>,
        printerAddress: String?,
        landscapeOverride: Boolean? = null,
    ): Result<Pair<Int, Int>> = ReceiptPrinter(context).printBarcodeLabels(items, printerAddress ?: savedPrinterAddress)

    /** One TSPL label per item (name, Code 128 barcode with its digits, price when above 0); turned 90 degrees in landscape. */
    suspend fun printTspl(
        items: List<BarcodeLabelItem>,
        printerAddress: String?,
        landscapeOverride: Boolean? = null,
    ): Result<Int> = withContext(Dispatchers.IO) {
        if (items.isEmpty()) return@withContext Result.failure(Exception("Tidak ada barcode untuk dicetak"))
        val address = printerAddress ?: savedPrinterAddress
            ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
        val landscape = landscapeOverride ?: prefs.getBoolean(KEY_LANDSCAPE, false)
        try {
            val link = PrinterConnectionPool.acquire(context, address, false, 3)
            try {
                for (item in items) {
                    link.outputStream.write(tsplLabel(item, landscape).toByteArray(Charsets.UTF_8))
                }
                link.outputStream.flush()
                Thread.sleep(300)
            } finally {
                PrinterConnectionPool.release(link, false)
            }
            Result.success(items.size)
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak label: ${e.message}"))
        }
    }

    private fun tsplLabel(item: BarcodeLabelItem, landscape: Boolean): String {
        val rotation = if (landscape) 90 else 0
        val size = if (landscape) "$LABEL_HEIGHT_MM mm,$LABEL_WIDTH_MM mm" else "$LABEL_WIDTH_MM mm,$LABEL_HEIGHT_MM mm"
        val name = item.name.ifBlank { item.sku }.replace("\"", "'")
        val sb = StringBuilder()
        sb.append("SIZE $size\r\n")
        sb.append("GAP $LABEL_GAP_MM mm,0 mm\r\n")
        sb.append("DIRECTION 1\r\n")
        sb.append("CLS\r\n")
        sb.append("TEXT 16,12,\"2\",$rotation,1,1,\"$name\"\r\n")
        sb.append("BARCODE 16,48,\"128\",80,1,$rotation,2,2,\"${item.barcode}\"\r\n")
        if (item.price > 0.0) {
            sb.append("TEXT 16,170,\"3\",$rotation,1,1,\"${EscPosUtils.formatPrice(item.price)}\"\r\n")
        }
        sb.append("PRINT 1,1\r\n")
        return sb.toString()
    }

    companion object {
        const val KEY_MODE = "label_printer_mode"
        const val KEY_ADDRESS = "label_printer_address"
        const val KEY_LANDSCAPE = "label_printer_landscape"
        const val LABEL_WIDTH_MM = 40
        const val LABEL_HEIGHT_MM = 30
        private const val LABEL_GAP_MM = 2
    }
}
