package unnamed

import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.PurchaseOrderItem

/** The call forms PurchaseOrderSyncJob uses for a PO line's and a unit's columns; its cost maps are keyed by the PO line's id. */
fun PurchaseOrderItem.itemKey(): Long = id
fun PurchaseOrderItem.conversionFactor(): Double = conversionRate
fun PurchaseOrderItem.variantId(): Long? = variantId
fun PurchaseOrderItem.unitId(): Long? = unitId
fun PurchaseOrderItem.productId(): Long = productId
fun ProductUnit.id(): Long = id
fun ProductUnit.isSellable(): Boolean = isActive
fun ProductUnit.parentUnitId(): Long? = if (isBaseUnit) null else productId

suspend fun ProductVariantDao.updatePriceAndStockNow(variantId: Long, purchasePrice: Double) =
    updatePurchasePriceAt(purchasePrice, variantId, System.currentTimeMillis())
