/*
 * Reads and writes supplier_debts rows on connections handed out by performSuspending: writes run
 * inside a transaction on a writable connection, and reads run read-only with no transaction.
 * Every insert goes through one insert adapter, whose SQL and bind order must stay in step, and
 * the companion write is the step insert runs inside its transaction. Both balance updates do
 * their arithmetic in SQL, so reading and changing the remainder happen in one statement. Each row
 * read becomes a SupplierDebt through __readSupplierDebt, which finds columns by name.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.SupplierDebt
import kotlin.reflect.KClass

/**
 * Room-generated-shape implementation of SupplierDebtDao on the Room 2.8 runtime. The insert
 * lambda's body is also reachable as the static write (u/DispatchingAction).
 */
class SupplierDebtDao_Impl(__db: RoomDatabase) : SupplierDebtDao {
  private val __db: RoomDatabase = __db

  /**
   * Holds the single insert statement for supplier debts; bind positions 1 to 14 must match the
   * column order in createQuery, or values land in the wrong columns.
   */
  private val __insertAdapterOfSupplierDebt: EntityInsertAdapter<SupplierDebt> =
      object : EntityInsertAdapter<SupplierDebt>() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; any other id is
    // kept, and OR REPLACE then deletes a row that conflicts with it and inserts this one rather
    // than failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `supplier_debts` (`id`,`supplierId`,`goodsReceivingId`,`purchaseOrderId`,`debtAmount`,`paidAmount`,`remainingAmount`,`dueDate`,`isPaid`,`paidAt`,`notes`,`createdAt`,`updatedAt`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Nullable fields are bound as SQL NULL rather than a default value, and isPaid is stored as 1
    // or 0.
    protected override fun bind(statement: SQLiteStatement, entity: SupplierDebt) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.supplierId)
      val _tmpGoodsReceivingId: Long? = entity.goodsReceivingId
      if (_tmpGoodsReceivingId == null) statement.bindNull(3) else statement.bindLong(3, _tmpGoodsReceivingId)
      val _tmpPurchaseOrderId: Long? = entity.purchaseOrderId
      if (_tmpPurchaseOrderId == null) statement.bindNull(4) else statement.bindLong(4, _tmpPurchaseOrderId)
      statement.bindDouble(5, entity.debtAmount)
      statement.bindDouble(6, entity.paidAmount)
      statement.bindDouble(7, entity.remainingAmount)
      val _tmpDueDate: Long? = entity.dueDate
      if (_tmpDueDate == null) statement.bindNull(8) else statement.bindLong(8, _tmpDueDate)
      statement.bindLong(9, if (entity.isPaid) 1L else 0L)
      val _tmpPaidAt: Long? = entity.paidAt
      if (_tmpPaidAt == null) statement.bindNull(10) else statement.bindLong(10, _tmpPaidAt)
      val _tmpNotes: String? = entity.notes
      if (_tmpNotes == null) statement.bindNull(11) else statement.bindText(11, _tmpNotes)
      statement.bindLong(12, entity.createdAt)
      statement.bindLong(13, entity.updatedAt)
      val _tmpDeviceId: String? = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(14) else statement.bindText(14, _tmpDeviceId)
    }
  }

  /**
   * The flags mean not read-only and inside a transaction; the row is written by the companion
   * write, which returns the rowid.
   */
  public override suspend fun insert(debt: SupplierDebt): Long =
      performSuspending(__db, false, true) { _connection -> write(this, debt, _connection) }

  /**
   * Returns the first matching row or null; the query has no ORDER BY, so when several debts share
   * a goods receiving, which one comes first is not fixed.
   */
  public override suspend fun getByGoodsReceivingId(goodsReceivingId: Long): SupplierDebt? {
    val _sql: String = "SELECT * FROM supplier_debts WHERE goodsReceivingId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, goodsReceivingId)
        if (_stmt.step()) __readSupplierDebt(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * IFNULL yields 0.0 instead of NULL when the supplier has no unpaid debts. Example: unpaid
   * remainders of 100 and 50 plus one paid debt give 150.0, because isPaid = 0 drops the paid debt
   * whatever its remainder.
   */
  public override suspend fun getTotalRemainingBySupplier(supplierId: Long): Double? {
    val _sql: String = "SELECT IFNULL(SUM(remainingAmount), 0.0) FROM supplier_debts WHERE supplierId = ? AND isPaid = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, supplierId)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * SQLite evaluates every SET expression against the row as it stood before the update, so both
   * CASE tests see the old remainingAmount. Example: remaining 80 and amount 100 give
   * remainingAmount 0.0 and isPaid 1, and paidAt takes updatedAt only if it was NULL; amount 30
   * leaves 50 and keeps isPaid and paidAt. isPaid is never reset to 0 here, and an unknown id
   * changes nothing and raises no error.
   */
  public override suspend fun reduceRemainingAmount(id: Long, amount: Double, updatedAt: Long) {
    val _sql: String = "UPDATE supplier_debts SET remainingAmount = MAX(remainingAmount - ?, 0.0), isPaid = CASE WHEN remainingAmount - ? <= 0.0 THEN 1 ELSE isPaid END, paidAt = CASE WHEN remainingAmount - ? <= 0.0 AND paidAt IS NULL THEN ? ELSE paidAt END, updatedAt = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same amount fills the first three placeholders, and updatedAt fills both the paidAt
        // value and the updatedAt column; the order follows the ? order in the SQL.
        _stmt.bindDouble(1, amount)
        _stmt.bindDouble(2, amount)
        _stmt.bindDouble(3, amount)
        _stmt.bindLong(4, updatedAt)
        _stmt.bindLong(5, updatedAt)
        _stmt.bindLong(6, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row of a SELECT * FROM supplier_debts by column name.
  public override suspend fun getById(id: Long): SupplierDebt? {
    // Returns null when no row has this id.
    val _sql: String = "SELECT * FROM supplier_debts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) __readSupplierDebt(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBySupplierId(supplierId: Long): List<SupplierDebt> {
    // Newest first by createdAt; id DESC fixes the order of debts created in the same millisecond.
    val _sql: String = "SELECT * FROM supplier_debts WHERE supplierId = ? ORDER BY createdAt DESC, id DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, supplierId)
        val _result: MutableList<SupplierDebt> = mutableListOf()
        while (_stmt.step()) _result.add(__readSupplierDebt(_stmt))
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like reduceRemainingAmount and also raises paidAmount, with every SET expression reading
   * the old row. paidAmount grows by the full amount even beyond the remainder: paid 70, remaining
   * 30 and amount 50 give paidAmount 120, remainingAmount 0.0 and isPaid 1.
   */
  public override suspend fun addPayment(id: Long, amount: Double, updatedAt: Long) {
    val _sql: String = "UPDATE supplier_debts SET paidAmount = paidAmount + ?, remainingAmount = MAX(remainingAmount - ?, 0.0), isPaid = CASE WHEN remainingAmount - ? <= 0.0 THEN 1 ELSE isPaid END, paidAt = CASE WHEN remainingAmount - ? <= 0.0 AND paidAt IS NULL THEN ? ELSE paidAt END, updatedAt = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions 1 to 4 are the paidAmount increment, the remainder subtraction and the two
        // CASE tests, and all take the same amount.
        for (i in 1..4) _stmt.bindDouble(i, amount)
        _stmt.bindLong(5, updatedAt)
        _stmt.bindLong(6, updatedAt)
        _stmt.bindLong(7, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up column indices by name on every call, so in getBySupplierId the lookup repeats for
   * each row; a missing column throws rather than reading the wrong one. isPaid is true for any
   * nonzero value, and nullable fields become null only for SQL NULL.
   */
  private fun __readSupplierDebt(_stmt: SQLiteStatement): SupplierDebt {
    val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _cSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
    val _cGoodsReceivingId: Int = getColumnIndexOrThrow(_stmt, "goodsReceivingId")
    val _cPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
    val _cDebtAmount: Int = getColumnIndexOrThrow(_stmt, "debtAmount")
    val _cPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
    val _cRemainingAmount: Int = getColumnIndexOrThrow(_stmt, "remainingAmount")
    val _cDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
    val _cIsPaid: Int = getColumnIndexOrThrow(_stmt, "isPaid")
    val _cPaidAt: Int = getColumnIndexOrThrow(_stmt, "paidAt")
    val _cNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
    val _cCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _cUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    val _cDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
    return SupplierDebt(
      _stmt.getLong(_cId),
      _stmt.getLong(_cSupplierId),
      if (_stmt.isNull(_cGoodsReceivingId)) null else _stmt.getLong(_cGoodsReceivingId),
      if (_stmt.isNull(_cPurchaseOrderId)) null else _stmt.getLong(_cPurchaseOrderId),
      _stmt.getDouble(_cDebtAmount),
      _stmt.getDouble(_cPaidAmount),
      _stmt.getDouble(_cRemainingAmount),
      if (_stmt.isNull(_cDueDate)) null else _stmt.getLong(_cDueDate),
      _stmt.getLong(_cIsPaid).toInt() != 0,
      if (_stmt.isNull(_cPaidAt)) null else _stmt.getLong(_cPaidAt),
      if (_stmt.isNull(_cNotes)) null else _stmt.getText(_cNotes),
      _stmt.getLong(_cCreatedAt),
      _stmt.getLong(_cUpdatedAt),
      if (_stmt.isNull(_cDeviceId)) null else _stmt.getText(_cDeviceId),
    )
  }

  /**
   * write is static so the insert step can run on a connection the caller already holds; it
   * returns the new rowid, or the given id when a nonzero id replaces a row.
   */
  public companion object {
    /**
     * No type converters are needed, because every column maps to a Long, Double, Boolean or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Body of insert: one row, returns its rowid. */
    @JvmStatic
    public fun write(dao: SupplierDebtDao_Impl, debt: SupplierDebt, _connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierDebt.insertAndReturnId(_connection, debt)
  }
}
