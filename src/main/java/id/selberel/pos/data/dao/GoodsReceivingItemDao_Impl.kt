/*
 * Reads the items of one goods receiving with a read-only performSuspending call. The call
 * prepares a statement, binds the receiving id, resolves every column index by name and maps each
 * row into a GoodsReceivingItem. The statement is closed in a finally block whether mapping
 * succeeds or throws.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.GoodsReceivingItem
import kotlin.reflect.KClass

/** Room-generated-shape implementation of GoodsReceivingItemDao on the Room 2.8 runtime. */
class GoodsReceivingItemDao_Impl(__db: RoomDatabase) : GoodsReceivingItemDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getByGoodsReceivingId(goodsReceivingId: Long): List<GoodsReceivingItem> {
    // Rows come back by ascending id; a receiving id with no items yields an empty list, not null.
    val _sql: String = "SELECT * FROM goods_receiving_items WHERE goodsReceivingId = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, goodsReceivingId)
        // Indexes are looked up once before stepping, and getColumnIndexOrThrow throws if the
        // result lacks a named column. Renaming a column therefore needs the matching string
        // changed here.
        val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cGoodsReceivingId: Int = getColumnIndexOrThrow(_stmt, "goodsReceivingId")
        val _cPurchaseOrderItemId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderItemId")
        val _cProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _cProductName: Int = getColumnIndexOrThrow(_stmt, "productName")
        val _cVariantId: Int = getColumnIndexOrThrow(_stmt, "variantId")
        val _cVariantName: Int = getColumnIndexOrThrow(_stmt, "variantName")
        val _cQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _cUnitCost: Int = getColumnIndexOrThrow(_stmt, "unitCost")
        val _cTotalCost: Int = getColumnIndexOrThrow(_stmt, "totalCost")
        val _cNewPrice: Int = getColumnIndexOrThrow(_stmt, "newPrice")
        val _cBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
        val _cUnitName: Int = getColumnIndexOrThrow(_stmt, "unitName")
        val _cConversionRate: Int = getColumnIndexOrThrow(_stmt, "conversionRate")
        val _cUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceivingItem> = mutableListOf()
        while (_stmt.step()) {
          // Arguments are positional and must follow GoodsReceivingItem's constructor order.
          // variantId, variantName, newPrice, batchId and unitName are checked with isNull and
          // become null; the other columns are read directly.
          _result.add(
            GoodsReceivingItem(
              _stmt.getLong(_cId),
              _stmt.getLong(_cGoodsReceivingId),
              _stmt.getLong(_cPurchaseOrderItemId),
              _stmt.getLong(_cProductId),
              _stmt.getText(_cProductName),
              if (_stmt.isNull(_cVariantId)) null else _stmt.getLong(_cVariantId),
              if (_stmt.isNull(_cVariantName)) null else _stmt.getText(_cVariantName),
              _stmt.getDouble(_cQuantity),
              _stmt.getDouble(_cUnitCost),
              _stmt.getDouble(_cTotalCost),
              if (_stmt.isNull(_cNewPrice)) null else _stmt.getDouble(_cNewPrice),
              if (_stmt.isNull(_cBatchId)) null else _stmt.getLong(_cBatchId),
              if (_stmt.isNull(_cUnitName)) null else _stmt.getText(_cUnitName),
              _stmt.getDouble(_cConversionRate),
              _stmt.getLong(_cUpdatedAt),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no type converters, since every column here is read as a number or text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
