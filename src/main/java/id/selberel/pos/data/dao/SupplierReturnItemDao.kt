package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.SupplierReturnItem

/** DAO of `supplier_return_items`: the members callers use (u/SupplierReturnService; insert's body is the static u/DispatchingAction calls). */
interface SupplierReturnItemDao {
    suspend fun insert(item: SupplierReturnItem): Long

    /** Quantity already returned per (productId, variantId) by the returns of one goods receiving. */
    suspend fun getReturnedByGoodsReceivingId(goodsReceivingId: Long): List<ReturnedQuantity>
}
