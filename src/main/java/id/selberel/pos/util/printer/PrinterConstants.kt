package id.selberel.pos.util.printer

/** ESC/POS commands the receipt jobs send as they are. */
object PrinterConstants {
    /** ESC p 0 25 250: a pulse on drawer pin 2 that opens the cash drawer (as ReceiptPrinter.openCashDrawer). */
    fun writeOpenDrawer(): ByteArray = byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte())

    /** The cash drawer pulse under the shift receipt's name. */
    fun openCashDrawerCommand(): ByteArray = writeOpenDrawer()

    /** The same pulse under ReceiptPrinter.openCashDrawer(printerAddress)'s name. */
    fun cashDrawerCommand(): ByteArray = writeOpenDrawer()
}
