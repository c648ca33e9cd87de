/*
 * Reads and writes suppliers rows by preparing SQL on the connection that Room's performSuspending
 * provides, with (true, false) for reads and (false, true) for writes. Each method prepares one
 * statement, binds it, steps it and closes it in a finally block. insert then reads
 * last_insert_rowid() on the same connection to return the new id. __bindSupplier and
 * __readSupplier hold the column positions and names that insert, update and the two reads share.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.Supplier
import kotlin.reflect.KClass

/** Room-generated-shape implementation of SupplierDao on the Room 2.8 runtime (DBUtil.performSuspending over SQLiteConnection). */
class SupplierDao_Impl(__db: RoomDatabase) : SupplierDao {
  private val __db: RoomDatabase = __db

  public override suspend fun getById(id: Long): Supplier? {
    val _sql: String = "SELECT * FROM suppliers WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // step() returns true when a row exists; only that first row is mapped, and a missing id
        // yields null.
        if (_stmt.step()) __readSupplier(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateTotalDebt(supplierId: Long, totalDebt: Double?, updatedAt: Long) {
    // IFNULL turns a bound NULL into 0.0, so a null totalDebt sets currentDebt to 0.0.
    val _sql: String = "UPDATE suppliers SET currentDebt = IFNULL(?, 0.0), updatedAt = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null total needs bindNull because bindDouble takes a non-null Double.
        if (totalDebt == null) _stmt.bindNull(1) else _stmt.bindDouble(1, totalDebt)
        _stmt.bindLong(2, updatedAt)
        _stmt.bindLong(3, supplierId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllActive(): List<Supplier> {
    val _sql: String = "SELECT * FROM suppliers WHERE isActive = 1 ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Supplier> = mutableListOf()
        // Rows are mapped until step() returns false, so with no active supplier the result is an
        // empty list.
        while (_stmt.step()) _result.add(__readSupplier(_stmt))
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(supplier: Supplier): Long {
    // id is not in the column list, so SQLite assigns it and supplier.id plays no part in the
    // insert.
    val _sql: String = "INSERT INTO suppliers (name, phone, email, address, contactPerson, notes, currentDebt, isActive, createdAt, updatedAt, code, deviceId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindSupplier(_stmt, supplier)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // last_insert_rowid() belongs to the connection, and this runs on that same connection
      // inside the same block right after the insert stepped, so it returns the row just written;
      // use closes the statement.
      _connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }
  }

  public override suspend fun update(supplier: Supplier) {
    val _sql: String = "UPDATE suppliers SET name = ?, phone = ?, email = ?, address = ?, contactPerson = ?, notes = ?, currentDebt = ?, isActive = ?, createdAt = ?, updatedAt = ?, code = ?, deviceId = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindSupplier(_stmt, supplier)
        // __bindSupplier fills placeholders 1 to 12, so the WHERE id is placeholder 13; an id with
        // no row changes nothing.
        _stmt.bindLong(13, supplier.id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __bindSupplier(_stmt: SQLiteStatement, s: Supplier) {
    _stmt.bindText(1, s.name)
    // phone, email, address, contactPerson and notes take placeholders 2 to 6 by list position, so
    // i = 0 (phone) binds 2 and i = 4 (notes) binds 6.
    listOf(s.phone, s.email, s.address, s.contactPerson, s.notes).forEachIndexed { i, v -> if (v == null) _stmt.bindNull(2 + i) else _stmt.bindText(2 + i, v) }
    _stmt.bindDouble(7, s.currentDebt)
    _stmt.bindLong(8, if (s.isActive) 1L else 0L)
    _stmt.bindLong(9, s.createdAt)
    _stmt.bindLong(10, s.updatedAt)
    if (s.code == null) _stmt.bindNull(11) else _stmt.bindText(11, s.code)
    if (s.deviceId == null) _stmt.bindNull(12) else _stmt.bindText(12, s.deviceId)
  }

  // Maps the current row of a SELECT * FROM suppliers by column name.
  private fun __readSupplier(_stmt: SQLiteStatement): Supplier {
    // Indexes are resolved by name on every call, so the column order of the table does not
    // matter; in getAllActive this lookup runs once per row.
    val _cId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _cName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _cPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
    val _cEmail: Int = getColumnIndexOrThrow(_stmt, "email")
    val _cAddress: Int = getColumnIndexOrThrow(_stmt, "address")
    val _cContactPerson: Int = getColumnIndexOrThrow(_stmt, "contactPerson")
    val _cNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
    val _cCurrentDebt: Int = getColumnIndexOrThrow(_stmt, "currentDebt")
    val _cIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
    val _cCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _cUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    val _cCode: Int = getColumnIndexOrThrow(_stmt, "code")
    val _cDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
    return Supplier(
      _stmt.getLong(_cId),
      _stmt.getText(_cName),
      if (_stmt.isNull(_cPhone)) null else _stmt.getText(_cPhone),
      if (_stmt.isNull(_cEmail)) null else _stmt.getText(_cEmail),
      if (_stmt.isNull(_cAddress)) null else _stmt.getText(_cAddress),
      if (_stmt.isNull(_cContactPerson)) null else _stmt.getText(_cContactPerson),
      if (_stmt.isNull(_cNotes)) null else _stmt.getText(_cNotes),
      _stmt.getDouble(_cCurrentDebt),
      _stmt.getLong(_cIsActive).toInt() != 0,
      _stmt.getLong(_cCreatedAt),
      _stmt.getLong(_cUpdatedAt),
      if (_stmt.isNull(_cCode)) null else _stmt.getText(_cCode),
      if (_stmt.isNull(_cDeviceId)) null else _stmt.getText(_cDeviceId),
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
