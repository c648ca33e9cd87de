/*
 * Writes and reads loyalty_points_history rows. insert goes through one EntityInsertAdapter inside
 * a write transaction. Both reads share the private query helper and differ only in their SQL and
 * in how the single parameter is bound. Row mapping is done by readLoyaltyPointsHistory.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.LoyaltyPointsHistory

/** LoyaltyPointsHistoryDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class LoyaltyPointsHistoryDao_Impl(__db: RoomDatabase) : LoyaltyPointsHistoryDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfLoyaltyPointsHistory: EntityInsertAdapter<LoyaltyPointsHistory> = object : EntityInsertAdapter<LoyaltyPointsHistory>() {
    // nullif turns an id of 0 into NULL so SQLite assigns a new id. A nonzero id is written as
    // given, and OR REPLACE then overwrites any row it conflicts with.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `loyalty_points_history` (`id`,`customerId`,`transactionId`,`pointsAmount`,`pointsType`,`description`,`balanceAfter`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: LoyaltyPointsHistory) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.customerId)
      val _tmpTransactionId = entity.transactionId
      // transactionId and deviceId are optional, so they bind NULL when absent; the other eight
      // fields are bound directly in column-list order.
      if (_tmpTransactionId == null) statement.bindNull(3) else statement.bindLong(3, _tmpTransactionId)
      statement.bindLong(4, entity.pointsAmount)
      statement.bindText(5, entity.pointsType)
      statement.bindText(6, entity.description)
      statement.bindLong(7, entity.balanceAfter)
      statement.bindLong(8, entity.createdAt)
      val _tmpDeviceId = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(9) else statement.bindText(9, _tmpDeviceId)
      statement.bindLong(10, entity.updatedAt)
    }
  }

  /**
   * Returns the id of the row written, which for an entity with id 0 is the newly assigned one.
   */
  override suspend fun insert(history: LoyaltyPointsHistory): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLoyaltyPointsHistory.insertAndReturnId(_connection, history)
      }

  override suspend fun getByCustomerId(customerId: Long?): List<LoyaltyPointsHistory> =
      query("SELECT * FROM loyalty_points_history WHERE customerId = ? ORDER BY createdAt DESC") {
        // A null customerId binds NULL, and because = never matches NULL in SQL, that call returns
        // an empty list.
        if (customerId == null) it.bindNull(1) else it.bindLong(1, customerId)
      }

  override suspend fun getByTransactionId(transactionId: Long): List<LoyaltyPointsHistory> =
      query("SELECT * FROM loyalty_points_history WHERE transactionId = ? ORDER BY createdAt ASC") { it.bindLong(1, transactionId) }

  private suspend fun query(sql: String, bind: (SQLiteStatement) -> Unit): List<LoyaltyPointsHistory> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          bind(_stmt)
          val _result = mutableListOf<LoyaltyPointsHistory>()
          while (_stmt.step()) _result.add(readLoyaltyPointsHistory(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
