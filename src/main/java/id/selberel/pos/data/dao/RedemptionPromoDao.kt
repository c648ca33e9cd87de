package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.RedemptionPromo

/** "Tebus murah" (redemption) promos. */
interface RedemptionPromoDao {
  /** Active promos whose validity window (either bound may be open) contains now. */
  suspend fun getValidPromos(now: Long): List<RedemptionPromo>
}
