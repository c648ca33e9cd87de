/*
 * Keeps the products of a redemption promo in redemption_products for RedemptionProductDao, using
 * Room's suspending connection API. count and the two promo lookups run read-only without a
 * transaction. The lookups share the private select helper and map rows with
 * readRedemptionProduct. Writes run in a transaction: insertAll goes through the INSERT OR REPLACE
 * adapter, and deleteByPromo executes a single DELETE.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.RedemptionProduct

/** RedemptionProductDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class RedemptionProductDao_Impl(__db: RoomDatabase) : RedemptionProductDao {
  private val __db: RoomDatabase = __db

  /**
   * nullif writes an id of 0 as NULL. isActive is stored as 1 or 0, which the isActive = 1 filter
   * in getActiveByPromo relies on.
   */
  private val __insertAdapterOfRedemptionProduct: EntityInsertAdapter<RedemptionProduct> = object : EntityInsertAdapter<RedemptionProduct>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `redemption_products` (`id`,`promoId`,`productId`,`variantId`,`redemptionPrice`,`maxQtyPerTransaction`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RedemptionProduct) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.promoId)
      statement.bindLong(3, entity.productId)
      val _tmpVariantId = entity.variantId
      if (_tmpVariantId == null) statement.bindNull(4) else statement.bindLong(4, _tmpVariantId)
      statement.bindDouble(5, entity.redemptionPrice)
      statement.bindLong(6, entity.maxQtyPerTransaction.toLong())
      statement.bindLong(7, if (entity.isActive) 1L else 0L)
      statement.bindLong(8, entity.createdAt)
      statement.bindLong(9, entity.updatedAt)
    }
  }

  /**
   * COUNT(*) with no GROUP BY yields exactly one row, so step() returns true. A promo with no
   * products gets 0.0 from the count itself, and 3 matching rows give 3.0.
   */
  override suspend fun count(promoId: Long): Double =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT COUNT(*) FROM redemption_products WHERE promoId = ?")
        try {
          _stmt.bindLong(1, promoId)
          if (_stmt.step()) _stmt.getLong(0).toDouble() else 0.0
        } finally {
          _stmt.close()
        }
      }

  override suspend fun getByPromo(promoId: Long): List<RedemptionProduct> = select("SELECT * FROM redemption_products WHERE promoId = ? ORDER BY id", promoId)

  override suspend fun getActiveByPromo(promoId: Long): List<RedemptionProduct> =
      select("SELECT * FROM redemption_products WHERE promoId = ? AND isActive = 1 ORDER BY id", promoId)

  /**
   * Only promoId is bound, at index 1, so any SQL passed here must have exactly one placeholder.
   * Rows come out in id order.
   */
  private suspend fun select(sql: String, promoId: Long): List<RedemptionProduct> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          _stmt.bindLong(1, promoId)
          val _result = mutableListOf<RedemptionProduct>()
          while (_stmt.step()) _result.add(readRedemptionProduct(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Ids come back in the order of products. A product with a nonzero id that is already stored
   * replaces that row.
   */
  override suspend fun insertAll(products: List<RedemptionProduct>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRedemptionProduct.insertAndReturnIdsList(_connection, products)
      }

  /**
   * The single step() runs the DELETE. A promo with no products deletes nothing and raises no
   * error.
   */
  override suspend fun deleteByPromo(promoId: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM redemption_products WHERE promoId = ?")
      try {
        _stmt.bindLong(1, promoId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statics take the DAO as a parameter to reach its private adapter. insertAll's list is cast
   * unchecked, so it must hold only RedemptionProduct; a wrong element fails only when it is
   * bound.
   */
  public companion object {
    /** Body of the insertAll lambda (unnamed/SwitchedCallback case 25). */
    @JvmStatic
    fun insertAll(dao: RedemptionProductDao_Impl, products: List<*>, connection: SQLiteConnection): List<Long> =
        @Suppress("UNCHECKED_CAST")
        dao.__insertAdapterOfRedemptionProduct.insertAndReturnIdsList(connection, products as List<RedemptionProduct>)

    /** Body of the insert lambda (unnamed/SwitchedCallback case 26). */
    @JvmStatic
    fun insert(dao: RedemptionProductDao_Impl, product: RedemptionProduct, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfRedemptionProduct.insertAndReturnId(connection, product)
  }
}
