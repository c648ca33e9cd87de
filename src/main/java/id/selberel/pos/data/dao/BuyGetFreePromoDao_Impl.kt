package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import id.selberel.pos.data.entity.BuyGetFreePromo

/** BuyGetFreePromoDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class BuyGetFreePromoDao_Impl(__db: RoomDatabase) : BuyGetFreePromoDao {
  private val __db: RoomDatabase = __db

  override suspend fun getValidPromos(now: Long): List<BuyGetFreePromo> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM buy_get_free_promos WHERE isActive = 1 AND (effectiveFrom IS NULL OR effectiveFrom <= ?) AND (effectiveTo IS NULL OR effectiveTo >= ?) ORDER BY createdAt DESC")
        try {
          _stmt.bindLong(1, now)
          _stmt.bindLong(2, now)
          val _result = mutableListOf<BuyGetFreePromo>()
          while (_stmt.step()) _result.add(readBuyGetFreePromo(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
