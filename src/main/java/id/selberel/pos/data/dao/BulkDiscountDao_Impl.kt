/*
 * Stores bulk discounts and the product links that scope them, and finds the active discount for
 * one product line. Reads run on read-only connections and writes run inside a transaction, both
 * through performSuspending. The two observe methods use createFlow to re-run their query when the
 * named table changes. Rows are mapped by column position, so the SELECT lists, readDiscount and
 * bindDiscount must keep one column order.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.BulkDiscountProduct
import kotlinx.coroutines.flow.Flow
import unnamed.DaoQueryFunction2
import unnamed.DatabaseConnection

/**
 * BulkDiscountDao on the Room runtime. The query bodies that survive (unnamed/DaoQueryFunction2
 * cases 5-7) are reached through Companion.
 */
class BulkDiscountDao_Impl(__db: RoomDatabase) : BulkDiscountDao {
  private val __db: RoomDatabase = __db

  public override suspend fun findActiveFor(productId: Long, variantId: Long?, unitId: Long?): BulkDiscount? {
    // The ORDER BY scores each matching link as twice "has a variant" plus "has a unit". A link
    // with variant and unit scores 3, variant only 2, unit only 1, and a whole-product link 0. The
    // highest score wins, ties go to the lowest p.id, and only discounts with isActive = 1 are
    // considered.
    val _sql: String = "SELECT d.id, d.name, d.discountType, d.discountValue, d.isActive, d.description, d.createdAt, d.updatedAt " +
        "FROM bulk_discount_products p JOIN bulk_discounts d ON d.id = p.bulkDiscountId " +
        "WHERE p.productId = ? AND d.isActive = 1 AND (p.variantId IS NULL OR p.variantId = ?) AND (p.productUnitId IS NULL OR p.productUnitId = ?) " +
        "ORDER BY (p.variantId IS NOT NULL) * 2 + (p.productUnitId IS NOT NULL) DESC, p.id LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        // Binding NULL makes `p.variantId = ?` never true in SQL, so a call without a variant
        // matches only links whose variantId is NULL. The unit on the next line works the same
        // way.
        if (variantId == null) _stmt.bindNull(2) else _stmt.bindLong(2, variantId)
        if (unitId == null) _stmt.bindNull(3) else _stmt.bindLong(3, unitId)
        if (_stmt.step()) {
          // isActive is stored as 0/1, so any non-zero value maps to true; description is the only
          // nullable column.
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

  @Suppress("UNCHECKED_CAST")
  public override fun observeAll(): Flow<List<BulkDiscount>> = createFlow(__db, false, arrayOf("bulk_discounts")) { _connection ->
    DaoQueryFunction2(5).invoke(DatabaseConnection.of(_connection)) as List<BulkDiscount>
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAll(): List<BulkDiscount> = performSuspending(__db, true, false) { _connection ->
    DaoQueryFunction2(6).invoke(DatabaseConnection.of(_connection)) as List<BulkDiscount>
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAllProducts(): List<BulkDiscountProduct> = performSuspending(__db, true, false) { _connection ->
    DaoQueryFunction2(7).invoke(DatabaseConnection.of(_connection)) as List<BulkDiscountProduct>
  }

  /**
   * Watches only bulk_discount_products, so the count follows links being added or removed; an id
   * with no links gives 0.
   */
  public override fun observeDiscountProducts(bulkDiscountId: Long): Flow<Int> =
      createFlow(__db, false, arrayOf("bulk_discount_products")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM bulk_discount_products WHERE bulkDiscountId = ?")
    try {
      _stmt.bindLong(1, bulkDiscountId)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getById(id: Long): BulkDiscount? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT id, name, discountType, discountValue, isActive, description, createdAt, updatedAt FROM bulk_discounts WHERE id = ?")
    try {
      _stmt.bindLong(1, id)
      // A missing id gives null; a found row is mapped by readDiscount in the SELECT's column
      // order.
      if (_stmt.step()) readDiscount(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getProducts(bulkDiscountId: Long): List<BulkDiscountProduct> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT id, bulkDiscountId, productId, variantId, productUnitId, createdAt, updatedAt FROM bulk_discount_products WHERE bulkDiscountId = ? ORDER BY id ASC")
    try {
      _stmt.bindLong(1, bulkDiscountId)
      val _result = ArrayList<BulkDiscountProduct>()
      while (_stmt.step()) {
        _result.add(BulkDiscountProduct(_stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2),
            if (_stmt.isNull(3)) null else _stmt.getLong(3), if (_stmt.isNull(4)) null else _stmt.getLong(4), _stmt.getLong(5), _stmt.getLong(6)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun insert(discount: BulkDiscount): Long = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("INSERT OR ABORT INTO `bulk_discounts` (`id`,`name`,`discountType`,`discountValue`,`isActive`,`description`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)")
    try {
      bindDiscount(_stmt, discount)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    // last_insert_rowid is read on the same connection inside the same transaction, so it returns
    // the id of the row just inserted.
    val _id: SQLiteStatement = _connection.prepare("SELECT last_insert_rowid()")
    try {
      _id.step()
      _id.getLong(0)
    } finally {
      _id.close()
    }
  }

  public override suspend fun update(discount: BulkDiscount): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE OR ABORT `bulk_discounts` SET `id` = ?,`name` = ?,`discountType` = ?,`discountValue` = ?,`isActive` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?")
    try {
      bindDiscount(_stmt, discount)
      _stmt.bindLong(9, discount.id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }

  public override suspend fun setActive(id: Long, isActive: Boolean, updatedAt: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE bulk_discounts SET isActive = ?, updatedAt = ? WHERE id = ?")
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

  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM bulk_discounts WHERE id = ?")
    try {
      _stmt.bindLong(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }

  public override suspend fun insertProducts(products: List<BulkDiscountProduct>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("INSERT OR ABORT INTO `bulk_discount_products` (`id`,`bulkDiscountId`,`productId`,`variantId`,`productUnitId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)")
    try {
      // One prepared statement serves every product, and reset clears the last step before new
      // values are bound. All rows share one transaction, so a failing row undoes the batch; an
      // empty list inserts nothing.
      for (product in products) {
        _stmt.reset()
        _stmt.bindLong(1, product.id)
        _stmt.bindLong(2, product.bulkDiscountId)
        _stmt.bindLong(3, product.productId)
        val _variantId = product.variantId
        if (_variantId == null) _stmt.bindNull(4) else _stmt.bindLong(4, _variantId)
        val _unitId = product.productUnitId
        if (_unitId == null) _stmt.bindNull(5) else _stmt.bindLong(5, _unitId)
        _stmt.bindLong(6, product.createdAt)
        _stmt.bindLong(7, product.updatedAt)
        _stmt.step()
      }
    } finally {
      _stmt.close()
    }
    Unit
  }

  public override suspend fun deleteProducts(bulkDiscountId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM bulk_discount_products WHERE bulkDiscountId = ?")
    try {
      _stmt.bindLong(1, bulkDiscountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }

  /**
   * Reads columns 0-7 as id, name, discountType, discountValue, isActive, description, createdAt,
   * updatedAt, the order getById selects.
   */
  private fun readDiscount(_stmt: SQLiteStatement): BulkDiscount =
      BulkDiscount(_stmt.getLong(0), _stmt.getText(1), _stmt.getText(2), _stmt.getDouble(3), _stmt.getLong(4) != 0L,
          if (_stmt.isNull(5)) null else _stmt.getText(5), _stmt.getLong(6), _stmt.getLong(7))

  /**
   * Binds parameters 1-8 in the column order of the insert and update statements. isActive goes in
   * as 1 or 0 and a null description as SQL NULL.
   */
  private fun bindDiscount(_stmt: SQLiteStatement, entity: BulkDiscount) {
    _stmt.bindLong(1, entity.id)
    _stmt.bindText(2, entity.name)
    _stmt.bindText(3, entity.discountType)
    _stmt.bindDouble(4, entity.discountValue)
    _stmt.bindLong(5, if (entity.isActive) 1L else 0L)
    val _description = entity.description
    if (_description == null) _stmt.bindNull(6) else _stmt.bindText(6, _description)
    _stmt.bindLong(7, entity.createdAt)
    _stmt.bindLong(8, entity.updatedAt)
  }

  public companion object
}
