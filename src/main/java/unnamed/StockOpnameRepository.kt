package unnamed

import id.selberel.pos.data.dao.StockOpnameDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.StockOpnameItem

/** Stock opname sessions over StockOpnameDao. */
class StockOpnameRepository(db: SelberelDatabase) {
    val dao: StockOpnameDao = db.stockOpnameDao()
    private val productDao = db.productDao()
    private val historyDao = db.stockHistoryDao()

    /** The counted items of one session. */
    suspend fun load(opnameId: Long): List<StockOpnameItem> = awaitDecompiled { c -> dao.getItemsByOpname(opnameId, c) }

    /** Each counted item with its difference (physical count less the stock recorded when it was counted) and its value at HPP. */
    suspend fun getItemDifferences(opnameId: Long): List<OpnameDifference> =
        dao.getItems(opnameId).map { OpnameDifference(it, it.physicalCount - it.systemStock, (it.physicalCount - it.systemStock) * it.hpp) }

    /** Puts one item's difference on the product's current stock, with its stock_history row. */
    suspend fun applyDifference(header: StockOpname, difference: OpnameDifference) {
        val item = difference.item
        val product = productDao.getProductById(item.productId) ?: return
        val after = product.stock + difference.diffQty
        val now = System.currentTimeMillis()
        productDao.updateStockAt(product.id, after, now)
        historyDao.insert(
            StockHistory(product.id, item.variantId, item.variantName, product.name, product.unit, difference.diffQty,
                product.stock, after, "Stock opname " + header.opnameNumber, now, item.batchId, item.batchNumber)
        )
    }
}

/** One counted item and its difference (StockOpnameApplier's rows). */
data class OpnameDifference(val item: StockOpnameItem, val diffQty: Double, val diffValue: Double)

/** StockOpnameApplier's names: the approved header (start is the approval time) and an item's applied difference. */
fun StockOpname.copy(
    startTime: Long, totalSurplusQty: Double, totalShortageQty: Double, totalValue: Double, itemCount: Int, updatedAt: Long,
): StockOpname = copy(
    status = "COMPLETED", finalizedAt = startTime, plusQty = totalSurplusQty, minusQty = totalShortageQty,
    diffValue = totalValue, adjustedCount = itemCount, updatedAt = updatedAt,
)
