package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.model.PriceHistoryEntry

/** DAO of `purchase_order_items`: insert and insertAll (their bodies are the statics u/SwitchedCallback calls), and the price notes' history. */
interface PurchaseOrderItemDao {
    suspend fun insert(item: PurchaseOrderItem): Long

    suspend fun insertAll(items: List<PurchaseOrderItem>): List<Long>

    /** Every purchase price of orders not cancelled, by product name, newest order first (unnamed/DaoResultMapper case 3). */
    suspend fun getPriceHistory(): List<PriceHistoryEntry>
}
