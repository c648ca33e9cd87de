/*
 * Implements CustomerDebtDao over a Room database for the customer_debts and
 * customer_debt_payments tables. Interface members pass a connection block to start, which runs it
 * through performSuspending and resumes the caller's continuation. Writes go through execute or
 * the insert adapter in a write transaction, while reads use read-only connections outside one.
 * List queries funnel through debts or payments, which read rows into new lists and close their
 * statement in finally. Observing members wrap createFlow, which re-runs the same block whenever a
 * listed table changes.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerDebtPayment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.DebtPaymentContinuation
import unnamed.DebtQueryContinuation
import unnamed.OperationContinuation
import unnamed.QueryContinuation
import unnamed.QueryFlow
import unnamed.TaskContinuation

/**
 * CustomerDebtDao (the first commit's Java interface, continuation-passing members) on the Room
 * runtime. Each member starts its Room call as a coroutine completing into the caller's
 * continuation. Members whose query the tree does not establish throw
 * UnsupportedOperationException naming themselves. The suspend members after the interface's are
 * the queries Kotlin callers use that the interface has no member for (CustomerDebtDaos.kt).
 */
class CustomerDebtDao_Impl(__db: RoomDatabase) : CustomerDebtDao {
  private val __db: RoomDatabase = __db

  /**
   * Used only by insertDebt. INSERT OR REPLACE overwrites a row that conflicts on a key, and
   * nullif(?, 0) turns an id of 0 into NULL so the database picks the id instead of storing 0.
   */
  private val __insertAdapterOfCustomerDebt: EntityInsertAdapter<CustomerDebt> = object : EntityInsertAdapter<CustomerDebt>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_debts` (`id`,`customerId`,`transactionId`,`debtAmount`,`paidAmount`,`remainingAmount`,`dueDate`,`isPaid`,`paidAt`,`notes`,`createdAt`,`updatedAt`,`deviceId`,`documentNumber`,`plannedInstallments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerDebt) {
      // Parameter indexes follow the column list in createQuery, so a new column needs a matching
      // bind at the same position.
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.customerId)
      val _tmpTransactionId = entity.transactionId
      if (_tmpTransactionId == null) statement.bindNull(3) else statement.bindLong(3, _tmpTransactionId)
      statement.bindDouble(4, entity.debtAmount)
      statement.bindDouble(5, entity.paidAmount)
      statement.bindDouble(6, entity.remainingAmount)
      val _tmpDueDate = entity.dueDate
      if (_tmpDueDate == null) statement.bindNull(7) else statement.bindLong(7, _tmpDueDate)
      // isPaid is stored as 1 or 0, which is what every isPaid = 0 or isPaid = 1 filter in this
      // class compares against.
      statement.bindLong(8, if (entity.isPaid) 1L else 0L)
      val _tmpPaidAt = entity.paidAt
      if (_tmpPaidAt == null) statement.bindNull(9) else statement.bindLong(9, _tmpPaidAt)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(10) else statement.bindText(10, _tmpNotes)
      statement.bindLong(11, entity.createdAt)
      statement.bindLong(12, entity.updatedAt)
      val _tmpDeviceId = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(13) else statement.bindText(13, _tmpDeviceId)
      val _tmpDocumentNumber = entity.documentNumber
      if (_tmpDocumentNumber == null) statement.bindNull(14) else statement.bindText(14, _tmpDocumentNumber)
      val _tmpPlannedInstallments = entity.plannedInstallments
      // The Int is widened to Long because SQLite statements bind integers as Long.
      if (_tmpPlannedInstallments == null) statement.bindNull(15) else statement.bindLong(15, _tmpPlannedInstallments.toLong())
    }
  }

  // ---- CustomerDebtDao ----

  override fun observeDebtsByCustomer(customerId: Long): QueryFlow<List<CustomerDebt>> =
      observeDebts("SELECT * FROM customer_debts WHERE customerId = ? ORDER BY createdAt DESC") { it.bindLong(1, customerId) }

  /**
   * Same rows as observeDebtsByCustomer limited to isPaid = 0, newest first.
   */
  override fun observeUnpaidDebtsByCustomer(customerId: Long): QueryFlow<List<CustomerDebt>> =
      observeDebts("SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 ORDER BY createdAt DESC") { it.bindLong(1, customerId) }

  /**
   * Removes only debt rows. Run deletePaymentsByCustomer first, because its subquery finds the
   * payments through the debts' customerId and finds nothing once the debts are gone.
   */
  override fun deleteDebtsByCustomer(customerId: Long, continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debts WHERE customerId = ?") { it.bindLong(1, customerId) }

  override fun observeDebtsByDueDate(customerId: Long): QueryFlow<*> = notRecovered("observeDebtsByDueDate")

  /**
   * Removes the payments of one debt and leaves the debt row and its amounts unchanged.
   */
  override fun deletePaymentsByDebt(debtId: Long, continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debt_payments WHERE debtId = ?") { it.bindLong(1, debtId) }

  override fun getDebtSummaryByCustomer(continuation: QueryContinuation<*>): Any? = notRecovered("getDebtSummaryByCustomer")

  /**
   * Reads on a read-only connection outside a transaction. The list is delivered to the
   * continuation, and the return value is either that list or the suspension marker from start.
   */
  override fun getDebtsByCustomer(customerId: Long, continuation: QueryContinuation<*>): Any? =
      start(continuation, true, false) { debts(it, "SELECT * FROM customer_debts WHERE customerId = ? ORDER BY createdAt DESC") { s -> s.bindLong(1, customerId) } }

  /**
   * Oldest debt first (createdAt ASC), the reverse of observeUnpaidDebtsByCustomer.
   */
  override fun getUnpaidDebtsByCustomer(customerId: Long, continuation: OperationContinuation<*>): Any? =
      start(continuation, true, false) { debts(it, "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 ORDER BY createdAt ASC") { s -> s.bindLong(1, customerId) } }

  /**
   * The continuation receives null when no row has this id.
   */
  override fun getDebtById(id: Long, continuation: QueryContinuation<*>): Any? =
      start(continuation, true, false) { debts(it, "SELECT * FROM customer_debts WHERE id = ?") { s -> s.bindLong(1, id) }.firstOrNull() }

  override fun observeUnpaidDebtsByDueDate(customerId: Long): QueryFlow<*> = notRecovered("observeUnpaidDebtsByDueDate")

  /** DaoQueryTask kind 21. */
  override fun deleteAllDebts(continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debts") {}

  /**
   * Delivers a Double, 0.0 when the customer has no unpaid debts (see outstanding).
   */
  override fun getOutstandingAmount(customerId: Long, continuation: QueryContinuation<*>): Any? =
      start(continuation, true, false) { outstanding(it, customerId) }

  override fun searchDebts(customerId: Long, continuation: QueryContinuation<*>, query: String): Any? = notRecovered("searchDebts")

  override fun observeDebtSummary(customerId: Long): QueryFlow<*> = notRecovered("observeDebtSummary")

  /**
   * The subquery selects every debt id of the customer, so the payments on both paid and unpaid
   * debts are deleted.
   */
  override fun deletePaymentsByCustomer(customerId: Long, continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debt_payments WHERE debtId IN (SELECT id FROM customer_debts WHERE customerId = ?)") { it.bindLong(1, customerId) }

  /** DaoQueryTask kind 20. */
  override fun getAllDebts(continuation: OperationContinuation<*>): Any? =
      start(continuation, true, false) { debts(it, "SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts ORDER BY createdAt DESC") {} }

  /**
   * Only changes to customer_debt_payments re-run this flow, and each emission lists the debt's
   * payments newest first.
   */
  override fun observePaymentsByDebt(debtId: Long): QueryFlow<List<CustomerDebtPayment>> =
      QueryFlow.of(createFlow(__db, false, arrayOf("customer_debt_payments")) { payments(it, debtId) })

  /**
   * The caller's amount fills both debtAmount and remainingAmount, with paidAmount 0.0 and isPaid
   * 0. For example, 150.0 stores 150.0 owed, 0.0 paid and 150.0 remaining. Columns not listed take
   * whatever the table gives them.
   */
  override fun insertDebtRecord(customerId: Long, amount: Double, createdAt: Long, updatedAt: Long, continuation: TaskContinuation<*>): Any? =
      start(continuation, false, true) { _connection ->
        val _stmt = _connection.prepare("INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES (?, ?, 0.0, ?, 0, ?, ?)")
        try {
          _stmt.bindLong(1, customerId)
          _stmt.bindDouble(2, amount)
          _stmt.bindDouble(3, amount)
          _stmt.bindLong(4, createdAt)
          _stmt.bindLong(5, updatedAt)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        // The block ends with Unit so the continuation gets Unit rather than the Boolean that step
        // returns.
        Unit
      }

  override fun observeDebtWithPayments(debtId: Long): QueryFlow<*> = notRecovered("observeDebtWithPayments")

  /**
   * Passes customerId as null, which leaves the customer filter out and matches debts of every
   * customer.
   */
  override fun getFilteredDebts(fromDate: Long?, toDate: Long?, isPaid: Boolean?, continuation: DebtQueryContinuation<*>): Any? =
      start(continuation, true, false) { filtered(it, fromDate, toDate, isPaid, null) }

  override fun getUnpaidDebtCount(customerId: Long, continuation: QueryContinuation<*>): Any? =
      start(continuation, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT COUNT(*) FROM customer_debts WHERE customerId = ? AND isPaid = 0")
        try {
          _stmt.bindLong(1, customerId)
          // COUNT(*) yields one row even when nothing matches, so the 0 branch is only a fallback.
          // The count is narrowed to Int.
          if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
          _stmt.close()
        }
      }

  override fun observeDebtsWithPayments(customerId: Long): QueryFlow<*> = notRecovered("observeDebtsWithPayments")

  /**
   * Newest payment first, as in observePaymentsByDebt.
   */
  override fun getPaymentsByDebt(debtId: Long, continuation: DebtPaymentContinuation<*>): Any? =
      start(continuation, true, false) { payments(it, debtId) }

  override fun getDebtSummary(customerId: Long, continuation: QueryContinuation<*>): Any? = notRecovered("getDebtSummary")

  /**
   * Delivers the row id of the inserted or replaced row to the continuation.
   */
  override fun insertDebt(debt: CustomerDebt, continuation: TaskContinuation<*>): Any? =
      start(continuation, false, true) { __insertAdapterOfCustomerDebt.insertAndReturnId(it, debt) }

  /**
   * Only debts strictly before currentDate count, and undated debts are excluded. The
   * longest-overdue debt comes first.
   */
  override fun getOverdueDebts(customerId: Long, currentDate: Long, continuation: QueryContinuation<*>): Any? =
      start(continuation, true, false) {
        debts(it, "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 0 AND dueDate IS NOT NULL AND dueDate < ? ORDER BY dueDate ASC") { s ->
          s.bindLong(1, customerId)
          s.bindLong(2, currentDate)
        }
      }

  /**
   * Payments of this debt are not deleted here; deletePaymentsByDebt does that.
   */
  override fun deleteDebt(id: Long, continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debts WHERE id = ?") { it.bindLong(1, id) }

  /**
   * BETWEEN includes both bounds, rows with a NULL dueDate never match, and the query is not
   * limited to one customer.
   */
  override fun observeDebtsByDueDateRange(fromDate: Long, toDate: Long): QueryFlow<List<CustomerDebt>> =
      observeDebts("SELECT * FROM customer_debts WHERE dueDate BETWEEN ? AND ? ORDER BY dueDate ASC") {
        it.bindLong(1, fromDate)
        it.bindLong(2, toDate)
      }

  /** Sets plannedInstallments (the boxed Integer) — the server calls it updateInstallments. */
  override fun updateDebt(id: Long, status: Int?, updatedAt: Long, continuation: OperationContinuation<*>): Any? =
      execute(continuation, "UPDATE customer_debts SET plannedInstallments = ?, updatedAt = ? WHERE id = ?") {
        // A null status stores NULL, clearing plannedInstallments.
        if (status == null) it.bindNull(1) else it.bindLong(1, status.toLong())
        it.bindLong(2, updatedAt)
        it.bindLong(3, id)
      }

  override fun getDebtsByBalance(customerId: Long, continuation: QueryContinuation<*>): Any? = notRecovered("getDebtsByBalance")

  /** DaoQueryTask kind 28. */
  override fun deleteAllPayments(continuation: TaskContinuation<*>): Any? =
      execute(continuation, "DELETE FROM customer_debt_payments") {}

  /**
   * Re-runs filtered on each customer_debts change, with a fixed customerId, so only that
   * customer's debts are emitted.
   */
  override fun observeFilteredDebts(fromDate: Long?, toDate: Long?, isPaid: Boolean?, customerId: Long): QueryFlow<List<CustomerDebt>> =
      QueryFlow.of(createFlow(__db, false, arrayOf("customer_debts")) { filtered(it, fromDate, toDate, isPaid, customerId) })

  /**
   * Lists every customer's debts, newest first, and re-emits on any change to customer_debts.
   */
  override fun observeAllDebts(): QueryFlow<List<CustomerDebt>> =
      observeDebts("SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts ORDER BY createdAt DESC") {}

  /**
   * Filters on createdAt, inclusive at both ends, across all customers.
   */
  override fun observeDebtsByDateRange(fromDate: Long, toDate: Long): QueryFlow<List<CustomerDebt>> =
      observeDebts("SELECT * FROM customer_debts WHERE createdAt BETWEEN ? AND ? ORDER BY createdAt DESC") {
        it.bindLong(1, fromDate)
        it.bindLong(2, toDate)
      }

  // ---- queries Kotlin callers name that the interface lacks ----

  /** Unpaid debts, earliest due date first, undated last (DaoQueryTask kinds 23/24). */
  suspend fun findUnpaid(): List<CustomerDebt> =
      performSuspending(__db, true, false) { debts(it, "\n        SELECT `customer_debts`.`id` AS `id`, `customer_debts`.`customerId` AS `customerId`, `customer_debts`.`transactionId` AS `transactionId`, `customer_debts`.`debtAmount` AS `debtAmount`, `customer_debts`.`paidAmount` AS `paidAmount`, `customer_debts`.`remainingAmount` AS `remainingAmount`, `customer_debts`.`dueDate` AS `dueDate`, `customer_debts`.`isPaid` AS `isPaid`, `customer_debts`.`paidAt` AS `paidAt`, `customer_debts`.`notes` AS `notes`, `customer_debts`.`createdAt` AS `createdAt`, `customer_debts`.`updatedAt` AS `updatedAt`, `customer_debts`.`deviceId` AS `deviceId`, `customer_debts`.`documentNumber` AS `documentNumber`, `customer_debts`.`plannedInstallments` AS `plannedInstallments` FROM customer_debts\n        WHERE isPaid = 0\n        ORDER BY\n            CASE WHEN dueDate IS NULL THEN 1 ELSE 0 END,\n            dueDate ASC\n    ") {} }

  /**
   * Same filter as getOverdueDebts but for all customers. The bound is strict, so a debt due
   * exactly at now is not overdue.
   */
  suspend fun findOverdue(now: Long): List<CustomerDebt> =
      performSuspending(__db, true, false) {
        debts(it, "SELECT * FROM customer_debts WHERE isPaid = 0 AND dueDate IS NOT NULL AND dueDate < ? ORDER BY dueDate ASC") { s -> s.bindLong(1, now) }
      }

  /**
   * Uses the same WHERE clause as findOverdue, so the count equals that list's size at the same
   * moment.
   */
  suspend fun countOverdue(now: Long): Int =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT COUNT(*) FROM customer_debts WHERE isPaid = 0 AND dueDate IS NOT NULL AND dueDate < ?")
        try {
          _stmt.bindLong(1, now)
          if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
          _stmt.close()
        }
      }

  /**
   * Unpaid debts due from from to to, both inclusive; rows with a NULL dueDate never satisfy
   * BETWEEN.
   */
  suspend fun findUpcoming(from: Long, to: Long): List<CustomerDebt> =
      performSuspending(__db, true, false) {
        debts(it, "SELECT * FROM customer_debts WHERE isPaid = 0 AND dueDate BETWEEN ? AND ? ORDER BY dueDate ASC") { s ->
          s.bindLong(1, from)
          s.bindLong(2, to)
        }
      }

  /**
   * Most recently paid first; in SQLite a NULL paidAt sorts last under DESC.
   */
  suspend fun findPaidByCustomer(customerId: Long): List<CustomerDebt> =
      performSuspending(__db, true, false) {
        debts(it, "SELECT * FROM customer_debts WHERE customerId = ? AND isPaid = 1 ORDER BY paidAt DESC") { s -> s.bindLong(1, customerId) }
      }

  /**
   * With several debts on one transaction, LIMIT 1 without ORDER BY returns any one of them.
   * Returns null when none match.
   */
  suspend fun getByTransactionId(transactionId: Long): CustomerDebt? =
      performSuspending(__db, true, false) {
        debts(it, "SELECT * FROM customer_debts WHERE transactionId = ? LIMIT 1") { s -> s.bindLong(1, transactionId) }.firstOrNull()
      }

  // ---- helpers ----

  private fun <R> start(continuation: Continuation<*>, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): Any? {
    // Wrapping performSuspending in a suspend lambda lets a plain function run it on the caller's
    // continuation. startCoroutineUninterceptedOrReturn returns the result directly when the work
    // finishes without suspending; otherwise it returns the suspension marker and resumes the
    // continuation later with the result or the exception.
    val body: suspend () -> R = { performSuspending(__db, isReadOnly, inTransaction, block) }
    // The cast only fixes the continuation's type argument, and nothing checks it at runtime.
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<R>)
  }

  /**
   * Shared write path: a read-write connection inside a transaction, one statement, and Unit as
   * the result. An empty bind lambda runs the SQL without parameters.
   */
  private fun execute(continuation: Continuation<*>, sql: String, bind: (SQLiteStatement) -> Unit): Any? =
      start(continuation, false, true) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          bind(_stmt)
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }

  /**
   * Re-runs debts with the same SQL and bind lambda whenever customer_debts changes. Only that
   * table is tracked, so changes to payments do not re-emit.
   */
  private fun observeDebts(sql: String, bind: (SQLiteStatement) -> Unit): QueryFlow<List<CustomerDebt>> =
      QueryFlow.of(createFlow(__db, false, arrayOf("customer_debts")) { debts(it, sql, bind) })

  /**
   * Each call returns a new list, empty when nothing matches. The statement is closed even if
   * binding or reading throws.
   */
  private fun debts(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<CustomerDebt> {
    val _stmt = connection.prepare(sql)
    try {
      bind(_stmt)
      val _result = mutableListOf<CustomerDebt>()
      while (_stmt.step()) _result.add(readCustomerDebt(_stmt))
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same read loop as debts, fixed to one debt's payments, newest first.
   */
  private fun payments(connection: SQLiteConnection, debtId: Long): List<CustomerDebtPayment> {
    val _stmt = connection.prepare("SELECT * FROM customer_debt_payments WHERE debtId = ? ORDER BY paymentDate DESC")
    try {
      _stmt.bindLong(1, debtId)
      val _result = mutableListOf<CustomerDebtPayment>()
      while (_stmt.step()) _result.add(readCustomerDebtPayment(_stmt))
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * COALESCE turns the SUM of zero rows, which is NULL, into 0.0, and only unpaid rows add to it.
   */
  internal fun outstanding(connection: SQLiteConnection, customerId: Long): Double {
    val _stmt = connection.prepare("SELECT COALESCE(SUM(remainingAmount), 0.0) FROM customer_debts WHERE customerId = ? AND isPaid = 0")
    try {
      _stmt.bindLong(1, customerId)
      return if (_stmt.step()) _stmt.getDouble(0) else 0.0
    } finally {
      _stmt.close()
    }
  }

  // Null bounds and a null isPaid leave that filter out; customerId null means every customer.
  private fun filtered(connection: SQLiteConnection, fromDate: Long?, toDate: Long?, isPaid: Boolean?, customerId: Long?): List<CustomerDebt> =
      debts(connection, "SELECT * FROM customer_debts WHERE (? IS NULL OR createdAt >= ?) AND (? IS NULL OR createdAt <= ?) AND (? IS NULL OR isPaid = ?) AND (? IS NULL OR customerId = ?) ORDER BY createdAt DESC") { s ->
        fun bindOpt(i: Int, v: Long?) = if (v == null) { s.bindNull(i); s.bindNull(i + 1) } else { s.bindLong(i, v); s.bindLong(i + 1, v) }
        // Each filter uses two placeholders, one for the IS NULL test and one for the comparison,
        // so bindOpt binds both. For example, fromDate 100, toDate null, isPaid false and
        // customerId null bind 100,100 / NULL,NULL / 0,0 / NULL,NULL, which leaves createdAt >=
        // 100 AND isPaid = 0.
        bindOpt(1, fromDate)
        bindOpt(3, toDate)
        bindOpt(5, isPaid?.let { if (it) 1L else 0L })
        bindOpt(7, customerId)
      }

  /**
   * Returns Nothing, so every member that delegates here throws on its first call instead of
   * producing a value.
   */
  private fun notRecovered(member: String): Nothing =
      throw UnsupportedOperationException("CustomerDebtDao.$member: its query is not recovered from the first commit")

  public companion object
}
