package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.BulkDiscount

/**
 * BulkDiscountDao on the Room runtime. The query bodies that survive (unnamed/DaoQueryFunction2
 * cases 5-7) are reached through Companion.
 */
class BulkDiscountDao_Impl(__db: RoomDatabase) : BulkDiscountDao {
  private val __db: RoomDatabase = __db

  public override suspend fun findActiveFor(productId: Long, variantId: Long?, unitId: Long?): BulkDiscount? {
    val _sql: String = "SELECT d.id, d.name, d.discountType, d.discountValue, d.isActive, d.description, d.createdAt, d.updatedAt " +
        "FROM bulk_discount_products p JOIN bulk_discounts d ON d.id = p.bulkDiscountId " +
        "WHERE p.productId = ? AND d.isActive = 1 AND (p.variantId IS NULL OR p.variantId = ?) AND (p.productUnitId IS NULL OR p.productUnitId = ?) " +
        "ORDER BY (p.variantId IS NOT NULL) * 2 + (p.productUnitId IS NOT NULL) DESC, p.id LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        if (variantId == null) _stmt.bindNull(2) else _stmt.bindLong(2, variantId)
        if (unitId == null) _stmt.bindNull(3) else _stmt.bindLong(3, unitId)
        if (_stmt.step()) {
          BulkDiscount(_stmt.getLong(0), _stmt.getText(1), _stmt.getText(2), _stmt.getDouble(3), _stmt.getLong(4) != 0L,
              if (_stmt.isNull(5)) null else _stmt.getText(5), _stmt.getLong(6), _stmt.getLong(7))
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
