/*
 * Answers role-based menu permission lookups against menu_permissions. Every method runs read-only
 * through performSuspending and binds the role as text via userRoleToString. The role column is
 * read back through stringToUserRole, so those two functions must stay exact inverses.
 * findPermission and getPermissionsByRole map full rows the same way, while hasAccess reads only
 * canRead.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.UserRole

/** MenuPermissionDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class MenuPermissionDao_Impl(__db: RoomDatabase) : MenuPermissionDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun findPermission(menuRoute: String, role: UserRole): MenuPermission? {
    // LIMIT 1 keeps at most one row; if step finds none the result is null.
    val _sql: String = "SELECT * FROM menu_permissions WHERE menuRoute = ? AND role = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, menuRoute)
        _stmt.bindText(2, userRoleToString(role))
        // Column indexes are resolved by name before the first step and throw if a column is
        // missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMenuRoute: Int = getColumnIndexOrThrow(_stmt, "menuRoute")
        val _columnIndexOfMenuName: Int = getColumnIndexOrThrow(_stmt, "menuName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfCanCreate: Int = getColumnIndexOrThrow(_stmt, "canCreate")
        val _columnIndexOfCanRead: Int = getColumnIndexOrThrow(_stmt, "canRead")
        val _columnIndexOfCanUpdate: Int = getColumnIndexOrThrow(_stmt, "canUpdate")
        val _columnIndexOfCanDelete: Int = getColumnIndexOrThrow(_stmt, "canDelete")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MenuPermission?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMenuRoute: String = _stmt.getText(_columnIndexOfMenuRoute)
          val _tmpMenuName: String = _stmt.getText(_columnIndexOfMenuName)
          // An unrecognised role text throws IllegalArgumentException out of the query instead of
          // producing a row.
          val _tmpRole: UserRole = stringToUserRole(_stmt.getText(_columnIndexOfRole))
          // Flags are stored as integers: 1 reads as true and 0 as false.
          val _tmpCanCreate: Boolean = _stmt.getLong(_columnIndexOfCanCreate).toInt() != 0
          val _tmpCanRead: Boolean = _stmt.getLong(_columnIndexOfCanRead).toInt() != 0
          val _tmpCanUpdate: Boolean = _stmt.getLong(_columnIndexOfCanUpdate).toInt() != 0
          val _tmpCanDelete: Boolean = _stmt.getLong(_columnIndexOfCanDelete).toInt() != 0
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = MenuPermission(_tmpId, _tmpMenuRoute, _tmpMenuName, _tmpRole, _tmpCanCreate, _tmpCanRead, _tmpCanUpdate, _tmpCanDelete, _tmpUpdatedAt)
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
   * There are three outcomes: no matching row gives null, a NULL canRead gives null, and otherwise
   * the result is true or false. Callers therefore cannot tell a missing row from an unset flag.
   */
  public override suspend fun hasAccess(menuRoute: String, role: UserRole): Boolean? {
    val _sql: String = "SELECT canRead FROM menu_permissions WHERE menuRoute = ? AND role = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, menuRoute)
        _stmt.bindText(2, userRoleToString(role))
        val _result: Boolean?
        if (_stmt.step()) {
          _result = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt() != 0
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPermissionsByRole(role: UserRole): List<MenuPermission> {
    // Returns the role's rows by ascending id, or an empty list when the role has none.
    val _sql: String = "SELECT * FROM menu_permissions WHERE role = ? ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userRoleToString(role))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMenuRoute: Int = getColumnIndexOrThrow(_stmt, "menuRoute")
        val _columnIndexOfMenuName: Int = getColumnIndexOrThrow(_stmt, "menuName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfCanCreate: Int = getColumnIndexOrThrow(_stmt, "canCreate")
        val _columnIndexOfCanRead: Int = getColumnIndexOrThrow(_stmt, "canRead")
        val _columnIndexOfCanUpdate: Int = getColumnIndexOrThrow(_stmt, "canUpdate")
        val _columnIndexOfCanDelete: Int = getColumnIndexOrThrow(_stmt, "canDelete")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<MenuPermission> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpMenuRoute: String = _stmt.getText(_columnIndexOfMenuRoute)
          val _tmpMenuName: String = _stmt.getText(_columnIndexOfMenuName)
          // Uses the same mapping as findPermission, so a single row with an unknown role text
          // fails the whole list.
          val _tmpRole: UserRole = stringToUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpCanCreate: Boolean = _stmt.getLong(_columnIndexOfCanCreate).toInt() != 0
          val _tmpCanRead: Boolean = _stmt.getLong(_columnIndexOfCanRead).toInt() != 0
          val _tmpCanUpdate: Boolean = _stmt.getLong(_columnIndexOfCanUpdate).toInt() != 0
          val _tmpCanDelete: Boolean = _stmt.getLong(_columnIndexOfCanDelete).toInt() != 0
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result.add(MenuPermission(_tmpId, _tmpMenuRoute, _tmpMenuName, _tmpRole, _tmpCanCreate, _tmpCanRead, _tmpCanUpdate, _tmpCanDelete, _tmpUpdatedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Role conversion is done by these static functions, which the queries above call directly.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** UserRole stored by name (Room's enum column). */
    @JvmStatic
    public fun userRoleToString(_value: UserRole): String = when (_value) {
      // The when has no else branch, so it compiles only while it covers every UserRole constant.
      // Adding a constant needs a branch here and in stringToUserRole.
      UserRole.OWNER -> "OWNER"
      UserRole.KASIR -> "KASIR"
    }

    /**
     * Matching is exact and case-sensitive, so "owner" or " OWNER" throws; for each constant it
     * inverts userRoleToString.
     */
    @JvmStatic
    public fun stringToUserRole(_value: String): UserRole = when (_value) {
      "OWNER" -> UserRole.OWNER
      "KASIR" -> UserRole.KASIR
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /** stringToUserRole under the name DaoQueryRunner uses. */
    @JvmStatic
    public fun userRoleFromString(_value: String): UserRole = stringToUserRole(_value)
  }
}
