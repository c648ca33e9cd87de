package id.selberel.pos.data.dao

/** Products offered in a redemption promo. */
interface RedemptionProductDao {
  /** Number of products in the promo (the caller keeps it as a Double). */
  suspend fun count(promoId: Long): Double
}
