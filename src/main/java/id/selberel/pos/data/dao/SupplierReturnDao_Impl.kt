/*
 * Inserts and updates supplier returns, and counts return numbers to support numbering new
 * returns. Insert and update share __bindSupplierReturn for positions 1 to 15, so both column
 * lists must keep the same order, and update adds the id at 16 for its WHERE. Both writes run
 * inside a transaction on a writable connection and use OR ABORT, so a constraint conflict throws
 * rather than replacing a row. The two counts run read-only: one checks an exact return number,
 * the other counts numbers that share a prefix.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.SupplierReturn
import kotlin.reflect.KClass

/** Room-generated-shape implementation of SupplierReturnDao on the Room 2.8 runtime. */
class SupplierReturnDao_Impl(__db: RoomDatabase) : SupplierReturnDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfSupplierReturn: EntityInsertAdapter<SupplierReturn> =
      object : EntityInsertAdapter<SupplierReturn>() {
    // nullif(?, 0) gives an id of 0 a new rowid; a clash on an existing id or on another
    // constraint aborts the statement with an error.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `supplier_returns` (`id`,`returnNumber`,`supplierId`,`goodsReceivingId`,`returnDate`,`totalAmount`,`status`,`refundMethod`,`deductFromDebt`,`notes`,`createdBy`,`createdByName`,`createdAt`,`updatedAt`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SupplierReturn) {
      __bindSupplierReturn(statement, entity)
    }
  }

  private val __updateAdapterOfSupplierReturn: EntityDeleteOrUpdateAdapter<SupplierReturn> =
      object : EntityDeleteOrUpdateAdapter<SupplierReturn>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `supplier_returns` SET `id` = ?,`returnNumber` = ?,`supplierId` = ?,`goodsReceivingId` = ?,`returnDate` = ?,`totalAmount` = ?,`status` = ?,`refundMethod` = ?,`deductFromDebt` = ?,`notes` = ?,`createdBy` = ?,`createdByName` = ?,`createdAt` = ?,`updatedAt` = ?,`deviceId` = ? WHERE `id` = ?"

    // Binds the same 15 values as the insert, then id again at 16 for the WHERE clause.
    protected override fun bind(statement: SQLiteStatement, entity: SupplierReturn) {
      __bindSupplierReturn(statement, entity)
      statement.bindLong(16, entity.id)
    }
  }

  public override suspend fun insert(supplierReturn: SupplierReturn): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSupplierReturn.insertAndReturnId(_connection, supplierReturn)
      }

  /**
   * Finds the row by id; when no row has that id nothing changes and no error is raised, because
   * the affected-row count from handle is dropped.
   */
  public override suspend fun update(supplierReturn: SupplierReturn) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfSupplierReturn.handle(_connection, supplierReturn)
    }
  }

  /**
   * The match is exact, and a result of 0 means no return uses this number yet.
   */
  public override suspend fun countByReturnNumber(returnNumber: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM supplier_returns WHERE returnNumber = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, returnNumber)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends % to the prefix so any number that starts with it counts, then adds one: three
   * matching returns give 4, and none give 1. LIKE treats % and _ inside the prefix as wildcards
   * and matches ASCII letters case-insensitively, and deleting a return lowers the count, so the
   * result is only a starting point that may already be taken.
   */
  public override suspend fun nextSequenceForPrefix(prefix: String): Int {
    val _sql: String = "SELECT COUNT(*) + 1 FROM supplier_returns WHERE returnNumber LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, prefix)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 1
      } finally {
        _stmt.close()
      }
    }
  }

  // Indices 1 to 15 follow the column list of the insert and update SQL.
  private fun __bindSupplierReturn(statement: SQLiteStatement, entity: SupplierReturn) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.returnNumber)
    statement.bindLong(3, entity.supplierId)
    val _tmpGoodsReceivingId: Long? = entity.goodsReceivingId
    if (_tmpGoodsReceivingId == null) statement.bindNull(4) else statement.bindLong(4, _tmpGoodsReceivingId)
    statement.bindLong(5, entity.returnDate)
    statement.bindDouble(6, entity.totalAmount)
    statement.bindText(7, entity.status)
    statement.bindText(8, entity.refundMethod)
    // deductFromDebt is stored as 1 or 0.
    statement.bindLong(9, if (entity.deductFromDebt) 1L else 0L)
    val _tmpNotes: String? = entity.notes
    if (_tmpNotes == null) statement.bindNull(10) else statement.bindText(10, _tmpNotes)
    val _tmpCreatedBy: Long? = entity.createdBy
    if (_tmpCreatedBy == null) statement.bindNull(11) else statement.bindLong(11, _tmpCreatedBy)
    val _tmpCreatedByName: String? = entity.createdByName
    if (_tmpCreatedByName == null) statement.bindNull(12) else statement.bindText(12, _tmpCreatedByName)
    statement.bindLong(13, entity.createdAt)
    statement.bindLong(14, entity.updatedAt)
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) statement.bindNull(15) else statement.bindText(15, _tmpDeviceId)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
