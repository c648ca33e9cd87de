/*
 * Declares the item lookup by receiving id. The two other names are default members that delegate
 * to it, so an implementation overrides getByGoodsReceivingId alone.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.GoodsReceivingItem

/** DAO of `goods_receiving_items`; callers name the one query three ways. */
interface GoodsReceivingItemDao {
    suspend fun getByGoodsReceivingId(goodsReceivingId: Long): List<GoodsReceivingItem>

    suspend fun getByReceivingId(goodsReceivingId: Long): List<GoodsReceivingItem> =
        getByGoodsReceivingId(goodsReceivingId)

    suspend fun getItemsByReceiving(goodsReceivingId: Long): List<GoodsReceivingItem> =
        getByGoodsReceivingId(goodsReceivingId)
}
