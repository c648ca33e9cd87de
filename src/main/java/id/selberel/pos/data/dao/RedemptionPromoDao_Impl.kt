/*
 * Stores redemption promos in redemption_promos for RedemptionPromoDao, using Room's suspending
 * connection API. getValidPromos, getAll and getById run read-only and map each SELECT * row
 * through readRedemptionPromo. Inserts go through the INSERT OR REPLACE adapter. update, setActive
 * and delete each prepare one statement, bind it and step it once inside a writable transaction.
 * Each statement prepared here is closed in a finally block, even when binding or stepping throws.
 */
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

  /**
   * nullif writes an id of 0 as NULL. A null effectiveFrom or effectiveTo is stored as NULL, which
   * getValidPromos reads as an open bound.
   */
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

  /**
   * now is bound twice, once for each bound. For example, with effectiveFrom NULL and effectiveTo
   * 500, now 500 passes because >= includes the end, and now 501 does not. Inactive promos are
   * never returned, and the newest createdAt comes first.
   */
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

  override suspend fun getAll(): List<RedemptionPromo> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM redemption_promos ORDER BY createdAt DESC")
        try {
          val _result = mutableListOf<RedemptionPromo>()
          while (_stmt.step()) _result.add(readRedemptionPromo(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Reads only the first row, and returns null when no promo has this id.
   */
  override suspend fun getById(id: Long): RedemptionPromo? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM redemption_promos WHERE id = ?")
        try {
          _stmt.bindLong(1, id)
          if (_stmt.step()) readRedemptionPromo(_stmt) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * Returns the new rowid. A nonzero id that is already stored replaces that promo row as a whole.
   */
  override suspend fun insert(promo: RedemptionPromo): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRedemptionPromo.insertAndReturnId(_connection, promo)
      }

  /**
   * Every column except id and createdAt is overwritten, so createdAt keeps its stored value.
   * updatedAt is taken from promo, so the caller must set it. An id that matches no row changes
   * nothing and raises no error.
   */
  override suspend fun update(promo: RedemptionPromo) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("UPDATE redemption_promos SET name = ?, minPurchaseAmount = ?, effectiveFrom = ?, effectiveTo = ?, isActive = ?, description = ?, updatedAt = ? WHERE id = ?")
      try {
        _stmt.bindText(1, promo.name)
        _stmt.bindDouble(2, promo.minPurchaseAmount)
        val _tmpEffectiveFrom = promo.effectiveFrom
        if (_tmpEffectiveFrom == null) _stmt.bindNull(3) else _stmt.bindLong(3, _tmpEffectiveFrom)
        val _tmpEffectiveTo = promo.effectiveTo
        if (_tmpEffectiveTo == null) _stmt.bindNull(4) else _stmt.bindLong(4, _tmpEffectiveTo)
        _stmt.bindLong(5, if (promo.isActive) 1L else 0L)
        val _tmpDescription = promo.description
        if (_tmpDescription == null) _stmt.bindNull(6) else _stmt.bindText(6, _tmpDescription)
        _stmt.bindLong(7, promo.updatedAt)
        _stmt.bindLong(8, promo.id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isActive and updatedAt and leaves the rest of the promo as stored. Setting active
   * to false hides the promo from getValidPromos.
   */
  override suspend fun setActive(id: Long, active: Boolean, now: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("UPDATE redemption_promos SET isActive = ?, updatedAt = ? WHERE id = ?")
      try {
        _stmt.bindLong(1, if (active) 1L else 0L)
        _stmt.bindLong(2, now)
        _stmt.bindLong(3, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This statement names only redemption_promos. RedemptionProductDao.deleteByPromo is the
   * separate call that removes a promo's products.
   */
  override suspend fun delete(id: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM redemption_promos WHERE id = ?")
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a connection the caller already holds. The list is cast unchecked, so it must hold
   * only RedemptionPromo; a wrong element fails only when it is bound.
   */
  public companion object {
    /** Body of the insertAll lambda (unnamed/SwitchedCallback case 27): inserts every promo on the connection. */
    @JvmStatic
    fun insertAll(dao: RedemptionPromoDao_Impl, promos: List<*>, connection: SQLiteConnection): List<Long> =
        @Suppress("UNCHECKED_CAST")
        dao.__insertAdapterOfRedemptionPromo.insertAndReturnIdsList(connection, promos as List<RedemptionPromo>)
  }
}
