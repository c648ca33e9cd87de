package id.selberel.pos.util.printer

/** The label printer's command language, as its saved mode says ("tspl" or "escpos"). */
enum class PrinterType {
    TSPL,
    ESC_POS,
}
