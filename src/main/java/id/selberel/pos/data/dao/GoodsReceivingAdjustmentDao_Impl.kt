/*
 * Reads the adjustments recorded against one goods receiving through Room's suspending connection
 * API. The query binds the receiving id, finds each column by name, steps through the rows in id
 * order and builds one GoodsReceivingAdjustment per row, closing the statement in every case.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.GoodsReceivingAdjustment
import kotlin.reflect.KClass

/** Room-generated-shape implementation of GoodsReceivingAdjustmentDao on the Room 2.8 runtime. */
class GoodsReceivingAdjustmentDao_Impl(__db: RoomDatabase) : GoodsReceivingAdjustmentDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getAdjustmentsByReceiving(goodsReceivingId: Long): List<GoodsReceivingAdjustment> {
    val _sql: String = "SELECT * FROM goods_receiving_adjustments WHERE goodsReceivingId = ? ORDER BY id ASC"
    // The flags make this a read-only use of the connection, outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fills the single placeholder; a receiving with no adjustments gives an empty list.
        _stmt.bindLong(1, goodsReceivingId)
        // Throws if a column is missing from the result, before any row is read.
        val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cGoodsReceivingId: Int = getColumnIndexOrThrow(_stmt, "goodsReceivingId")
        val _cLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _cAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _cAddToCost: Int = getColumnIndexOrThrow(_stmt, "addToCost")
        val _cCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _cUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceivingAdjustment> = mutableListOf()
        while (_stmt.step()) {
          // addToCost is stored as an integer: 1 gives true, 0 gives false.
          _result.add(
            GoodsReceivingAdjustment(
              _stmt.getLong(_cId),
              _stmt.getLong(_cGoodsReceivingId),
              _stmt.getText(_cLabel),
              _stmt.getDouble(_cAmount),
              _stmt.getLong(_cAddToCost).toInt() != 0,
              _stmt.getLong(_cCreatedAt),
              _stmt.getLong(_cUpdatedAt),
            )
          )
        }
        _result
      } finally {
        // Runs even when a lookup or read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
