/*
 * Stores supplier debt payments and reads them back by debt, by shift, by supplier through the
 * debts table, or within a date range joined with the supplier's name. Inserts go through the
 * insert adapter inside a transaction, and the companion write performs that same insert on a
 * connection the caller passes in. Three list queries share __queryList, which binds one Long,
 * finds columns by name once and maps each row to a SupplierDebtPayment. The date-range report
 * instead reads its seven selected columns by position into SupplierDebtPaymentWithSupplier.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.SupplierDebtPayment
import kotlin.reflect.KClass

/**
 * Room-generated-shape implementation of SupplierDebtPaymentDao on the Room 2.8 runtime. The
 * insert lambda's body is also reachable as the static write (u/DispatchingAction).
 */
class SupplierDebtPaymentDao_Impl(__db: RoomDatabase) : SupplierDebtPaymentDao {
  private val __db: RoomDatabase = __db

  /**
   * Bind positions 1 to 14 follow the column list in createQuery, and nullable fields are bound as
   * SQL NULL.
   */
  private val __insertAdapterOfSupplierDebtPayment: EntityInsertAdapter<SupplierDebtPayment> =
      object : EntityInsertAdapter<SupplierDebtPayment>() {
    // nullif turns an id of 0 into NULL so SQLite assigns one; OR REPLACE replaces a row that
    // already has a nonzero id rather than rejecting the insert.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `supplier_debt_payments` (`id`,`debtId`,`amount`,`paymentDate`,`paymentMethod`,`paymentMethodId`,`accountId`,`notes`,`createdBy`,`createdByName`,`shiftId`,`createdAt`,`updatedAt`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SupplierDebtPayment) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.debtId)
      statement.bindDouble(3, entity.amount)
      statement.bindLong(4, entity.paymentDate)
      val _tmpPaymentMethod: String? = entity.paymentMethod
      if (_tmpPaymentMethod == null) statement.bindNull(5) else statement.bindText(5, _tmpPaymentMethod)
      val _tmpPaymentMethodId: Long? = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(6) else statement.bindLong(6, _tmpPaymentMethodId)
      val _tmpAccountId: Long? = entity.accountId
      if (_tmpAccountId == null) statement.bindNull(7) else statement.bindLong(7, _tmpAccountId)
      val _tmpNotes: String? = entity.notes
      if (_tmpNotes == null) statement.bindNull(8) else statement.bindText(8, _tmpNotes)
      val _tmpCreatedBy: Long? = entity.createdBy
      if (_tmpCreatedBy == null) statement.bindNull(9) else statement.bindLong(9, _tmpCreatedBy)
      val _tmpCreatedByName: String? = entity.createdByName
      if (_tmpCreatedByName == null) statement.bindNull(10) else statement.bindText(10, _tmpCreatedByName)
      val _tmpShiftId: Long? = entity.shiftId
      if (_tmpShiftId == null) statement.bindNull(11) else statement.bindLong(11, _tmpShiftId)
      statement.bindLong(12, entity.createdAt)
      statement.bindLong(13, entity.updatedAt)
      val _tmpDeviceId: String? = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(14) else statement.bindText(14, _tmpDeviceId)
    }
  }

  /**
   * Not read-only and inside a transaction; the rowid comes back from write.
   */
  public override suspend fun insert(payment: SupplierDebtPayment): Long =
      performSuspending(__db, false, true) { _connection -> write(this, payment, _connection) }

  /**
   * paymentDate DESC puts the latest payment first, and id DESC orders payments that share a
   * timestamp.
   */
  public override suspend fun getByDebtId(debtId: Long): List<SupplierDebtPayment> =
      __queryList("SELECT * FROM supplier_debt_payments WHERE debtId = ? ORDER BY paymentDate DESC, id DESC", debtId)

  /**
   * Oldest first; there is no tie-break, so payments with the same paymentDate come back in an
   * order SQLite chooses.
   */
  public override suspend fun getByShiftId(shiftId: Long): List<SupplierDebtPayment> =
      __queryList("SELECT * FROM supplier_debt_payments WHERE shiftId = ? ORDER BY paymentDate ASC", shiftId)

  /**
   * BETWEEN includes both ends, so a payment dated exactly endDate is returned. The LEFT JOINs
   * keep a payment whose debt or supplier row is not found, and its supplierName is then null.
   */
  public override suspend fun getPaymentsWithSupplier(startDate: Long, endDate: Long): List<SupplierDebtPaymentWithSupplier> {
    val _sql: String = "SELECT p.id, p.debtId, p.amount, p.paymentDate, p.paymentMethod, p.notes, s.name AS supplierName FROM supplier_debt_payments p LEFT JOIN supplier_debts d ON p.debtId = d.id LEFT JOIN suppliers s ON d.supplierId = s.id WHERE p.paymentDate BETWEEN ? AND ? ORDER BY p.paymentDate ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<SupplierDebtPaymentWithSupplier> = mutableListOf()
        // Columns are read by positions 0 to 6 in SELECT list order, so any change to the SELECT
        // must change these indices too.
        while (_stmt.step()) {
          _result.add(
            SupplierDebtPaymentWithSupplier(
              _stmt.getLong(0),
              _stmt.getLong(1),
              _stmt.getDouble(2),
              _stmt.getLong(3),
              if (_stmt.isNull(4)) null else _stmt.getText(4),
              if (_stmt.isNull(5)) null else _stmt.getText(5),
              if (_stmt.isNull(6)) null else _stmt.getText(6),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs a SELECT * FROM supplier_debt_payments with one Long argument and maps rows by column name.
  public override suspend fun getBySupplierId(supplierId: Long): List<SupplierDebtPayment> =
      __queryList("SELECT p.* FROM supplier_debt_payments p JOIN supplier_debts d ON p.debtId = d.id WHERE d.supplierId = ? ORDER BY p.paymentDate DESC, p.id DESC", supplierId)

  /**
   * Resolves column indices once, before the loop. getBySupplierId selects p.*, so its columns
   * come out without the alias and match these names; a query that lacks one of them throws at the
   * lookup.
   */
  private suspend fun __queryList(_sql: String, arg: Long): List<SupplierDebtPayment> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, arg)
          val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _cDebtId: Int = getColumnIndexOrThrow(_stmt, "debtId")
          val _cAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
          val _cPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
          val _cPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
          val _cPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
          val _cAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
          val _cNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _cCreatedBy: Int = getColumnIndexOrThrow(_stmt, "createdBy")
          val _cCreatedByName: Int = getColumnIndexOrThrow(_stmt, "createdByName")
          val _cShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
          val _cCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _cUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _cDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
          val _result: MutableList<SupplierDebtPayment> = mutableListOf()
          while (_stmt.step()) {
            _result.add(
              SupplierDebtPayment(
                _stmt.getLong(_cId),
                _stmt.getLong(_cDebtId),
                _stmt.getDouble(_cAmount),
                _stmt.getLong(_cPaymentDate),
                if (_stmt.isNull(_cPaymentMethod)) null else _stmt.getText(_cPaymentMethod),
                if (_stmt.isNull(_cPaymentMethodId)) null else _stmt.getLong(_cPaymentMethodId),
                if (_stmt.isNull(_cAccountId)) null else _stmt.getLong(_cAccountId),
                if (_stmt.isNull(_cNotes)) null else _stmt.getText(_cNotes),
                if (_stmt.isNull(_cCreatedBy)) null else _stmt.getLong(_cCreatedBy),
                if (_stmt.isNull(_cCreatedByName)) null else _stmt.getText(_cCreatedByName),
                if (_stmt.isNull(_cShiftId)) null else _stmt.getLong(_cShiftId),
                _stmt.getLong(_cCreatedAt),
                _stmt.getLong(_cUpdatedAt),
                if (_stmt.isNull(_cDeviceId)) null else _stmt.getText(_cDeviceId),
              )
            )
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * write is static so the insert can run on a connection the caller already holds, and it returns
   * the rowid of the inserted or replacing row.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Body of insert: one row, returns its rowid. */
    @JvmStatic
    public fun write(dao: SupplierDebtPaymentDao_Impl, payment: SupplierDebtPayment, _connection: SQLiteConnection): Long =
        dao.__insertAdapterOfSupplierDebtPayment.insertAndReturnId(_connection, payment)
  }
}
