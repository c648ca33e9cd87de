package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.RedemptionPromo

/** "Tebus murah" (redemption) promos. */
interface RedemptionPromoDao {
  /** Active promos whose validity window (either bound may be open) contains now. */
  suspend fun getValidPromos(now: Long): List<RedemptionPromo>

  /** Every promo, newest first (the list screen; the order of unnamed/DaoResultMapper case 22). */
  suspend fun getAll(): List<RedemptionPromo>

  suspend fun getById(id: Long): RedemptionPromo?

  suspend fun insert(promo: RedemptionPromo): Long

  suspend fun update(promo: RedemptionPromo)

  suspend fun setActive(id: Long, active: Boolean, now: Long)

  suspend fun delete(id: Long)
}
