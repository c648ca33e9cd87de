package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** BalanceMovementDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class BalanceMovementDao_Impl(__db: RoomDatabase) : BalanceMovementDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getBalance(): Double {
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

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
