package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Room-generated-shape implementation of ConsignmentSettlementItemDao (no members are called in the tree). */
class ConsignmentSettlementItemDao_Impl(__db: RoomDatabase) : ConsignmentSettlementItemDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
