package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.UserRole

/** DAO of `menu_permissions`. */
interface MenuPermissionDao {
    /** The permission row of one menu for one role, or null. */
    suspend fun findPermission(menuRoute: String, role: UserRole): MenuPermission?

    /** The canRead flag of one menu for one role; null when there is no row. */
    suspend fun hasAccess(menuRoute: String, role: UserRole): Boolean?

    /** Every permission row of one role, by id. */
    suspend fun getPermissionsByRole(role: UserRole): List<MenuPermission>
}
