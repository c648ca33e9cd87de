package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.GoodsReceivingAdjustment

/** DAO of `goods_receiving_adjustments`: the member callers use (u/PurchaseCheckoutTask). */
interface GoodsReceivingAdjustmentDao {
    suspend fun getAdjustmentsByReceiving(goodsReceivingId: Long): List<GoodsReceivingAdjustment>
}
