/*
 * Runs CustomerOrderDao against SQLite through a RoomDatabase. Entity writes go through adapters
 * that bind each field of a CustomerOrder or CustomerOrderItem by position, while the narrower
 * updates, deletes and reads prepare their own SQL. Each overriding method hands its work to
 * performSuspending: writes run on a read-write connection inside a transaction, and reads run on
 * a read-only connection outside one. Rows come back through readCustomerOrder and
 * readCustomerOrderItem, which look columns up by name, so select order need not match bind order.
 * Every hand-prepared statement is closed in a finally block, whether or not its step throws.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem

/** CustomerOrderDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class CustomerOrderDao_Impl(__db: RoomDatabase) : CustomerOrderDao {
  /**
   * The one database every call here runs on; the adapters hold no connection and are given one
   * per call.
   */
  private val __db: RoomDatabase = __db

  /**
   * Inserts one customer_orders row. The 26 placeholders follow the column list in order, so
   * adding a column means changing the SQL text and the bind indexes together.
   */
  private val __insertAdapterOfCustomerOrder: EntityInsertAdapter<CustomerOrder> = object : EntityInsertAdapter<CustomerOrder>() {
    // nullif(?, 0) turns an id of 0 into NULL, so an unsaved order with id 0 gets its id from
    // SQLite when id is the integer primary key. Under OR REPLACE, a row that conflicts on a
    // unique key is replaced instead of failing the insert.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_orders` (`id`,`orderNumber`,`customerId`,`customerName`,`customerPhone`,`pickupDate`,`status`,`totalAmount`,`paidAmount`,`remainingAmount`,`paymentStatus`,`paymentMethodId`,`paymentMethodName`,`notes`,`reminderSent`,`createdAt`,`updatedAt`,`completedAt`,`transactionId`,`subtotalAmount`,`discountAmount`,`taxAmount`,`additionalFee`,`deliveryFee`,`paymentCustomerId`,`paymentNote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Indexes are 1-based and follow the column list. Nullable fields are bound as SQL NULL, not
    // as a placeholder value; for example, a null customerId binds NULL at index 3.
    override fun bind(statement: SQLiteStatement, entity: CustomerOrder) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.orderNumber)
      val _tmpCustomerId = entity.customerId
      if (_tmpCustomerId == null) statement.bindNull(3) else statement.bindLong(3, _tmpCustomerId)
      statement.bindText(4, entity.customerName)
      val _tmpCustomerPhone = entity.customerPhone
      if (_tmpCustomerPhone == null) statement.bindNull(5) else statement.bindText(5, _tmpCustomerPhone)
      statement.bindLong(6, entity.pickupDate)
      statement.bindText(7, entity.status)
      statement.bindDouble(8, entity.totalAmount)
      statement.bindDouble(9, entity.paidAmount)
      statement.bindDouble(10, entity.remainingAmount)
      statement.bindText(11, entity.paymentStatus)
      val _tmpPaymentMethodId = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(12) else statement.bindLong(12, _tmpPaymentMethodId)
      val _tmpPaymentMethodName = entity.paymentMethodName
      if (_tmpPaymentMethodName == null) statement.bindNull(13) else statement.bindText(13, _tmpPaymentMethodName)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(14) else statement.bindText(14, _tmpNotes)
      // reminderSent is stored as 1 or 0, and readCustomerOrder turns any nonzero value back into
      // true.
      statement.bindLong(15, if (entity.reminderSent) 1L else 0L)
      statement.bindLong(16, entity.createdAt)
      statement.bindLong(17, entity.updatedAt)
      val _tmpCompletedAt = entity.completedAt
      if (_tmpCompletedAt == null) statement.bindNull(18) else statement.bindLong(18, _tmpCompletedAt)
      val _tmpTransactionId = entity.transactionId
      if (_tmpTransactionId == null) statement.bindNull(19) else statement.bindLong(19, _tmpTransactionId)
      statement.bindDouble(20, entity.subtotalAmount)
      statement.bindDouble(21, entity.discountAmount)
      statement.bindDouble(22, entity.taxAmount)
      statement.bindDouble(23, entity.additionalFee)
      statement.bindDouble(24, entity.deliveryFee)
      val _tmpPaymentCustomerId = entity.paymentCustomerId
      if (_tmpPaymentCustomerId == null) statement.bindNull(25) else statement.bindLong(25, _tmpPaymentCustomerId)
      val _tmpPaymentNote = entity.paymentNote
      if (_tmpPaymentNote == null) statement.bindNull(26) else statement.bindText(26, _tmpPaymentNote)
    }
  }

  /**
   * Item insert with the same rules as the order insert: an id of 0 becomes NULL through nullif,
   * and the 18 placeholders follow the column list in order.
   */
  private val __insertAdapterOfCustomerOrderItem: EntityInsertAdapter<CustomerOrderItem> = object : EntityInsertAdapter<CustomerOrderItem>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_order_items` (`id`,`orderId`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`variantId`,`variantName`,`quantity`,`subtotal`,`notes`,`unit`,`unitId`,`unitName`,`baseQuantity`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerOrderItem) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.orderId)
      val _tmpProductId = entity.productId
      if (_tmpProductId == null) statement.bindNull(3) else statement.bindLong(3, _tmpProductId)
      statement.bindText(4, entity.productName)
      statement.bindDouble(5, entity.productPrice)
      statement.bindDouble(6, entity.productPurchasePrice)
      val _tmpVariantId = entity.variantId
      if (_tmpVariantId == null) statement.bindNull(7) else statement.bindLong(7, _tmpVariantId)
      val _tmpVariantName = entity.variantName
      if (_tmpVariantName == null) statement.bindNull(8) else statement.bindText(8, _tmpVariantName)
      statement.bindDouble(9, entity.quantity)
      statement.bindDouble(10, entity.subtotal)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(11) else statement.bindText(11, _tmpNotes)
      val _tmpUnit = entity.unit
      if (_tmpUnit == null) statement.bindNull(12) else statement.bindText(12, _tmpUnit)
      val _tmpUnitId = entity.unitId
      if (_tmpUnitId == null) statement.bindNull(13) else statement.bindLong(13, _tmpUnitId)
      val _tmpUnitName = entity.unitName
      if (_tmpUnitName == null) statement.bindNull(14) else statement.bindText(14, _tmpUnitName)
      val _tmpBaseQuantity = entity.baseQuantity
      // baseQuantity is a nullable Double, so an item without one keeps NULL rather than 0.0.
      if (_tmpBaseQuantity == null) statement.bindNull(15) else statement.bindDouble(15, _tmpBaseQuantity)
      statement.bindText(16, entity.itemDiscountType)
      statement.bindDouble(17, entity.itemDiscountValue)
      statement.bindDouble(18, entity.itemDiscountAmount)
    }
  }

  /**
   * Deletes by primary key alone; only entity.id is read, so the other fields of the passed order
   * make no difference.
   */
  private val __deleteAdapterOfCustomerOrder: EntityDeleteOrUpdateAdapter<CustomerOrder> = object : EntityDeleteOrUpdateAdapter<CustomerOrder>() {
    override fun createQuery(): String = "DELETE FROM `customer_orders` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: CustomerOrder) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * Full-row update that rewrites all 26 columns from the entity, so any stale field in the passed
   * object overwrites the stored value. OR ABORT stops the statement on a constraint conflict.
   */
  private val __updateAdapterOfCustomerOrder: EntityDeleteOrUpdateAdapter<CustomerOrder> = object : EntityDeleteOrUpdateAdapter<CustomerOrder>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `customer_orders` SET `id` = ?,`orderNumber` = ?,`customerId` = ?,`customerName` = ?,`customerPhone` = ?,`pickupDate` = ?,`status` = ?,`totalAmount` = ?,`paidAmount` = ?,`remainingAmount` = ?,`paymentStatus` = ?,`paymentMethodId` = ?,`paymentMethodName` = ?,`notes` = ?,`reminderSent` = ?,`createdAt` = ?,`updatedAt` = ?,`completedAt` = ?,`transactionId` = ?,`subtotalAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`additionalFee` = ?,`deliveryFee` = ?,`paymentCustomerId` = ?,`paymentNote` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: CustomerOrder) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.orderNumber)
      val _tmpCustomerId = entity.customerId
      if (_tmpCustomerId == null) statement.bindNull(3) else statement.bindLong(3, _tmpCustomerId)
      statement.bindText(4, entity.customerName)
      val _tmpCustomerPhone = entity.customerPhone
      if (_tmpCustomerPhone == null) statement.bindNull(5) else statement.bindText(5, _tmpCustomerPhone)
      statement.bindLong(6, entity.pickupDate)
      statement.bindText(7, entity.status)
      statement.bindDouble(8, entity.totalAmount)
      statement.bindDouble(9, entity.paidAmount)
      statement.bindDouble(10, entity.remainingAmount)
      statement.bindText(11, entity.paymentStatus)
      val _tmpPaymentMethodId = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(12) else statement.bindLong(12, _tmpPaymentMethodId)
      val _tmpPaymentMethodName = entity.paymentMethodName
      if (_tmpPaymentMethodName == null) statement.bindNull(13) else statement.bindText(13, _tmpPaymentMethodName)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(14) else statement.bindText(14, _tmpNotes)
      statement.bindLong(15, if (entity.reminderSent) 1L else 0L)
      statement.bindLong(16, entity.createdAt)
      statement.bindLong(17, entity.updatedAt)
      val _tmpCompletedAt = entity.completedAt
      if (_tmpCompletedAt == null) statement.bindNull(18) else statement.bindLong(18, _tmpCompletedAt)
      val _tmpTransactionId = entity.transactionId
      if (_tmpTransactionId == null) statement.bindNull(19) else statement.bindLong(19, _tmpTransactionId)
      statement.bindDouble(20, entity.subtotalAmount)
      statement.bindDouble(21, entity.discountAmount)
      statement.bindDouble(22, entity.taxAmount)
      statement.bindDouble(23, entity.additionalFee)
      statement.bindDouble(24, entity.deliveryFee)
      val _tmpPaymentCustomerId = entity.paymentCustomerId
      if (_tmpPaymentCustomerId == null) statement.bindNull(25) else statement.bindLong(25, _tmpPaymentCustomerId)
      val _tmpPaymentNote = entity.paymentNote
      if (_tmpPaymentNote == null) statement.bindNull(26) else statement.bindText(26, _tmpPaymentNote)
    // The 27th placeholder is the WHERE id, bound apart from the id written at index 1. Both carry
    // entity.id, so the row keeps its id.
    statement.bindLong(27, entity.id)
  }
  }

  /**
   * Returns the inserted row's id. When the order had id 0, this is the id SQLite assigned, which
   * items then need as their orderId.
   */
  override suspend fun insert(order: CustomerOrder): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerOrder.insertAndReturnId(_connection, order)
      }

  /**
   * Inserts every item inside one transaction and returns their row ids in the same order as the
   * list.
   */
  override suspend fun insertItems(items: List<CustomerOrderItem>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerOrderItem.insertAndReturnIdsList(_connection, items)
      }

  /**
   * The changed-row count from handle is dropped, so an order whose id is not stored is left as it
   * was without any error.
   */
  override suspend fun update(order: CustomerOrder) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfCustomerOrder.handle(_connection, order)
    }
  }

  /**
   * Removes only the customer_orders row; this method does not call deleteItemsByOrderId.
   */
  override suspend fun delete(order: CustomerOrder) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfCustomerOrder.handle(_connection, order)
    }
  }

  /**
   * A single step runs the DELETE once for every item with that orderId; no matching rows is not
   * an error.
   */
  override suspend fun deleteItemsByOrderId(orderId: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM customer_order_items WHERE orderId = ?")
      try {
        _stmt.bindLong(1, orderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one order: if step finds no row the result is null, otherwise only the first row
   * is mapped.
   */
  override suspend fun getById(id: Long): CustomerOrder? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM customer_orders WHERE id = ?")
        try {
          _stmt.bindLong(1, id)
          if (_stmt.step()) readCustomerOrder(_stmt) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * Changes only status and updatedAt and leaves the payment and fee columns as stored. The status
   * text is written exactly as given.
   */
  override suspend fun updateStatus(id: Long, status: String, updatedAt: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("UPDATE customer_orders SET status = ?, updatedAt = ? WHERE id = ?")
      try {
        _stmt.bindText(1, status)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Orders come sorted by pickupDate, earliest first, with id breaking ties. For example,
   * (pickupDate 500, id 9) comes before (500, id 12) on every call.
   */
  override suspend fun getAll(): List<CustomerOrder> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM customer_orders ORDER BY pickupDate ASC, id ASC")
        try {
          val _result = mutableListOf<CustomerOrder>()
          // Each step moves to the next row, and readCustomerOrder reads whichever row the
          // statement is on, so it is called only after step returns true.
          while (_stmt.step()) _result.add(readCustomerOrder(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * One order's items sorted by id; an orderId with no items gives an empty list.
   */
  override suspend fun getItemsByOrderId(orderId: Long): List<CustomerOrderItem> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM customer_order_items WHERE orderId = ? ORDER BY id ASC")
        try {
          _stmt.bindLong(1, orderId)
          val _result = mutableListOf<CustomerOrderItem>()
          while (_stmt.step()) _result.add(readCustomerOrderItem(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Rewrites the discount, tax, fee and total columns plus updatedAt, while subtotalAmount,
   * paidAmount and paymentStatus stay as stored. The caller therefore supplies totalAmount and
   * remainingAmount already consistent with those columns.
   */
  override suspend fun updateFees(
      id: Long, discountAmount: Double, taxAmount: Double, additionalFee: Double, deliveryFee: Double,
      totalAmount: Double, remainingAmount: Double, updatedAt: Long,
  ) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(
          "UPDATE customer_orders SET discountAmount = ?, taxAmount = ?, additionalFee = ?, deliveryFee = ?, totalAmount = ?, remainingAmount = ?, updatedAt = ? WHERE id = ?")
      try {
        // Bind order follows the SET list, with the id last for the WHERE clause; for example,
        // index 5 is totalAmount and index 8 is id.
        _stmt.bindDouble(1, discountAmount)
        _stmt.bindDouble(2, taxAmount)
        _stmt.bindDouble(3, additionalFee)
        _stmt.bindDouble(4, deliveryFee)
        _stmt.bindDouble(5, totalAmount)
        _stmt.bindDouble(6, remainingAmount)
        _stmt.bindLong(7, updatedAt)
        _stmt.bindLong(8, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
