package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.BuyGetFreePromo

/** Buy-X-get-Y-free promos. */
interface BuyGetFreePromoDao {
  /** Active promos whose validity window (either bound may be open) contains now. */
  suspend fun getValidPromos(now: Long): List<BuyGetFreePromo>
}
