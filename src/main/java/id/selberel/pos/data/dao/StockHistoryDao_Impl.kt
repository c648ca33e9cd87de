/*
 * Implements StockHistoryDao for the stock_history table on Room's connection API. A single insert
 * adapter, built in init, backs insert and the companion's write. getAll and observeAll run the
 * same aliased SELECT and map each row to a StockHistory by column name: getAll once inside
 * performSuspending, observeAll again on every change to the table through createFlow. deleteAll
 * clears the table in a write transaction, and the three existence checks each read one EXISTS
 * flag. Every statement is closed in a finally.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import id.selberel.pos.data.entity.StockHistory

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class StockHistoryDao_Impl(__db: RoomDatabase) : StockHistoryDao {
  /**
   * The database that every method runs against, through performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert and by the companion's write.
   */
  private val __insertAdapterOfStockHistory: EntityInsertAdapter<StockHistory>

  init {
    // __db is assigned before the adapter is created, and the adapter itself never uses it.
    this.__db = __db
    this.__insertAdapterOfStockHistory = object : EntityInsertAdapter<StockHistory>() {
      // nullif(?, 0) makes an id of 0 NULL, so SQLite assigns the next rowid. With OR ABORT, a
      // conflict on the key or any other constraint makes the statement fail and throw, leaving
      // existing rows untouched, whereas shifts use OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `stock_history` (`id`,`productId`,`variantId`,`variantName`,`productName`,`productUnit`,`quantityAdded`,`previousStock`,`newStock`,`notes`,`createdAt`,`batchId`,`batchNumber`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list above. productName and notes are bound as
      // non-null text, and the nullable fields are bound as NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: StockHistory) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVariantName)
        }
        statement.bindText(5, entity.productName)
        val _tmpProductUnit: String? = entity.productUnit
        if (_tmpProductUnit == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProductUnit)
        }
        statement.bindDouble(7, entity.quantityAdded)
        statement.bindDouble(8, entity.previousStock)
        statement.bindDouble(9, entity.newStock)
        statement.bindText(10, entity.notes)
        // createdAt is the value that existsAt matches exactly and that getAll and observeAll sort
        // on.
        statement.bindLong(11, entity.createdAt)
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpBatchId)
        }
        val _tmpBatchNumber: String? = entity.batchNumber
        if (_tmpBatchNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBatchNumber)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeviceId)
        }
        statement.bindLong(15, entity.updatedAt)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the rowid of the new row; for an entry passed with id
   * 0, that is the id SQLite assigned. A constraint conflict surfaces as an exception from this
   * call.
   */
  public override suspend fun insert(history: StockHistory): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStockHistory.insertAndReturnId(_connection, history)
    }
  }

  public override suspend fun getAll(): List<StockHistory> {
    // Every column is selected under its own name as an alias, so the getColumnIndexOrThrow
    // lookups below find them. Rows come newest createdAt first, and ties come back in no set
    // order.
    val _sql: String = "SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once before the loop and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // An empty table gives an empty list.
        val _result: MutableList<StockHistory> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false.
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          // Nullable columns are tested with isNull first, so a NULL stays null rather than being
          // read through a typed getter.
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String? = if (_stmt.isNull(_columnIndexOfProductUnit)) null else _stmt.getText(_columnIndexOfProductUnit)
          val _tmpQuantityAdded: Double = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double = _stmt.getDouble(_columnIndexOfNewStock)
          // notes and productName are read with no NULL check, matching how insert binds them as
          // non-null.
          val _tmpNotes: String = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long? = if (_stmt.isNull(_columnIndexOfBatchId)) null else _stmt.getLong(_columnIndexOfBatchId)
          val _tmpBatchNumber: String? = if (_stmt.isNull(_columnIndexOfBatchNumber)) null else _stmt.getText(_columnIndexOfBatchNumber)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The arguments are positional, so they must follow StockHistory's parameter order,
          // which is also the insert's column order.
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in the finally releases the statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as getAll, but nothing runs until the flow is collected.
   */
  public override fun observeAll(): Flow<List<StockHistory>> {
    val _sql: String = "SELECT `stock_history`.`id` AS `id`, `stock_history`.`productId` AS `productId`, `stock_history`.`variantId` AS `variantId`, `stock_history`.`variantName` AS `variantName`, `stock_history`.`productName` AS `productName`, `stock_history`.`productUnit` AS `productUnit`, `stock_history`.`quantityAdded` AS `quantityAdded`, `stock_history`.`previousStock` AS `previousStock`, `stock_history`.`newStock` AS `newStock`, `stock_history`.`notes` AS `notes`, `stock_history`.`createdAt` AS `createdAt`, `stock_history`.`batchId` AS `batchId`, `stock_history`.`batchNumber` AS `batchNumber`, `stock_history`.`deviceId` AS `deviceId`, `stock_history`.`updatedAt` AS `updatedAt` FROM stock_history ORDER BY createdAt DESC"
    // Room runs the block again and emits a fresh list whenever a write invalidates stock_history,
    // so insert and deleteAll through this database push new lists to collectors. The false means
    // the query runs outside a transaction.
    return createFlow(__db, false, arrayOf("stock_history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfQuantityAdded: Int = getColumnIndexOrThrow(_stmt, "quantityAdded")
        val _columnIndexOfPreviousStock: Int = getColumnIndexOrThrow(_stmt, "previousStock")
        val _columnIndexOfNewStock: Int = getColumnIndexOrThrow(_stmt, "newStock")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<StockHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockHistory
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductUnit: String? = if (_stmt.isNull(_columnIndexOfProductUnit)) null else _stmt.getText(_columnIndexOfProductUnit)
          val _tmpQuantityAdded: Double = _stmt.getDouble(_columnIndexOfQuantityAdded)
          val _tmpPreviousStock: Double = _stmt.getDouble(_columnIndexOfPreviousStock)
          val _tmpNewStock: Double = _stmt.getDouble(_columnIndexOfNewStock)
          val _tmpNotes: String = _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpBatchId: Long? = if (_stmt.isNull(_columnIndexOfBatchId)) null else _stmt.getLong(_columnIndexOfBatchId)
          val _tmpBatchNumber: String? = if (_stmt.isNull(_columnIndexOfBatchNumber)) null else _stmt.getText(_columnIndexOfBatchNumber)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = StockHistory(_tmpId, _tmpProductId, _tmpVariantId, _tmpVariantName, _tmpProductName, _tmpProductUnit, _tmpQuantityAdded, _tmpPreviousStock, _tmpNewStock, _tmpNotes, _tmpCreatedAt, _tmpBatchId, _tmpBatchNumber, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction and reports no count. Collectors of observeAll then
   * receive an empty list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM stock_history"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE finishes in a single step and returns no row to read.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasBatchEntriesForVariant(variantId: Long): Boolean {
    // Only entries with a non-null batchId count. Example: if every row for variant 5 has a NULL
    // batchId, the answer is false even though rows exist.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM stock_history WHERE variantId = ? AND batchId IS NOT NULL)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, variantId)
        val _result: Boolean
        // EXISTS returns exactly one row holding 0 or 1. The false branch only covers a step that
        // yields no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasBatchEntries(productId: Long): Boolean {
    // There is no variantId filter, so a batch-linked entry for any variant of the product, or for
    // the product with no variant, makes this true.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM stock_history WHERE productId = ? AND batchId IS NOT NULL)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun existsAt(createdAt: Long): Boolean {
    // The surrounding newlines and indentation are only whitespace to SQLite. The match is exact
    // on the stored value, so a createdAt that differs by 1 counts as absent.
    val _sql: String = "\n        SELECT EXISTS(\n            SELECT 1 FROM stock_history\n            WHERE createdAt = ?\n        )\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, createdAt)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * write opens no transaction of its own: it runs on the caller's connection, inside whatever
   * write the caller holds, and returns the new rowid just as insert does.
   */
  public companion object {
    /** Inserts on a given connection (called from merged lambdas as StockHistoryDao_Impl.write). */
    @JvmStatic
    public fun write(dao: StockHistoryDao_Impl, history: StockHistory, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfStockHistory.insertAndReturnId(connection, history)
  }
}
