package id.selberel.pos.data.dao

import androidx.room.RoomDatabase

/**
 * BulkDiscountDao on the Room runtime. The query bodies that survive (unnamed/DaoQueryFunction2
 * cases 5-7) are reached through Companion; the interface has no members callers use.
 */
class BulkDiscountDao_Impl(__db: RoomDatabase) : BulkDiscountDao {
  private val __db: RoomDatabase = __db

  public companion object
}
