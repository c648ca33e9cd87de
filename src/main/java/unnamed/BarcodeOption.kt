package unnamed

/** One printable barcode entry of a product (loadBarcodeOptions): its label, barcode, price and copies to print. */
data class BarcodeOption(val label: String, val barcode: String, val price: Double, val copies: Int)
