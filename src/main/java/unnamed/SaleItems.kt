package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.CartItem

/**
 * Writes one transaction_items row per cart line of the sale transactionId (saveTransactionItems runs
 * it inside one database transaction): product, variant, unit, quantities, prices, the line's own
 * discount, serial numbers, notes and bundle fields as the cart line holds them; the cost of one base
 * unit from [unitCosts] (CartPriceLoader's keys) where it has the line's product or variant.
 */
suspend fun saveCartItems(database: SelberelDatabase, cartItems: List<CartItem>, transactionId: Long, unitCosts: Map<String, Double> = emptyMap()) {
    val dao = database.transactionDao()
    for (item in cartItems) {
        val row = item.toTransactionItem(transactionId, unitCosts)
        awaitDecompiled<Any?> { c -> dao.insertItem(row, c) }
    }
}

/** The serial numbers chosen for the line (saveTransactionItems marks them SOLD). */
val CartItem.serialNumbers: List<String> get() = selectedSerialNumbers

/** The row of one cart line; prices are per unit of the line (its unit when one is chosen). */
fun CartItem.toTransactionItem(transactionId: Long, unitCosts: Map<String, Double> = emptyMap()): TransactionItem {
    val unit = selectedUnit
    val variant = selectedVariant
    val factor = unit?.conversionRate ?: 1.0
    val baseCost = unitCosts[variant?.let { "variant_${it.id}" } ?: "product_${product.id}"]
        ?: variant?.purchasePrice?.takeIf { it > 0.0 } ?: product.purchasePrice
    val price = effectivePrice
    return TransactionItem(
        transactionId = transactionId,
        productId = product.id,
        productName = product.name,
        productPrice = price,
        productPurchasePrice = unit?.purchasePrice ?: (baseCost * factor),
        quantity = quantity,
        subtotal = netTotal,
        productPhotoPath = product.imageUrl,
        productUnitId = unit?.id,
        unitName = unit?.unitName,
        unitQuantity = unit?.let { quantity },
        baseQuantity = baseQuantity,
        unitPrice = unit?.let { price },
        variantId = variant?.id,
        variantName = variant?.name,
        useCreditPrice = useCreditPrice,
        isUsingTieredPrice = isUsingTieredPrice,
        isRedemptionItem = isRedemptionItem,
        isFreePromoItem = isFreePromoItem,
        itemDiscountType = itemDiscountType,
        itemDiscountValue = itemDiscountValue,
        itemDiscountAmount = calculateDiscount(),
        serialNumbers = selectedSerialNumbers.takeIf { it.isNotEmpty() }?.joinToString(","),
        itemNotes = itemNotes?.takeIf { it.isNotBlank() },
        originalPrice = basePrice,
        isCustomPrice = customPrice != null && bundleId == null,
        bundleId = bundleId,
        bundleName = bundleName,
        bundleItemIndex = bundleItemIndex,
        bundleInstanceId = bundleInstanceId,
        isBundleComponent = bundleId != null && !isBundle,
    )
}
