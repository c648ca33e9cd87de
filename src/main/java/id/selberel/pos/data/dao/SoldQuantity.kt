package id.selberel.pos.data.dao

/** DAO result row: quantity sold (refunds subtracted) per product/variant of a stock load (StockLoadDao). */
data class SoldQuantity(
    val productId: Long = 0L,
    val variantId: Long? = null,
    val qtySold: Double = 0.0,
)
