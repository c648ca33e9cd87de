/*
 * Stores parked orders and their line items in open_orders and open_order_items. Two
 * EntityInsertAdapters built in init hold the upsert SQL and the field-to-placeholder binding.
 * insert and insertItems run them inside their own write transactions, while the companion's
 * insert and insertAll run the same adapters on a connection the caller already holds. Reads map
 * rows by column name into OpenOrder and OpenOrderItem, and deleteById clears items and order
 * together.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem

/** OpenOrderDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class OpenOrderDao_Impl(__db: RoomDatabase) : OpenOrderDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. The companion reaches them through a dao
   * instance, since a companion object may read its class's private members.
   */
  private val __insertAdapterOfOpenOrder: EntityInsertAdapter<OpenOrder>
  private val __insertAdapterOfOpenOrderItem: EntityInsertAdapter<OpenOrderItem>

  init {
    this.__db = __db
    this.__insertAdapterOfOpenOrder = object : EntityInsertAdapter<OpenOrder>() {
      // An id of 0 becomes NULL through nullif, letting SQLite assign a new id. Any other id
      // upserts, with OR REPLACE overwriting the row it conflicts with.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `open_orders` (`id`,`name`,`customerId`,`customerName`,`notes`,`totalAmount`,`userId`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered in the column-list order above. Adding a column means adding it
      // to the SQL and binding it here at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: OpenOrder) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // Each nullable field is read once into a local, and a null binds SQL NULL instead of a
        // value. customerId, customerName, notes, userId and deviceId follow this pattern.
        val _tmpCustomerId: Long? = entity.customerId
        if (_tmpCustomerId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCustomerId)
        }
        val _tmpCustomerName: String? = entity.customerName
        if (_tmpCustomerName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCustomerName)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNotes)
        }
        // totalAmount is bound as stored on the entity; nothing here recomputes it from the items.
        statement.bindDouble(6, entity.totalAmount)
        val _tmpUserId: Long? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUserId)
        }
        statement.bindLong(8, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceId)
        }
        statement.bindLong(10, entity.updatedAt)
      }
    }
    this.__insertAdapterOfOpenOrderItem = object : EntityInsertAdapter<OpenOrderItem>() {
      // Item rows have no deviceId or updatedAt column. The same nullif rule gives new items fresh
      // ids when their id is 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `open_order_items` (`id`,`orderId`,`productId`,`productName`,`productPrice`,`quantity`,`subtotal`,`variantId`,`variantName`,`unitId`,`unitName`,`notes`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OpenOrderItem) {
        statement.bindLong(1, entity.id)
        // orderId is written as the entity holds it, so it must already be the parent order's id
        // for findItemsByOrderId to find the item.
        statement.bindLong(2, entity.orderId)
        statement.bindLong(3, entity.productId)
        statement.bindText(4, entity.productName)
        statement.bindDouble(5, entity.productPrice)
        statement.bindDouble(6, entity.quantity)
        statement.bindDouble(7, entity.subtotal)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpVariantId)
        }
        val _tmpVariantName: String? = entity.variantName
        if (_tmpVariantName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVariantName)
        }
        val _tmpUnitId: Long? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUnitId)
        }
        val _tmpUnitName: String? = entity.unitName
        if (_tmpUnitName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitName)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpNotes)
        }
        // itemDiscountType is bound as text and both discount numbers as doubles, with no null
        // branch. findItemsByOrderId reads them back the same way.
        statement.bindText(13, entity.itemDiscountType)
        statement.bindDouble(14, entity.itemDiscountValue)
        statement.bindDouble(15, entity.itemDiscountAmount)
      }
    }
  }

  /**
   * Returns the new row id for an id of 0, otherwise the id written. This runs in a transaction
   * separate from insertItems.
   */
  public override suspend fun insert(order: OpenOrder): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOpenOrder.insertAndReturnId(_connection, order)
  }

  /**
   * Ids come back in the order of items. The whole list is written in one transaction, so an
   * exception on any item rolls back all of them.
   */
  public override suspend fun insertItems(items: List<OpenOrderItem>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOpenOrderItem.insertAndReturnIdsList(_connection, items)
  }

  public override suspend fun findById(id: Long): OpenOrder? {
    // Looks up by id; no row gives null.
    val _sql: String = "SELECT * FROM open_orders WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // Indexes come from column names rather than positions, so SELECT * keeps working if the
        // table's column order changes. A renamed column still throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // step is called once: the first matching row is mapped, and false means no row and a null
        // result.
        val _result: OpenOrder?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          // customerId, customerName, notes, userId and deviceId go through isNull so SQL NULL
          // maps to Kotlin null; the other columns are read directly.
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String? = if (_stmt.isNull(_columnIndexOfCustomerName)) null else _stmt.getText(_columnIndexOfCustomerName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpUserId: Long? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getLong(_columnIndexOfUserId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional and follow OpenOrder's constructor order.
          _result = OpenOrder(_tmpId, _tmpName, _tmpCustomerId, _tmpCustomerName, _tmpNotes, _tmpTotalAmount, _tmpUserId, _tmpCreatedAt, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllOpenOrders(): List<OpenOrder> {
    // Returns newest first by createdAt; no open orders gives an empty list.
    val _sql: String = "SELECT * FROM open_orders ORDER BY createdAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<OpenOrder> = mutableListOf()
        // Repeats findById's row mapping once per row.
        while (_stmt.step()) {
          val _item: OpenOrder
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpCustomerName: String? = if (_stmt.isNull(_columnIndexOfCustomerName)) null else _stmt.getText(_columnIndexOfCustomerName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpUserId: Long? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getLong(_columnIndexOfUserId)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = OpenOrder(_tmpId, _tmpName, _tmpCustomerId, _tmpCustomerName, _tmpNotes, _tmpTotalAmount, _tmpUserId, _tmpCreatedAt, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findItemsByOrderId(orderId: Long): List<OpenOrderItem> {
    // Returns one order's items in ascending id order; an unknown orderId gives an empty list.
    val _sql: String = "SELECT * FROM open_order_items WHERE orderId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, orderId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _columnIndexOfProductPrice: Int = getColumnIndexOrThrow(_stmt, "productPrice")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfSubtotal: Int = getColumnIndexOrThrow(_stmt, "subtotal")
        val _columnIndexOfVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfItemDiscountType: Int = getColumnIndexOrThrow(_stmt, "itemDiscountType")
        val _columnIndexOfItemDiscountValue: Int = getColumnIndexOrThrow(_stmt, "itemDiscountValue")
        val _columnIndexOfItemDiscountAmount: Int = getColumnIndexOrThrow(_stmt, "itemDiscountAmount")
        val _result: MutableList<OpenOrderItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: OpenOrderItem
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpOrderId: Long = _stmt.getLong(_columnIndexOfOrderId)
          val _tmpProductId: Long = _stmt.getLong(_columnIndexOfProductId)
          val _tmpProductName: String = _stmt.getText(_columnIndexOfProductName)
          val _tmpProductPrice: Double = _stmt.getDouble(_columnIndexOfProductPrice)
          val _tmpQuantity: Double = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpSubtotal: Double = _stmt.getDouble(_columnIndexOfSubtotal)
          // Only the five optional columns are null-checked; productName and itemDiscountType are
          // read as text without a null check.
          val _tmpVariantId: Long? = if (_stmt.isNull(_columnIndexOfVariantId)) null else _stmt.getLong(_columnIndexOfVariantId)
          val _tmpVariantName: String? = if (_stmt.isNull(_columnIndexOfVariantName)) null else _stmt.getText(_columnIndexOfVariantName)
          val _tmpUnitId: Long? = if (_stmt.isNull(_columnIndexOfUnitId)) null else _stmt.getLong(_columnIndexOfUnitId)
          val _tmpUnitName: String? = if (_stmt.isNull(_columnIndexOfUnitName)) null else _stmt.getText(_columnIndexOfUnitName)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpItemDiscountType: String = _stmt.getText(_columnIndexOfItemDiscountType)
          val _tmpItemDiscountValue: Double = _stmt.getDouble(_columnIndexOfItemDiscountValue)
          val _tmpItemDiscountAmount: Double = _stmt.getDouble(_columnIndexOfItemDiscountAmount)
          // Passes fifteen positional arguments, matching OpenOrderItem's constructor order and
          // the item adapter's column list.
          _item = OpenOrderItem(_tmpId, _tmpOrderId, _tmpProductId, _tmpProductName, _tmpProductPrice, _tmpQuantity, _tmpSubtotal, _tmpVariantId, _tmpVariantName, _tmpUnitId, _tmpUnitName, _tmpNotes, _tmpItemDiscountType, _tmpItemDiscountValue, _tmpItemDiscountAmount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both deletes share one write transaction, items first and then the order, so an exception part
   * way leaves both tables as they were. An id that does not exist deletes nothing and does not
   * throw.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    for (_sql in arrayOf("DELETE FROM open_order_items WHERE orderId = ?", "DELETE FROM open_orders WHERE id = ?")) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // One step executes the delete; the affected row count is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * These statics open no transaction or connection of their own; the caller passes a connection.
   * An order and its items can thus be written together inside one write the caller controls,
   * unlike the separate transactions of insert and insertItems. getRequiredConverters is empty
   * because every column is bound as a number or text.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** insert's body on a given connection (SwitchedCallback runs it inside a write). */
    @JvmStatic
    public fun insert(dao: OpenOrderDao_Impl, order: OpenOrder, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfOpenOrder.insertAndReturnId(connection, order)

    /** insertItems' body on a given connection. */
    @JvmStatic
    public fun insertAll(dao: OpenOrderDao_Impl, items: List<OpenOrderItem>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfOpenOrderItem.insertAndReturnIdsList(connection, items)
  }
}
