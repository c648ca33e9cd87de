package id.selberel.pos.data.model

/** One purchase price of a product (a purchase-order line of a supplier, not cancelled), as the price notes list it. */
data class PriceHistoryEntry(
    val productName: String,
    val variantName: String?,
    val unitName: String?,
    val unitPrice: Double,
    val supplierName: String,
    val orderDate: Long,
    val productId: Long,
    val variantId: Long?,
)
