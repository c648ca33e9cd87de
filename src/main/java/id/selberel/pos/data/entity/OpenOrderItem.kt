package id.selberel.pos.data.entity

/**
 * Row of `open_order_items`. Only the item discount columns have DDL in the tree (migration
 * 63 -> 64); the other columns are a guess (orderId from copyWithOrderId in HandleCreateOpenOrderLambda).
 */
data class OpenOrderItem(
    val id: Long = 0,
    val orderId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val productPrice: Double = 0.0,
    val quantity: Double = 0.0,
    val subtotal: Double = 0.0,
    val variantId: Long? = null,
    val variantName: String? = null,
    val unitId: Long? = null,
    val unitName: String? = null,
    val notes: String? = null,
    val itemDiscountType: String = "NONE",
    val itemDiscountValue: Double = 0.0,
    val itemDiscountAmount: Double = 0.0,
) {
    /** The same item under another order id (HandleCreateOpenOrderLambda). */
    fun copyWithOrderId(orderId: Long): OpenOrderItem = copy(orderId = orderId)
}
