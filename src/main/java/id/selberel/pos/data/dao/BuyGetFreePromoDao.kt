package id.selberel.pos.data.dao

import androidx.room.Query
import id.selberel.pos.data.entity.BuyGetFreePromo
import kotlinx.coroutines.flow.Flow

/** Buy-X-get-Y-free promos. */
interface BuyGetFreePromoDao {
  /** Active promos whose validity window (either bound may be open) contains now. */
  suspend fun getValidPromos(now: Long): List<BuyGetFreePromo>

  /** Every promo, newest first (the first commit's SELECT in DaoQueryFunction case 2). */
  @Query("SELECT * FROM buy_get_free_promos ORDER BY createdAt DESC")
  fun observeAll(): Flow<List<BuyGetFreePromo>>

  @Query("SELECT * FROM buy_get_free_promos WHERE id = :id")
  suspend fun getById(id: Long): BuyGetFreePromo?

  suspend fun insert(promo: BuyGetFreePromo): Long

  suspend fun update(promo: BuyGetFreePromo)

  @Query("UPDATE buy_get_free_promos SET isActive = :isActive, updatedAt = :updatedAt WHERE id = :id")
  suspend fun setActive(id: Long, isActive: Boolean, updatedAt: Long)

  @Query("DELETE FROM buy_get_free_promos WHERE id = :id")
  suspend fun delete(id: Long)
}
