package unnamed

/**
 * A purchase-order line handed from the low-stock list to the purchase order form (PosActionRunner case 13 builds it
 * as (quantity, unitPrice, conversionRate, unitQuantity, productId, variantId, productName, variantName, unitName)).
 */
data class PoItemDraft(
    val quantity: Double,
    val unitPrice: Double,
    val conversionRate: Double,
    val unitQuantity: Double,
    val productId: Long,
    val variantId: Long?,
    val productName: String,
    val variantName: String?,
    val unitName: String,
)
