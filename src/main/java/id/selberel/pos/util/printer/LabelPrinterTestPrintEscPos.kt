package id.selberel.pos.util.printer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Test cetak label dengan ESC/POS (untuk printer thermal validasi ESC/POS).
 */
internal suspend fun LabelPrinter.testPrintEscPos(
    printerAddress: String,
): Result<String> = withContext(Dispatchers.IO) {
    val testItems = listOf(BarcodeLabelItem(sku = "*** TEST ESC ***", barcode = "1234567890", price = 0.0))
    // On success the printed result becomes a fixed message; a failure from printEscPos passes
    // through unchanged.
    printEscPos(testItems, printerAddress, landscapeOverride = true)
        .map { "Test ESC/POS berhasil" }
}
