/*
 * Reads purchase orders for PurchaseOrderDao through Room's suspending connection API.
 * getPurchaseOrdersWithSupplier prepares one read-only query, binds the date range, steps through
 * the rows and maps each by column position into PurchaseOrderWithSupplier. getLastPoNumber passes
 * a QueryTask(-1), the database and the flags true, false to to5.j, then casts the result to
 * String?.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import unnamed.to5

/** Room-generated-shape implementation of PurchaseOrderDao on the Room 2.8 runtime. */
class PurchaseOrderDao_Impl(__db: RoomDatabase) : PurchaseOrderDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getPurchaseOrdersWithSupplier(startDate: Long, endDate: Long): List<PurchaseOrderWithSupplier> {
    // The LEFT JOIN keeps an order whose supplierId matches no supplier and gives it a NULL
    // supplierName. BETWEEN includes both ends: with startDate 100 and endDate 200, an order dated
    // 200 is returned.
    val _sql: String = "SELECT po.id, po.poNumber, po.orderDate, po.status, po.totalAmount, s.name AS supplierName FROM purchase_orders po LEFT JOIN suppliers s ON po.supplierId = s.id WHERE po.orderDate BETWEEN ? AND ? AND po.status != 'CANCELLED' ORDER BY po.orderDate ASC"
    // The flags true, false ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<PurchaseOrderWithSupplier> = mutableListOf()
        while (_stmt.step()) {
          // Column indexes follow the SELECT list. Only index 5, the joined supplier name, is
          // checked for NULL.
          _result.add(
            PurchaseOrderWithSupplier(
              _stmt.getLong(0),
              _stmt.getText(1),
              _stmt.getLong(2),
              _stmt.getText(3),
              _stmt.getDouble(4),
              if (_stmt.isNull(5)) null else _stmt.getText(5),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastPoNumber(): String? = to5.j(unnamed.QueryTask(-1), __db, true, false) as String?

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
