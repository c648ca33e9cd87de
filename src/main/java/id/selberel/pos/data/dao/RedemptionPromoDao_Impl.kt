package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.RedemptionPromo

/** RedemptionPromoDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class RedemptionPromoDao_Impl(__db: RoomDatabase) : RedemptionPromoDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfRedemptionPromo: EntityInsertAdapter<RedemptionPromo> = object : EntityInsertAdapter<RedemptionPromo>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `redemption_promos` (`id`,`name`,`minPurchaseAmount`,`effectiveFrom`,`effectiveTo`,`isActive`,`description`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RedemptionPromo) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindDouble(3, entity.minPurchaseAmount)
      val _tmpEffectiveFrom = entity.effectiveFrom
      if (_tmpEffectiveFrom == null) statement.bindNull(4) else statement.bindLong(4, _tmpEffectiveFrom)
      val _tmpEffectiveTo = entity.effectiveTo
      if (_tmpEffectiveTo == null) statement.bindNull(5) else statement.bindLong(5, _tmpEffectiveTo)
      statement.bindLong(6, if (entity.isActive) 1L else 0L)
      val _tmpDescription = entity.description
      if (_tmpDescription == null) statement.bindNull(7) else statement.bindText(7, _tmpDescription)
      statement.bindLong(8, entity.createdAt)
      statement.bindLong(9, entity.updatedAt)
    }
  }

  override suspend fun getValidPromos(now: Long): List<RedemptionPromo> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM redemption_promos WHERE isActive = 1 AND (effectiveFrom IS NULL OR effectiveFrom <= ?) AND (effectiveTo IS NULL OR effectiveTo >= ?) ORDER BY createdAt DESC")
        try {
          _stmt.bindLong(1, now)
          _stmt.bindLong(2, now)
          val _result = mutableListOf<RedemptionPromo>()
          while (_stmt.step()) _result.add(readRedemptionPromo(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  public companion object {
    /** Body of the insertAll lambda (unnamed/SwitchedCallback case 27): inserts every promo on the connection. */
    @JvmStatic
    fun insertAll(dao: RedemptionPromoDao_Impl, promos: List<*>, connection: SQLiteConnection): List<Long> =
        @Suppress("UNCHECKED_CAST")
        dao.__insertAdapterOfRedemptionPromo.insertAndReturnIdsList(connection, promos as List<RedemptionPromo>)
  }
}
