/*
 * Writes and reads purchase order items for PurchaseOrderItemDao on Room's suspending connection
 * API. One insert adapter holds the INSERT OR REPLACE statement and its binding. insert and
 * insertAll open a writable transaction and pass the connection to the companion statics, which
 * run that adapter. getPriceHistory is a read-only join of items, orders and suppliers, mapped by
 * column position into PriceHistoryEntry.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.model.PriceHistoryEntry
import kotlin.reflect.KClass

/**
 * Room-generated-shape implementation of PurchaseOrderItemDao on the Room 2.8 runtime. The
 * insert lambdas' bodies are also reachable as the statics insert/insertAll (u/SwitchedCallback).
 */
class PurchaseOrderItemDao_Impl(__db: RoomDatabase) : PurchaseOrderItemDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfPurchaseOrderItem: EntityInsertAdapter<PurchaseOrderItem> =
      object : EntityInsertAdapter<PurchaseOrderItem>() {
    // nullif(?, 0) writes an id of 0 as NULL. OR REPLACE makes a row that clashes with an existing
    // key or unique value replace the stored row instead of failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `purchase_order_items` (`id`,`purchaseOrderId`,`productId`,`productName`,`variantId`,`variantName`,`quantity`,`receivedQuantity`,`unitPrice`,`subtotal`,`notes`,`unitId`,`unitName`,`conversionRate`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameter indexes follow the column list in createQuery. Each nullable field binds NULL
    // explicitly when it is null.
    protected override fun bind(statement: SQLiteStatement, entity: PurchaseOrderItem) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.purchaseOrderId)
      statement.bindLong(3, entity.productId)
      statement.bindText(4, entity.productName)
      val _tmpVariantId: Long? = entity.variantId
      if (_tmpVariantId == null) statement.bindNull(5) else statement.bindLong(5, _tmpVariantId)
      val _tmpVariantName: String? = entity.variantName
      if (_tmpVariantName == null) statement.bindNull(6) else statement.bindText(6, _tmpVariantName)
      statement.bindDouble(7, entity.quantity)
      statement.bindDouble(8, entity.receivedQuantity)
      statement.bindDouble(9, entity.unitPrice)
      statement.bindDouble(10, entity.subtotal)
      val _tmpNotes: String? = entity.notes
      if (_tmpNotes == null) statement.bindNull(11) else statement.bindText(11, _tmpNotes)
      val _tmpUnitId: Long? = entity.unitId
      if (_tmpUnitId == null) statement.bindNull(12) else statement.bindLong(12, _tmpUnitId)
      val _tmpUnitName: String? = entity.unitName
      if (_tmpUnitName == null) statement.bindNull(13) else statement.bindText(13, _tmpUnitName)
      statement.bindDouble(14, entity.conversionRate)
      statement.bindLong(15, entity.updatedAt)
    }
  }

  /**
   * The three-argument call resolves to the companion's insert, not to this method, so it does not
   * recurse. The flags false, true ask for a writable connection inside a transaction.
   */
  public override suspend fun insert(item: PurchaseOrderItem): Long =
      performSuspending(__db, false, true) { _connection -> insert(this, item, _connection) }

  /**
   * All items go in within one transaction, so an exception part way rolls back the whole batch.
   * The returned ids follow the order of items.
   */
  public override suspend fun insertAll(items: List<PurchaseOrderItem>): List<Long> =
      performSuspending(__db, false, true) { _connection -> insertAll(this, items, _connection) }

  public override suspend fun getPriceHistory(): List<PriceHistoryEntry> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("\n        SELECT poi.productName, poi.variantName, poi.unitName,\n               poi.unitPrice, s.name as supplierName, po.orderDate,\n               poi.productId, poi.variantId\n        FROM purchase_order_items poi\n        INNER JOIN purchase_orders po ON poi.purchaseOrderId = po.id\n        INNER JOIN suppliers s ON po.supplierId = s.id\n        WHERE po.status != 'CANCELLED'\n        ORDER BY poi.productName ASC, po.orderDate DESC\n    ")
        try {
          val _result = mutableListOf<PriceHistoryEntry>()
          while (_stmt.step()) {
            // Indexes follow the SELECT list. variantName, unitName and variantId may be NULL, and
            // the other columns are read as non-null.
            _result.add(PriceHistoryEntry(_stmt.getText(0), if (_stmt.isNull(1)) null else _stmt.getText(1), if (_stmt.isNull(2)) null else _stmt.getText(2),
                _stmt.getDouble(3), _stmt.getText(4), _stmt.getLong(5), _stmt.getLong(6), if (_stmt.isNull(7)) null else _stmt.getLong(7)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * The statics take the DAO as a parameter because they live in the companion and need its
   * private adapter. The connection must already be open, and it is inside a transaction when
   * called from insert or insertAll.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Body of insert: one row, returns its rowid. */
    @JvmStatic
    public fun insert(dao: PurchaseOrderItemDao_Impl, item: PurchaseOrderItem, _connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPurchaseOrderItem.insertAndReturnId(_connection, item)

    /** Body of insertAll: all rows, returns their rowids. */
    @JvmStatic
    public fun insertAll(dao: PurchaseOrderItemDao_Impl, items: List<PurchaseOrderItem>, _connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfPurchaseOrderItem.insertAndReturnIdsList(_connection, items)
  }
}
