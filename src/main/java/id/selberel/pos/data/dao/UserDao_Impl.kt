/*
 * Stores and reads `users` rows as `User` entities. The insert adapter binds every column,
 * including the role as its enum name and `isActive` as 1 or 0. `findAll` and `findById` map
 * result rows back with the companion's string-to-role converter. `updateById` changes one column
 * in place. Each suspend member runs on `__db` through `performSuspending`: writes inside a
 * transaction, reads on a read-only connection.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole

/** UserDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class UserDao_Impl(__db: RoomDatabase) : UserDao {
  /**
   * The database that every member opens its connection on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfUser: EntityInsertAdapter<User>

  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      // `nullif(?, 0)` lets an id of 0 take a new rowid. A non-zero id replaces the whole row with
      // that id, including `pin`, `role` and `photoPath`.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `users` (`id`,`username`,`pin`,`role`,`fullName`,`photoPath`,`phoneNumber`,`isActive`,`createdAt`,`lastLoginAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.pin)
        // The role is stored as the text produced by `userRoleToString`. Reads must use
        // `stringToUserRole`, so the two mappings have to stay in step.
        statement.bindText(4, userRoleToString(entity.role))
        statement.bindText(5, entity.fullName)
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPhotoPath)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhoneNumber)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // non-zero value as true.
        statement.bindLong(8, if (entity.isActive) 1L else 0L)
        statement.bindLong(9, entity.createdAt)
        // `lastLoginAt` is null until there is a time to store, and is bound as SQL NULL in that
        // case.
        val _tmpLastLoginAt: Long? = entity.lastLoginAt
        if (_tmpLastLoginAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpLastLoginAt)
        }
        statement.bindLong(11, entity.updatedAt)
      }
    }
  }

  /**
   * Returns the rowid written, which is the new id when the entity's id was 0.
   */
  public override suspend fun insert(user: User): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUser.insertAndReturnId(_connection, user)
  }

  /**
   * Ordered by id, so users come back in rowid order.
   */
  public override suspend fun findAll(): List<User> {
    val _sql: String = "SELECT * FROM users ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are resolved by name once per query. A missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<User> = mutableListOf()
        while (_stmt.step()) {
          val _item: User
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPin: String = _stmt.getText(_columnIndexOfPin)
          // An unknown role text throws `IllegalArgumentException`, which fails the whole list
          // rather than skipping that row.
          val _tmpRole: UserRole = stringToUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          // Any non-zero stored value reads as active.
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = User(_tmpId, _tmpUsername, _tmpPin, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the first row is read. The result is null when no user has that id.
   */
  public override suspend fun findById(id: Long): User? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Assigned exactly once in either branch, so it can be a `val` declared before the `if`.
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPin: String = _stmt.getText(_columnIndexOfPin)
          val _tmpRole: UserRole = stringToUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = User(_tmpId, _tmpUsername, _tmpPin, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single `step()` runs the UPDATE. An id that matches no row changes nothing and raises no
   * error.
   */
  public override suspend fun updateById(id: Long, photoPath: String) {
    val _sql: String = "UPDATE users SET photoPath = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, photoPath)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** UserRole stored by name (Room's enum column). */
    @JvmStatic
    public fun userRoleToString(_value: UserRole): String = when (_value) {
      UserRole.OWNER -> "OWNER"
      UserRole.KASIR -> "KASIR"
    }

    @JvmStatic
    public fun stringToUserRole(_value: String): UserRole = when (_value) {
      "OWNER" -> UserRole.OWNER
      "KASIR" -> UserRole.KASIR
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
