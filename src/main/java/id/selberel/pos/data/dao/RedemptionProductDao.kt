package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.RedemptionProduct

/** Products offered in a redemption promo. */
interface RedemptionProductDao {
  /** Number of products in the promo (the caller keeps it as a Double). */
  suspend fun count(promoId: Long): Double

  /** The promo's products in the order they were added. */
  suspend fun getByPromo(promoId: Long): List<RedemptionProduct>

  /** The promo's products that are on offer (isActive). */
  suspend fun getActiveByPromo(promoId: Long): List<RedemptionProduct>

  suspend fun insertAll(products: List<RedemptionProduct>): List<Long>

  suspend fun deleteByPromo(promoId: Long)
}
