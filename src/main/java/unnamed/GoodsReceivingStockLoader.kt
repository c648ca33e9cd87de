/*
 * Reads the goods-receiving items for the receiving id itemId through the Context poId. It builds
 * three maps keyed by purchase-order item id, each published to its own q16 holder: new prices,
 * serial-number pairs and weighted average costs. A cost is kept only where it rounds differently
 * from the average derived from unit costs.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.GoodsReceivingItem
import id.selberel.pos.data.entity.PurchaseOrderItem

internal class GoodsReceivingStockLoader(
    private val poId: Context,
    private val itemId: Long,
    private val supplier: q16<List<GoodsReceivingItem>>,
    private val items: q16<Map<Long, Double>>,
    private val selectedSerials: q16<Map<Long, List<Any>>>,
    private val errorMessage: q16<List<PurchaseOrderItem>>,
    private val isLoading: q16<Map<Long, ok6<Double, String>>>,
) {
    suspend fun run() {
        // With an empty supplier list nothing is read, and all three outputs keep their earlier
        // values.
        if (supplier.value.isEmpty()) return
        val db = SelberelDatabase.getInstance(poId)
        val allGrItems = db.goodsReceivingItemDao().getByReceivingId(itemId)

        // The cache limits serial lookups to one getAll() pass per product, even when several
        // items share that product.
        val serialCache = LinkedHashMap<Long, List<Any>>()
        val allSelectedSerials = LinkedHashMap<Long, MutableList<Any>>()

        allGrItems.forEach { grItem ->
            val productId = grItem.productId ?: return@forEach
            val serials = serialCache[productId] ?: run {
                db.productSerialNumberDao()
                    .getAll()
                    .filter { serial -> serial.productId == productId }
                    .map { serial -> ok6(serial.serialNumber, serial.notes) }
                    .also { loaded -> serialCache[productId] = loaded }
            }
            if (serials.isNotEmpty()) {
                // Serials for items that share a purchase-order item are appended together, so
                // repeats are possible.
                allSelectedSerials.getOrPut(grItem.purchaseOrderItemId) { ArrayList() }.addAll(serials)
            }
        }
        // Prices that are null or zero or below are dropped. If two items share a purchase-order
        // item id, the later price wins.
        items.value =
            allGrItems
                .filter { item -> (item.newPrice ?: 0.0) > 0.0 }
                .associate { item -> item.purchaseOrderItemId to (item.newPrice ?: 0.0) }
        selectedSerials.value = allSelectedSerials.mapValues { entry -> zb2.g0(entry.value) }

        val purchaseOrderItemMap = allGrItems.groupBy { grItem -> grItem.purchaseOrderItemId }
        val actualCostMap = LinkedHashMap<Long, ok6<Double, String>>()

        purchaseOrderItemMap.forEach { (poItemId, grItems) ->
            val poItem = errorMessage.value.firstOrNull { po -> po.id == poItemId } ?: return@forEach
            // A conversion factor of zero or below falls back to 1.0.
            val price = poItem.conversionFactor.takeIf { amount -> amount > 0.0 } ?: 1.0
            val totalQty = grItems.sumOf { grItem -> grItem.quantity }
            val totalFreebies = grItems.sumOf { grItem -> grItem.totalCost }
            val itemTotalQty = totalQty * price
            // This guards the division below against a zero or negative total.
            if (itemTotalQty <= 0.0) return@forEach

            // Example: quantities 4 and 6, factor 12 and total cost 600 give 600 / 120 = 5.0. Unit
            // costs of 50 and 60 give 560 / 120 ≈ 4.67, which also rounds to 5, so nothing is
            // recorded.
            val weightedAverage = totalFreebies / itemTotalQty
            // Only record items whose average cost differs from the cost derived from unit prices
            if (Math.round(weightedAverage).toDouble() != Math.round(grItems.sumOf { grItem -> grItem.unitCost * grItem.quantity } / itemTotalQty).toDouble()) {
                val product = db.productDao().getById(poItem.productId)
                // Falls back to "pcs" when the product is missing or has no unit.
                val unit = product?.unit ?: "pcs"
                actualCostMap[poItemId] = ok6(Math.round(weightedAverage).toDouble(), unit)
            }
        }
        isLoading.value = actualCostMap
    }
}
