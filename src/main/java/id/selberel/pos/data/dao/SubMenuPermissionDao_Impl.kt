/*
 * Stores sub-menu permission rows in sub_menu_permissions through one insert adapter, built in
 * init and used by insert, insertAll and the static writeAll. A conflicting row is replaced rather
 * than rejected. The role enum is written as its name and read back by matching that name.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.SubMenuPermission
import id.selberel.pos.data.entity.UserRole

/** SubMenuPermissionDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class SubMenuPermissionDao_Impl(__db: RoomDatabase) : SubMenuPermissionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubMenuPermission: EntityInsertAdapter<SubMenuPermission>

  init {
    this.__db = __db
    this.__insertAdapterOfSubMenuPermission = object : EntityInsertAdapter<SubMenuPermission>() {
      // OR REPLACE deletes a row that clashes on a unique key and writes the new one in its place,
      // and nullif turns an id of 0 into NULL so that SQLite assigns the key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sub_menu_permissions` (`id`,`parentMenuRoute`,`subMenuKey`,`subMenuName`,`role`,`canAccess`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubMenuPermission) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.parentMenuRoute)
        statement.bindText(3, entity.subMenuKey)
        statement.bindText(4, entity.subMenuName)
        // The role is stored as its name text, which stringToUserRole turns back into the enum.
        statement.bindText(5, userRoleToString(entity.role))
        // canAccess is stored as 1 or 0.
        statement.bindLong(6, if (entity.canAccess) 1L else 0L)
        statement.bindLong(7, entity.updatedAt)
      }
    }
  }

  /**
   * performSuspending is called with isReadOnly false and inTransaction true, so the insert runs
   * as a write in its own transaction and returns the new row id.
   */
  public override suspend fun insert(permission: SubMenuPermission): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubMenuPermission.insertAndReturnId(_connection, permission)
  }

  /**
   * The whole list goes through one transaction; an empty list inserts nothing.
   */
  public override suspend fun insertAll(permissions: List<SubMenuPermission>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubMenuPermission.insert(_connection, permissions)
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

    /**
     * Any text other than the two role names throws; for example, "ADMIN" raises
     * IllegalArgumentException.
     */
    @JvmStatic
    public fun stringToUserRole(_value: String): UserRole = when (_value) {
      "OWNER" -> UserRole.OWNER
      "KASIR" -> UserRole.KASIR
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /** userRoleToString / stringToUserRole under their compiled names (SubMenuPermissionQuery). */
    @JvmStatic
    public fun j(_value: UserRole): String = userRoleToString(_value)

    @JvmStatic
    public fun k(_value: String): UserRole = stringToUserRole(_value)

    /** insertAll's body on a given connection (DispatchingAction runs it inside a write). */
    @JvmStatic
    public fun writeAll(dao: SubMenuPermissionDao_Impl, permissions: List<SubMenuPermission>, connection: SQLiteConnection) {
      // Runs on the connection the caller passes in and opens no transaction of its own.
      dao.__insertAdapterOfSubMenuPermission.insert(connection, permissions)
    }
  }
}
