package id.selberel.pos.data.entity

/**
 * Row of `customer_order_items`. Columns: migration 57->58 CREATE TABLE plus the item discount
 * columns of 65->66.
 */
data class CustomerOrderItem(
    val id: Long = 0,
    val orderId: Long = 0,
    val productId: Long? = null,
    val productName: String = "",
    val productPrice: Double = 0.0,
    val productPurchasePrice: Double = 0.0,
    val variantId: Long? = null,
    val variantName: String? = null,
    val quantity: Double = 0.0,
    val subtotal: Double = 0.0,
    val notes: String? = null,
    val unit: String? = null,
    val unitId: Long? = null,
    val unitName: String? = null,
    val baseQuantity: Double? = null,
    val itemDiscountType: String = "NONE",
    val itemDiscountValue: Double = 0.0,
    val itemDiscountAmount: Double = 0.0,
) {
    val name: String get() = productName
    val variant: String? get() = variantName
    val discount: Double get() = itemDiscountAmount
    val discountType: String get() = itemDiscountType
    val discountValue: Double get() = itemDiscountValue
    /** Receipt lines show the unit price worked out from the line total. */
    val isPriceIncluded: Boolean get() = true
    /** The unit price of the line. */
    val tax: Double get() = productPrice
}
