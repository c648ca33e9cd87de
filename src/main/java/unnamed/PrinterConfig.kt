package unnamed

/** A saved label printer: its name and its command mode ("tspl" or "escpos"). */
data class PrinterConfig(
    @JvmField val name: String = "",
    @JvmField val mode: String = "escpos",
)
