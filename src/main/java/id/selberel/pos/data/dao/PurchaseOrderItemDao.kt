package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.PurchaseOrderItem

/** DAO of `purchase_order_items`: insert and insertAll (their bodies are the statics u/SwitchedCallback calls). */
interface PurchaseOrderItemDao {
    suspend fun insert(item: PurchaseOrderItem): Long

    suspend fun insertAll(items: List<PurchaseOrderItem>): List<Long>
}
