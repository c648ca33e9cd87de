/*
 * Implements two purchase-side queries on goods_receivings. Each one runs through
 * performSuspending as a read-only call with no transaction. Its statement is prepared, bound and
 * stepped, then closed in a finally block. getTotalByShiftId folds supplier debts and the purchase
 * order's type into a single total, while sumByDateRange groups receivings into calendar months.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/** Room-generated-shape implementation of GoodsReceivingDao on the Room 2.8 runtime. */
class GoodsReceivingDao_Impl(__db: RoomDatabase) : GoodsReceivingDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getTotalByShiftId(shiftId: Long): Double {
    // Each receiving counts as totalAmount less its supplier_debts, e.g. 1,000,000 with debts of
    // 400,000 adds 600,000. A receiving with no debts subtracts 0. Consignment orders and
    // receivings without a matching purchase order drop out, and no rows gives 0.0.
    val _sql: String = "SELECT IFNULL(SUM(gr.totalAmount - (SELECT IFNULL(SUM(d.debtAmount), 0) FROM supplier_debts d WHERE d.goodsReceivingId = gr.id)), 0.0) " +
      "FROM goods_receivings gr JOIN purchase_orders po ON po.id = gr.purchaseOrderId WHERE po.type != 'CONSIGNMENT' AND gr.shiftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, shiftId)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else 0.0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun sumByDateRange(startDate: Long, endDate: Long): List<MonthlyPurchase> {
    // receivingDate is in milliseconds, so it is divided by 1000 before strftime. BETWEEN includes
    // both ends, and a month with no receivings produces no row.
    val _sql: String = "SELECT strftime('%Y-%m', receivingDate / 1000, 'unixepoch', 'localtime') AS month, IFNULL(SUM(totalAmount), 0.0) AS totalPurchase FROM goods_receivings WHERE receivingDate BETWEEN ? AND ? GROUP BY month ORDER BY month ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<MonthlyPurchase> = mutableListOf()
        while (_stmt.step()) {
          _result.add(MonthlyPurchase(_stmt.getText(0), _stmt.getDouble(1)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
