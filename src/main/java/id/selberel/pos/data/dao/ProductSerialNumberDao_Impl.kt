/*
 * Stores and reads serial-number rows of the product_serial_numbers table through a RoomDatabase.
 * Writes go through two adapters built once in init: one binds an entity's ten fields into an
 * INSERT, the other into an UPDATE keyed by id. Each suspend method hands its work to
 * performSuspending, read-only and outside a transaction for selects, and writable inside a
 * transaction for changes. Each statement this class prepares is closed in a finally block. The
 * product-scoped queries share their row-to-entity mapping in __readSerials, while the companion
 * inserts on a connection the caller already holds.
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
import id.selberel.pos.data.entity.ProductSerialNumber
import androidx.room.util.appendPlaceholders

/** Hand-written in the shape Room 2.8 generates (no annotation processor on this build). */
public class ProductSerialNumberDao_Impl(__db: RoomDatabase) : ProductSerialNumberDao {
  /**
   * Database that every method and flow in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by insert, insertAll and both companion helpers.
   */
  private val __insertAdapterOfProductSerialNumber: EntityInsertAdapter<ProductSerialNumber>

  /**
   * Used only by update, which matches rows by id.
   */
  private val __updateAdapterOfProductSerialNumber: EntityDeleteOrUpdateAdapter<ProductSerialNumber>

