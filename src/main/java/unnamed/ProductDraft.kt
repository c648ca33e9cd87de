package unnamed

/** A product typed in for a quick add: name, selling price, cost, barcode and code (SKU). */
interface ProductDraft {
    val name: String
    val price: Double
    val cost: Double
    val barcode: String?
    val code: String?
}
