/*
 * Implements CustomerDebtPaymentDao over a Room database for the customer_debt_payments table,
 * with joins to customer_debts and customers. Writes go through the insert adapter in a write
 * transaction. Reads go through queryPayments for plain payment rows or queryWithCustomer for
 * joined rows, both read-only and outside a transaction. Each call prepares one statement, binds
 * through a lambda, reads every row into a new list and closes the statement in finally.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerDebtPayment

/** CustomerDebtPaymentDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class CustomerDebtPaymentDao_Impl(__db: RoomDatabase) : CustomerDebtPaymentDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE overwrites a conflicting row, and an id of 0 becomes NULL through nullif, so
   * the database assigns the id.
   */
  private val __insertAdapterOfCustomerDebtPayment: EntityInsertAdapter<CustomerDebtPayment> = object : EntityInsertAdapter<CustomerDebtPayment>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_debt_payments` (`id`,`debtId`,`amount`,`paymentDate`,`paymentMethod`,`paymentMethodId`,`notes`,`recordedBy`,`createdAt`,`deviceId`,`shiftId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerDebtPayment) {
      // Binding positions follow the column list in createQuery, and nullable fields bind NULL
      // explicitly.
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.debtId)
      statement.bindDouble(3, entity.amount)
      statement.bindLong(4, entity.paymentDate)
      val _tmpPaymentMethod = entity.paymentMethod
      if (_tmpPaymentMethod == null) statement.bindNull(5) else statement.bindText(5, _tmpPaymentMethod)
      val _tmpPaymentMethodId = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(6) else statement.bindLong(6, _tmpPaymentMethodId)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(7) else statement.bindText(7, _tmpNotes)
      val _tmpRecordedBy = entity.recordedBy
      if (_tmpRecordedBy == null) statement.bindNull(8) else statement.bindLong(8, _tmpRecordedBy)
      statement.bindLong(9, entity.createdAt)
      val _tmpDeviceId = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(10) else statement.bindText(10, _tmpDeviceId)
      val _tmpShiftId = entity.shiftId
      if (_tmpShiftId == null) statement.bindNull(11) else statement.bindLong(11, _tmpShiftId)
      statement.bindLong(12, entity.updatedAt)
    }
  }

  /**
   * Returns the row id of the inserted or replaced payment.
   */
  override suspend fun insertPayment(payment: CustomerDebtPayment): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerDebtPayment.insertAndReturnId(_connection, payment)
      }

  /**
   * Oldest payment first, within a single debt.
   */
  override suspend fun getPaymentsByDebtId(debtId: Long): List<CustomerDebtPayment> =
      queryPayments("SELECT * FROM customer_debt_payments WHERE debtId = ? ORDER BY paymentDate ASC") { it.bindLong(1, debtId) }

  /**
   * The inner join drops payments whose debt row no longer exists, so such payments never appear
   * for any customer.
   */
  override suspend fun findPaymentsByCustomer(customerId: Long): List<CustomerDebtPayment> =
      queryPayments("SELECT p.* FROM customer_debt_payments p INNER JOIN customer_debts d ON p.debtId = d.id WHERE d.customerId = ? ORDER BY p.paymentDate DESC") { it.bindLong(1, customerId) }

  override suspend fun getByShiftId(shiftId: Long): List<CustomerDebtPayment> =
      queryPayments("SELECT * FROM customer_debt_payments WHERE shiftId = ? ORDER BY paymentDate ASC") { it.bindLong(1, shiftId) }

  /**
   * Matches notes exactly; rows with NULL notes never equal the bound text.
   */
  override suspend fun getPaymentsByNote(note: String): List<CustomerDebtPayment> =
      queryPayments("SELECT * FROM customer_debt_payments WHERE notes = ? ORDER BY paymentDate ASC") { it.bindText(1, note) }

  /**
   * Selects 15 columns, without the email, so queryWithCustomer leaves customer email null. The
   * inner joins omit payments whose debt or customer row is missing.
   */
  override suspend fun getAllPayments(): List<DebtPaymentWithCustomer> =
      queryWithCustomer("\n        SELECT\n            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,\n            d.customerId,\n            d.debtAmount,\n            d.remainingAmount,\n            c.name as customerName,\n            c.phone as customerPhone\n        FROM customer_debt_payments p\n        INNER JOIN customer_debts d ON p.debtId = d.id\n        INNER JOIN customers c ON d.customerId = c.id\n        ORDER BY p.paymentDate DESC\n    ") {}

  /**
   * BETWEEN includes both dates. Adds c.email as a sixteenth column, which queryWithCustomer picks
   * up.
   */
  override suspend fun getPaymentsInRange(startDate: Long, endDate: Long): List<DebtPaymentWithCustomer> =
      queryWithCustomer("""
        SELECT
            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,
            d.customerId,
            d.debtAmount,
            d.remainingAmount,
            c.name as customerName,
            c.phone as customerPhone,
            c.email as customerEmail
        FROM customer_debt_payments p
        INNER JOIN customer_debts d ON p.debtId = d.id
        INNER JOIN customers c ON d.customerId = c.id
        WHERE p.paymentDate BETWEEN ? AND ?
        ORDER BY p.paymentDate DESC
    """) {
        it.bindLong(1, startDate)
        it.bindLong(2, endDate)
      }

  /**
   * Returns a new list per call, empty when nothing matches.
   */
  private suspend fun queryPayments(sql: String, bind: (SQLiteStatement) -> Unit): List<CustomerDebtPayment> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          bind(_stmt)
          val _result = mutableListOf<CustomerDebtPayment>()
          while (_stmt.step()) _result.add(readCustomerDebtPayment(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  // Positional reads follow the SELECT lists above: 0-9 payment columns, 10-12 the debt's,
  // 13-14 the customer's, 15 the customer's email where the query selects it.
  private suspend fun queryWithCustomer(sql: String, bind: (SQLiteStatement) -> Unit): List<DebtPaymentWithCustomer> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          bind(_stmt)
          // The column count is known once the statement is prepared: 15 for getAllPayments and 16
          // for getPaymentsInRange, so only the latter reads column 15.
          val _hasEmail = _stmt.getColumnCount() > 15
          val _result = mutableListOf<DebtPaymentWithCustomer>()
          while (_stmt.step()) {
            // The arguments are positional, so a change to either SELECT list must change the
            // column indexes here too.
            _result.add(DebtPaymentWithCustomer(
                _stmt.getLong(0), _stmt.getLong(1), _stmt.getDouble(2), _stmt.getLong(3),
                if (_stmt.isNull(4)) null else _stmt.getText(4),
                if (_stmt.isNull(5)) null else _stmt.getLong(5),
                if (_stmt.isNull(6)) null else _stmt.getText(6),
                if (_stmt.isNull(7)) null else _stmt.getLong(7),
                _stmt.getLong(8),
                if (_stmt.isNull(9)) null else _stmt.getText(9),
                _stmt.getLong(10), _stmt.getDouble(11), _stmt.getDouble(12),
                if (_stmt.isNull(13)) null else _stmt.getText(13),
                if (_stmt.isNull(14)) null else _stmt.getText(14),
                if (!_hasEmail || _stmt.isNull(15)) null else _stmt.getText(15)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
