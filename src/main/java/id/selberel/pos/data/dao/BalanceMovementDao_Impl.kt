/*
 * Reads the cash balance ledger through Room's connection API. Each method prepares one SQL
 * statement on a read-only connection from performSuspending, steps it and maps the columns by
 * position. The statement is closed in a finally block, even when mapping throws. getBalance folds
 * every amount into one number, while getRecent turns the newest rows into BalanceMovement
 * objects.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.BalanceMovement

/** BalanceMovementDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class BalanceMovementDao_Impl(__db: RoomDatabase) : BalanceMovementDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getBalance(): Double {
    // COALESCE turns the NULL that SUM gives over an empty table into 0.0, so a ledger with no
    // movements reads as a zero balance.
    val _sql: String = "SELECT COALESCE(SUM(amount), 0.0) FROM balance_movements"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Double
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRecent(limit: Int): List<BalanceMovement> {
    // Rows with the same createdAt fall back to the larger id, so their order stays stable between
    // calls. SQLite treats a negative LIMIT as no limit.
    val _sql: String = "SELECT id, type, amount, balanceBefore, balanceAfter, referenceType, referenceId, paymentMethod, " +
        "paymentMethodId, description, notes, userId, shiftId, createdAt, deviceId, updatedAt FROM balance_movements " +
        "ORDER BY createdAt DESC, id DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        val _result: MutableList<BalanceMovement> = mutableListOf()
        while (_stmt.step()) {
          // The nullable columns go through these two helpers, which check isNull first. Columns
          // 0-4, 9, 13 and 15 are read directly as non-null values.
          fun long(i: Int): Long? = if (_stmt.isNull(i)) null else _stmt.getLong(i)
          fun text(i: Int): String? = if (_stmt.isNull(i)) null else _stmt.getText(i)
          _result.add(BalanceMovement(_stmt.getLong(0), _stmt.getText(1), _stmt.getDouble(2), _stmt.getDouble(3),
              _stmt.getDouble(4), text(5), long(6), text(7), long(8), _stmt.getText(9), text(10), long(11), long(12),
              _stmt.getLong(13), text(14), _stmt.getLong(15)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, since every column maps straight to a SQLite type with no converter
     * class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