  init {
    this.__db = __db
    this.__insertAdapterOfProductSerialNumber = object : EntityInsertAdapter<ProductSerialNumber>() {
      // nullif turns an id of 0 into NULL, so an entity built with id 0 leaves the key to the
      // database instead of storing 0. OR ABORT makes a constraint conflict fail the statement
      // with an exception.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `product_serial_numbers` (`id`,`productId`,`variantId`,`batchId`,`serialNumber`,`status`,`transactionItemId`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery. Nullable fields are bound as
      // SQL NULL when null, so a changed column order must be mirrored here.
      protected override fun bind(statement: SQLiteStatement, entity: ProductSerialNumber) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBatchId)
        }
        statement.bindText(5, entity.serialNumber)
        statement.bindText(6, entity.status)
        val _tmpTransactionItemId: Long? = entity.transactionItemId
        if (_tmpTransactionItemId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTransactionItemId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNotes)
        }
        // Timestamps are bound exactly as the entity holds them; nothing here fills them in.
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
      }
    }
    this.__updateAdapterOfProductSerialNumber = object : EntityDeleteOrUpdateAdapter<ProductSerialNumber>() {
      // Every column, id included, is overwritten, so the entity passed in must carry the current
      // values of all fields, not only the changed ones.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `product_serial_numbers` SET `id` = ?,`productId` = ?,`variantId` = ?,`batchId` = ?,`serialNumber` = ?,`status` = ?,`transactionItemId` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductSerialNumber) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        val _tmpBatchId: Long? = entity.batchId
        if (_tmpBatchId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBatchId)
        }
        statement.bindText(5, entity.serialNumber)
        statement.bindText(6, entity.status)
        val _tmpTransactionItemId: Long? = entity.transactionItemId
        if (_tmpTransactionItemId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTransactionItemId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNotes)
        }
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
        // The eleventh parameter feeds WHERE id, so id is bound twice. An id with no matching row
        // changes nothing and raises no error.
        statement.bindLong(11, entity.id)
      }
    }
  }

  /**
   * Returns the row id of the new row. A constraint conflict aborts, and the exception leaves the
   * surrounding transaction rolled back.
   */
  public override suspend fun insert(serial: ProductSerialNumber): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProductSerialNumber.insertAndReturnId(_connection, serial)
    }
  }

  /**
   * All rows go in one transaction, so a failure on any one rolls back the whole list. The
   * returned ids follow the input order.
   */
  public override suspend fun insertAll(serials: List<ProductSerialNumber>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProductSerialNumber.insertAndReturnIdsList(_connection, serials)
    }
  }

  /**
   * The changed-row count from handle is dropped, so a caller cannot tell whether the id existed.
   */
  public override suspend fun update(serial: ProductSerialNumber): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfProductSerialNumber.handle(_connection, serial)
    }
  }

  public override suspend fun getAll(): List<ProductSerialNumber> {
    // Ordering is by createdAt alone, so rows with equal createdAt have no fixed order, unlike the
    // product queries, which add id.
    val _sql: String = "SELECT `product_serial_numbers`.`id` AS `id`, `product_serial_numbers`.`productId` AS `productId`, `product_serial_numbers`.`variantId` AS `variantId`, `product_serial_numbers`.`batchId` AS `batchId`, `product_serial_numbers`.`serialNumber` AS `serialNumber`, `product_serial_numbers`.`status` AS `status`, `product_serial_numbers`.`transactionItemId` AS `transactionItemId`, `product_serial_numbers`.`notes` AS `notes`, `product_serial_numbers`.`createdAt` AS `createdAt`, `product_serial_numbers`.`updatedAt` AS `updatedAt` FROM product_serial_numbers ORDER BY createdAt ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before stepping. A missing column throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTransactionItemId: Int = getColumnIndexOrThrow(_stmt, "transactionItemId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ProductSerialNumber> = mutableListOf()
        // Each step advances one row. An empty table ends the loop at once and gives an empty
        // list.
        while (_stmt.step()) {
          val _item: ProductSerialNumber
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          // isNull is checked first because getLong on a NULL column yields 0, not null.
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpBatchId: Long? = if (_stmt.isNull(_columnIndexOfBatchId)) null else _stmt.getLong(_columnIndexOfBatchId)
          val _tmpSerialNumber: String = _stmt.getText(_columnIndexOfSerialNumber)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpTransactionItemId: Long? = if (_stmt.isNull(_columnIndexOfTransactionItemId)) null else _stmt.getLong(_columnIndexOfTransactionItemId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional, so they must follow the entity constructor's parameter
          // order.
          _item = ProductSerialNumber(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchId, _tmpSerialNumber, _tmpStatus, _tmpTransactionItemId, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByProduct(productId: Long): Flow<List<ProductSerialNumber>> {
    // id ASC breaks ties between equal createdAt values, so the list keeps the same order on every
    // re-read.
    val _sql: String = "SELECT * FROM product_serial_numbers WHERE productId = ? ORDER BY createdAt ASC, id ASC"
    // The block runs without a transaction and prepares a fresh statement on each re-read
    // triggered by the table named in the array.
    return createFlow(__db, false, arrayOf("product_serial_numbers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bound before __readSerials, because that helper steps the statement immediately.
        _stmt.bindLong(1, productId)
        __readSerials(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAvailableByProduct(productId: Long): List<ProductSerialNumber> {
    val _sql: String = "SELECT * FROM product_serial_numbers WHERE productId = ? AND status = ? ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        // Only rows whose status equals this exact string count as available. Rows moved to other
        // statuses by updateStatus or markAsReturned drop out.
        _stmt.bindText(2, "IN_STOCK")
        __readSerials(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Expects a bound, unstepped SELECT * statement and reads it to the end. It does not close the
   * statement; both callers do that in their finally blocks.
   */
  private fun __readSerials(_stmt: SQLiteStatement): List<ProductSerialNumber> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
    val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
    val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
    val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfTransactionItemId: Int = getColumnIndexOrThrow(_stmt, "transactionItemId")
    val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    val _result: MutableList<ProductSerialNumber> = mutableListOf()
    while (_stmt.step()) {
      // Uses the same positional argument order as getAll.
      _result.add(ProductSerialNumber(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfProductId),
          if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId),
          if (_stmt.isNull(_columnIndexOfBatchId)) null else _stmt.getLong(_columnIndexOfBatchId),
          _stmt.getText(_columnIndexOfSerialNumber), _stmt.getText(_columnIndexOfStatus),
          if (_stmt.isNull(_columnIndexOfTransactionItemId)) null else _stmt.getLong(_columnIndexOfTransactionItemId),
          if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes),
          _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt)))
    }
    return _result
  }

  public override suspend fun findBySerialNumber(productId: Long, serialNumber: String): ProductSerialNumber? {
    // The serial is matched only within the given product. With LIMIT 1 and no ORDER BY, which row
    // comes back is not fixed if a serial repeats inside one product.
    val _sql: String = "SELECT * FROM product_serial_numbers WHERE productId = ? AND serialNumber = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, productId)
        _stmt.bindText(2, serialNumber)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTransactionItemId: Int = getColumnIndexOrThrow(_stmt, "transactionItemId")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: ProductSerialNumber?
        if (_stmt.step()) {
          val _item: ProductSerialNumber
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpBatchId: Long? = if (_stmt.isNull(_columnIndexOfBatchId)) null else _stmt.getLong(_columnIndexOfBatchId)
          val _tmpSerialNumber: String = _stmt.getText(_columnIndexOfSerialNumber)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpTransactionItemId: Long? = if (_stmt.isNull(_columnIndexOfTransactionItemId)) null else _stmt.getLong(_columnIndexOfTransactionItemId)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ProductSerialNumber(_tmpId, _tmpProductId, _tmpVariantId, _tmpBatchId, _tmpSerialNumber, _tmpStatus, _tmpTransactionItemId, _tmpNotes, _tmpCreatedAt, _tmpUpdatedAt)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM product_serial_numbers"
    // Removes the rows of every product in one writable transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStatus(serialNumbers: List<String>, status: String, transactionItemId: Long?, updatedAt: Long) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Rows are matched by serialNumber alone, not productId, so a serial shared by several
    // products changes on all of them.
    _stringBuilder.append("UPDATE product_serial_numbers SET status = ?, transactionItemId = ?, updatedAt = ? WHERE serialNumber IN (")
    // Writes one comma-separated placeholder per serial. For example, ["A","B"] gives "IN (?,?)".
    appendPlaceholders(_stringBuilder, serialNumbers.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, status)
        // A null transactionItemId clears any stored link rather than leaving it.
        if (transactionItemId == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, transactionItemId)
        }
        _stmt.bindLong(3, updatedAt)
        // Serials start at index 4, after the three SET parameters. In the example, "A" binds to 4
        // and "B" to 5.
        var _argIndex: Int = 4
        for (_item: String in serialNumbers) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the update; the number of changed rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAsReturned(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // RETURNED is written into the SQL text, so only updatedAt and the ids are parameters.
    _stringBuilder.append("UPDATE product_serial_numbers SET status = 'RETURNED', updatedAt = ? WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The clock is read once, before the transaction starts, so every row changed by one call gets
    // the same updatedAt.
    val _now: Long = System.currentTimeMillis()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, _now)
        // Ids start at index 2, because 1 holds updatedAt. For example, ids [7,9] bind to 2 and 3.
        var _argIndex: Int = 2
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * These helpers reach the private insert adapter through the dao argument. They run directly on
   * the given connection without opening a transaction of their own, so they join whatever
   * transaction the caller has open.
   */
  public companion object {
    /** Inserts on a given connection (called from merged lambdas as ProductSerialNumberDao_Impl.insert). */
    @JvmStatic
    public fun insert(dao: ProductSerialNumberDao_Impl, serial: ProductSerialNumber, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfProductSerialNumber.insertAndReturnId(connection, serial)

    /**
     * Calls insert rather than an id-returning variant, so unlike the member insertAll it returns
     * no ids.
     */
    @JvmStatic
    public fun insertAll(dao: ProductSerialNumberDao_Impl, serials: List<ProductSerialNumber>, connection: SQLiteConnection) {
      dao.__insertAdapterOfProductSerialNumber.insert(connection, serials)
    }
  }
}
