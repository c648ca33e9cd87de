/*
 * Runs the buy_get_free_promos queries on a RoomDatabase. Reads go through performSuspending as
 * read-only and outside a transaction. Writes run as writable inside a transaction. observeAll
 * wraps its query in a Room flow that reruns when that table changes. Each method prepares its own
 * statements, binds parameters by 1-based position, steps them and closes them in a finally block.
 * Inserts and full updates share bindPromo, so both statements must keep the same 20-column order.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.BuyGetFreePromo
import kotlinx.coroutines.flow.Flow

/** BuyGetFreePromoDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class BuyGetFreePromoDao_Impl(__db: RoomDatabase) : BuyGetFreePromoDao {
  private val __db: RoomDatabase = __db

  /**
   * Both placeholders take now, and a NULL bound passes its test. A promo with effectiveFrom 100
   * and effectiveTo NULL is returned for now = 150 but not for now = 50.
   */
  override suspend fun getValidPromos(now: Long): List<BuyGetFreePromo> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM buy_get_free_promos WHERE isActive = 1 AND (effectiveFrom IS NULL OR effectiveFrom <= ?) AND (effectiveTo IS NULL OR effectiveTo >= ?) ORDER BY createdAt DESC")
        // The finally block releases the statement even when a bind or step throws.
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

  /**
   * The false flag means no transaction. Room reruns the block and emits a new list after each
   * write to buy_get_free_promos, so collectors see inserts, updates and deletes without polling.
   */
  override fun observeAll(): Flow<List<BuyGetFreePromo>> =
      createFlow(__db, false, arrayOf("buy_get_free_promos")) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM buy_get_free_promos ORDER BY createdAt DESC")
        try {
          val _result = mutableListOf<BuyGetFreePromo>()
          while (_stmt.step()) _result.add(readBuyGetFreePromo(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * When no row has the id, step() returns false and the result is null rather than an exception.
   */
  override suspend fun getById(id: Long): BuyGetFreePromo? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM buy_get_free_promos WHERE id = ?")
        try {
          _stmt.bindLong(1, id)
          if (_stmt.step()) readBuyGetFreePromo(_stmt) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A nonzero id is
   * stored as given, and OR ABORT fails the insert if that id is taken. last_insert_rowid() is
   * read on the same connection inside the same transaction, so it returns this insert's id.
   */
  override suspend fun insert(promo: BuyGetFreePromo): Long =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("INSERT OR ABORT INTO `buy_get_free_promos` (`id`,`name`,`promoType`,`buyProductId`,`buyVariantId`,`buyQuantity`,`buyProductId2`,`buyVariantId2`,`buyQuantity2`,`minPurchaseAmount`,`freeProductId`,`freeVariantId`,`freeQuantity`,`maxUsagePerTransaction`,`effectiveFrom`,`effectiveTo`,`isActive`,`description`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
        try {
          bindPromo(_stmt, promo)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        val _id = _connection.prepare("SELECT last_insert_rowid()")
        try {
          _id.step()
          _id.getLong(0)
        } finally {
          _id.close()
        }
      }

  /**
   * SET rewrites every column, id included, from the entity. The 21st placeholder, bound after
   * bindPromo's 20, picks the row. An id with no row changes nothing and raises no error.
   */
  override suspend fun update(promo: BuyGetFreePromo): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("UPDATE OR ABORT `buy_get_free_promos` SET `id` = ?,`name` = ?,`promoType` = ?,`buyProductId` = ?,`buyVariantId` = ?,`buyQuantity` = ?,`buyProductId2` = ?,`buyVariantId2` = ?,`buyQuantity2` = ?,`minPurchaseAmount` = ?,`freeProductId` = ?,`freeVariantId` = ?,`freeQuantity` = ?,`maxUsagePerTransaction` = ?,`effectiveFrom` = ?,`effectiveTo` = ?,`isActive` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?")
        try {
          bindPromo(_stmt, promo)
          _stmt.bindLong(21, promo.id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }

  /**
   * Changes only these two columns, storing the Boolean as 1 or 0, the same encoding bindPromo
   * uses.
   */
  override suspend fun setActive(id: Long, isActive: Boolean, updatedAt: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("UPDATE buy_get_free_promos SET isActive = ?, updatedAt = ? WHERE id = ?")
        try {
          _stmt.bindLong(1, if (isActive) 1L else 0L)
          _stmt.bindLong(2, updatedAt)
          _stmt.bindLong(3, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }

  override suspend fun delete(id: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM buy_get_free_promos WHERE id = ?")
        try {
          _stmt.bindLong(1, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }

  /**
   * Positions 1 to 20 follow the column list of both the INSERT and the UPDATE. The local helpers
   * bind SQL NULL for null ids, dates and description. Int quantities are widened to Long.
   */
  private fun bindPromo(_stmt: SQLiteStatement, e: BuyGetFreePromo) {
    fun nullableLong(index: Int, v: Long?) = if (v == null) _stmt.bindNull(index) else _stmt.bindLong(index, v)
    fun nullableText(index: Int, v: String?) = if (v == null) _stmt.bindNull(index) else _stmt.bindText(index, v)
    _stmt.bindLong(1, e.id)
    _stmt.bindText(2, e.name)
    _stmt.bindText(3, e.promoType)
    nullableLong(4, e.buyProductId)
    nullableLong(5, e.buyVariantId)
    _stmt.bindLong(6, e.buyQuantity.toLong())
    nullableLong(7, e.buyProductId2)
    nullableLong(8, e.buyVariantId2)
    _stmt.bindLong(9, e.buyQuantity2.toLong())
    _stmt.bindDouble(10, e.minPurchaseAmount)
    _stmt.bindLong(11, e.freeProductId)
    nullableLong(12, e.freeVariantId)
    _stmt.bindLong(13, e.freeQuantity.toLong())
    _stmt.bindLong(14, e.maxUsagePerTransaction.toLong())
    nullableLong(15, e.effectiveFrom)
    nullableLong(16, e.effectiveTo)
    _stmt.bindLong(17, if (e.isActive) 1L else 0L)
    nullableText(18, e.description)
    _stmt.bindLong(19, e.createdAt)
    _stmt.bindLong(20, e.updatedAt)
  }

  public companion object
}
