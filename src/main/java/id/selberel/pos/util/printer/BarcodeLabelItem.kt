package id.selberel.pos.util.printer

/** One barcode label to print: the code, the product's name and SKU, its price (0 leaves the price off). */
data class BarcodeLabelItem(
    val sku: String = "",
    val barcode: String,
    val price: Double = 0.0,
    val name: String = "",
)
