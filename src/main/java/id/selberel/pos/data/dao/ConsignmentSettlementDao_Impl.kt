package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Room-generated-shape implementation of ConsignmentSettlementDao (no members are called in the tree). */
class ConsignmentSettlementDao_Impl(__db: RoomDatabase) : ConsignmentSettlementDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
