/*
 * Implements ShiftDao for the shifts table on Room's connection API. One insert adapter, built in
 * init, serves insert, insertAll and the companion's writeAll. The two reads prepare a SELECT *,
 * resolve each column by name and map every row to a Shift, closing the statement in a finally.
 * Every suspend method goes through performSuspending: reads run read-only with no transaction,
 * and writes run inside a transaction.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.Shift

/** ShiftDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class ShiftDao_Impl(__db: RoomDatabase) : ShiftDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused; it holds the INSERT text and the binding of a Shift onto it.
   */
  private val __insertAdapterOfShift: EntityInsertAdapter<Shift>

  init {
    this.__db = __db
    this.__insertAdapterOfShift = object : EntityInsertAdapter<Shift>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. A nonzero id is
      // kept, and OR REPLACE deletes any row it conflicts with before inserting. Example: Shift(id
      // = 0) gets a new id, while Shift(id = 7) overwrites row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shifts` (`id`,`userId`,`openingCash`,`closingCash`,`openedAt`,`closedAt`,`status`,`notes`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column order of createQuery. Nullable fields bind NULL
      // explicitly when absent.
      protected override fun bind(statement: SQLiteStatement, entity: Shift) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindDouble(3, entity.openingCash)
        val _tmpClosingCash: Double? = entity.closingCash
        if (_tmpClosingCash == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpClosingCash)
        }
        statement.bindLong(5, entity.openedAt)
        val _tmpClosedAt: Long? = entity.closedAt
        if (_tmpClosedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpClosedAt)
        }
        statement.bindText(7, entity.status)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNotes)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceId)
        }
        statement.bindLong(10, entity.updatedAt)
      }
    }
  }

  /**
   * Returns the rowid of the written row: the new id when the shift had id 0, otherwise the id it
   * carried.
   */
  public override suspend fun insert(shift: Shift): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShift.insertAndReturnId(_connection, shift)
  }

  /**
   * Every row goes through the one transaction that performSuspending opens, so an exception on
   * any row rolls back the whole list.
   */
  public override suspend fun insertAll(shifts: List<Shift>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShift.insert(_connection, shifts)
  }

  public override suspend fun findById(id: Long): Shift? {
    val _sql: String = "SELECT * FROM shifts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // SELECT * has no fixed column order, so each index is looked up by name. A missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningCash: Int = getColumnIndexOrThrow(_stmt, "openingCash")
        val _columnIndexOfClosingCash: Int = getColumnIndexOrThrow(_stmt, "closingCash")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Shift?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningCash: Double = _stmt.getDouble(_columnIndexOfOpeningCash)
          // isNull is checked before the typed read, so a NULL stays null instead of becoming 0.0.
          val _tmpClosingCash: Double? = if (_stmt.isNull(_columnIndexOfClosingCash)) null else _stmt.getDouble(_columnIndexOfClosingCash)
          val _tmpOpenedAt: Long = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpClosedAt: Long? = if (_stmt.isNull(_columnIndexOfClosedAt)) null else _stmt.getLong(_columnIndexOfClosedAt)
          // status, like the other non-null fields, is read with no NULL check.
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = Shift(_tmpId, _tmpUserId, _tmpOpeningCash, _tmpClosingCash, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpNotes, _tmpDeviceId, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<Shift> {
    // Shifts come back with the most recent opening first, and shifts with the same openedAt come
    // back in no set order. An empty table gives an empty list.
    val _sql: String = "SELECT * FROM shifts ORDER BY openedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfOpeningCash: Int = getColumnIndexOrThrow(_stmt, "openingCash")
        val _columnIndexOfClosingCash: Int = getColumnIndexOrThrow(_stmt, "closingCash")
        val _columnIndexOfOpenedAt: Int = getColumnIndexOrThrow(_stmt, "openedAt")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<Shift> = mutableListOf()
        // Each stepped row becomes one Shift, built with the column indexes resolved once above
        // the loop.
        while (_stmt.step()) {
          val _item: Shift
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long = _stmt.getLong(_columnIndexOfUserId)
          val _tmpOpeningCash: Double = _stmt.getDouble(_columnIndexOfOpeningCash)
          val _tmpClosingCash: Double? = if (_stmt.isNull(_columnIndexOfClosingCash)) null else _stmt.getDouble(_columnIndexOfClosingCash)
          val _tmpOpenedAt: Long = _stmt.getLong(_columnIndexOfOpenedAt)
          val _tmpClosedAt: Long? = if (_stmt.isNull(_columnIndexOfClosedAt)) null else _stmt.getLong(_columnIndexOfClosedAt)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = Shift(_tmpId, _tmpUserId, _tmpOpeningCash, _tmpClosingCash, _tmpOpenedAt, _tmpClosedAt, _tmpStatus, _tmpNotes, _tmpDeviceId, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every Shift field maps straight to a SQLite integer, real or
     * text column, so no type converters are needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** insertAll's body on a given connection (DispatchingAction runs it inside a write). */
    @JvmStatic
    public fun writeAll(dao: ShiftDao_Impl, shifts: List<Shift>, connection: SQLiteConnection) {
      // Opens no transaction and no connection of its own, so the caller's connection and
      // transaction decide whether the batch is atomic. A companion may reach the private adapter.
      dao.__insertAdapterOfShift.insert(connection, shifts)
    }
  }
}
