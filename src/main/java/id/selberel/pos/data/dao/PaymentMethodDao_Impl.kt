/*
 * Implements the payment method DAO on a Room database. New rows go through one insert adapter.
 * Every other query or update prepares its own SQLite statement inside performSuspending, steps
 * it, and closes it in a finally block. Reads run read-only outside a transaction, while insert,
 * update and setActive run as writes inside a transaction. getByName, getFirst and getById share
 * readOne and differ only in their SQL and bound arguments. Booleans are stored as 1 or 0 and read
 * back with any nonzero value meaning true.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.PaymentMethod

/** PaymentMethodDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class PaymentMethodDao_Impl(__db: RoomDatabase) : PaymentMethodDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert; its statement names all five columns in the
   * same order that bind fills them.
   */
  private val __insertAdapterOfPaymentMethod: EntityInsertAdapter<PaymentMethod>

  init {
    this.__db = __db
    this.__insertAdapterOfPaymentMethod = object : EntityInsertAdapter<PaymentMethod>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; a nonzero id is
      // inserted as given, and one that already exists makes OR ABORT fail the insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `payment_methods` (`id`,`name`,`isActive`,`isDefault`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        // Parameter order must match the column list in createQuery: id, name, isActive,
        // isDefault, createdAt.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // Booleans are written as 1 or 0; the readers below treat any nonzero value as true.
        statement.bindLong(3, if (entity.isActive) 1L else 0L)
        statement.bindLong(4, if (entity.isDefault) 1L else 0L)
        statement.bindLong(5, entity.createdAt)
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the adapter's row id, which for an entity
   * with id 0 is the one SQLite just assigned.
   */
  public override suspend fun insert(paymentMethod: PaymentMethod): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethod.insertAndReturnId(_connection, paymentMethod)
  }

  public override suspend fun getAll(): List<PaymentMethod> {
    val _sql: String = "SELECT * FROM payment_methods ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once, before stepping, so SELECT * works whatever
        // the table's column order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<PaymentMethod> = mutableListOf()
        // Each step advances one row, so an empty table ends the loop at once and returns an empty
        // list.
        while (_stmt.step()) {
          val _item: PaymentMethod
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsDefault: Boolean = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = PaymentMethod(_tmpId, _tmpName, _tmpIsActive, _tmpIsDefault, _tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getByName(name: String): PaymentMethod? =
      readOne("SELECT * FROM payment_methods WHERE name = ? LIMIT 1") { it.bindText(1, name) }

  /**
   * The empty lambda binds nothing because this SQL has no parameters.
   */
  public override suspend fun getFirst(): PaymentMethod? = readOne("SELECT * FROM payment_methods ORDER BY id ASC LIMIT 1") {}

  public override suspend fun getById(id: Long): PaymentMethod? =
      readOne("SELECT * FROM payment_methods WHERE id = ? LIMIT 1") { it.bindLong(1, id) }

  /** The first row of [_sql] (its arguments bound by [bind]), or null. */
  private suspend fun readOne(_sql: String, bind: (SQLiteStatement) -> Unit): PaymentMethod? =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Arguments are bound before the column lookups and the step, so the caller's lambda must
      // bind every ? in the SQL.
      bind(_stmt)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      // Only one row is read; each caller's SQL also ends in LIMIT 1.
      if (_stmt.step()) {
        PaymentMethod(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
            _stmt.getLong(_columnIndexOfIsActive).toInt() != 0, _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0,
            _stmt.getLong(_columnIndexOfCreatedAt))
      } else {
        // No matching row gives null, e.g. getById for an id that was never inserted.
        null
      }
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun update(paymentMethod: PaymentMethod) {
    // createdAt is not in the SET list, so an update keeps the original creation time; an id that
    // matches no row changes nothing and raises no error.
    val _sql: String = "UPDATE payment_methods SET name = ?, isActive = ?, isDefault = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, paymentMethod.name)
        _stmt.bindLong(2, if (paymentMethod.isActive) 1L else 0L)
        _stmt.bindLong(3, if (paymentMethod.isDefault) 1L else 0L)
        _stmt.bindLong(4, paymentMethod.id)
        // One step runs the UPDATE; its changed-row count is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setActive(id: Long, isActive: Boolean) {
    // Only isActive changes, so name and isDefault keep their stored values.
    val _sql: String = "UPDATE payment_methods SET isActive = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isActive) 1L else 0L)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no type converters are declared for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
