package id.selberel.pos.util.printer

/** The printer settings holder ReceiptPrinter's first piece creates; no line reads a member of it. */
class PrinterSettingsManager
