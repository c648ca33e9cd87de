/*
 * Inserts supplier return lines and sums how much of each product and variant has already been
 * returned against one goods receiving. insert runs the companion write inside a transaction on a
 * writable connection, and write alone inserts on whatever connection it is given. The summing
 * query joins each item to its return to reach the goods receiving id, then reads the grouped rows
 * by position into ReturnedQuantity.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.SupplierReturnItem
import kotlin.reflect.KClass

/**
 * Room-generated-shape implementation of SupplierReturnItemDao on the Room 2.8 runtime. The
 * insert lambda's body is also reachable as the static write (u/DispatchingAction).
 */
class SupplierReturnItemDao_Impl(__db: RoomDatabase) : SupplierReturnItemDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfSupplierReturnItem: EntityInsertAdapter<SupplierReturnItem> =
      object : EntityInsertAdapter<SupplierReturnItem>() {
    // nullif turns an id of 0 into NULL so SQLite assigns the rowid, and OR ABORT makes a
    // conflicting row raise an error instead of replacing the existing one.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `supplier_return_items` (`id`,`supplierReturnId`,`productId`,`productName`,`variantId`,`variantName`,`batchId`,`batchNumber`,`quantity`,`unitCost`,`subtotal`,`reason`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SupplierReturnItem) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.supplierReturnId)
      statement.bindLong(3, entity.productId)
      statement.bindText(4, entity.productName)
      val _tmpVariantId: Long? = entity.variantId
      if (_tmpVariantId == null) statement.bindNull(5) else statement.bindLong(5, _tmpVariantId)
      val _tmpVariantName: String? = entity.variantName
      if (_tmpVariantName == null) statement.bindNull(6) else statement.bindText(6, _tmpVariantName)
      val _tmpBatchId: Long? = entity.batchId
      if (_tmpBatchId == null) statement.bindNull(7) else statement.bindLong(7, _tmpBatchId)
      val _tmpBatchNumber: String? = entity.batchNumber
      if (_tmpBatchNumber == null) statement.bindNull(8) else statement.bindText(8, _tmpBatchNumber)
      statement.bindDouble(9, entity.quantity)
      statement.bindDouble(10, entity.unitCost)
      statement.bindDouble(11, entity.subtotal)
      val _tmpReason: String? = entity.reason
      if (_tmpReason == null) statement.bindNull(12) else statement.bindText(12, _tmpReason)
      statement.bindLong(13, entity.updatedAt)
    }
  }

  public override suspend fun insert(item: SupplierReturnItem): Long =
      performSuspending(__db, false, true) { _connection -> write(this, item, _connection) }

  /**
   * Items reach the goods receiving only through their return, so the INNER JOIN leaves out an
   * item whose supplier_returns row is missing, and returns of every status are counted. Rows with
   * a NULL variantId group together. Example: two returns of product 7 with no variant, quantities
   * 2 and 3, give one row (7, null, 5.0).
   */
  public override suspend fun getReturnedByGoodsReceivingId(goodsReceivingId: Long): List<ReturnedQuantity> {
    val _sql: String = "SELECT sri.productId AS productId, sri.variantId AS variantId, SUM(sri.quantity) AS quantity FROM supplier_return_items sri INNER JOIN supplier_returns sr ON sri.supplierReturnId = sr.id WHERE sr.goodsReceivingId = ? GROUP BY sri.productId, sri.variantId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, goodsReceivingId)
        val _result: MutableList<ReturnedQuantity> = mutableListOf()
        // Positions 0, 1 and 2 are productId, variantId and the summed quantity in SELECT order,
        // and variantId stays null for SQL NULL.
        while (_stmt.step()) {
          _result.add(
            ReturnedQuantity(
              _stmt.getLong(0),
              if (_stmt.isNull(1)) null else _stmt.getLong(1),
              _stmt.getDouble(2),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Body of insert: one row, returns its rowid. */
    @JvmStatic
    public fun write(dao: SupplierReturnItemDao_Impl, item: SupplierReturnItem, _connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierReturnItem.insertAndReturnId(_connection, item)
  }
}
