/*
 * Prints one test label via TSPL or ESC/POS depending on the saved printer type, mapping success
 * to a confirmation message while any failure Result passes through unchanged.
 */
package id.selberel.pos.util.printer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Test cetak menggunakan mode printer yang tersimpan ([PrinterType]) langsung di printer yang ditentukan.
 */
internal suspend fun LabelPrinter.testPrintUsingSavedMode(
    printerAddress: String,
): Result<String> {
    // Every saved type other than TSPL falls through to the ESC/POS test.
    return if (savedPrinterType() == PrinterType.TSPL) {
        withContext(Dispatchers.IO) {
            val testItems = listOf(BarcodeLabelItem(sku = "*** TEST TSPL ***", barcode = "1234567890", price = 0.0))
            printTspl(testItems, printerAddress, landscapeOverride = true)
                .map { "Test TSPL berhasil" }
        }
    } else {
        testPrintEscPos(printerAddress)
    }
}
