package unnamed

/** One variant's price in one unit (a `product_units` row with its variantId): name, conversion, price, cost, barcode, credit price. */
data class VariantUnitPrice(
    val unitName: String,
    val conversionQty: Double,
    val price: Double,
    val costPrice: Double?,
    val barcode: String?,
    val creditPrice: Double?,
)
