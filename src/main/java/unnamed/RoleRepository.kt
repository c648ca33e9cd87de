package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole

/**
 * The signed-in user's role as loadUserRole reads it. A role is a UserRole, its id the role's
 * ordinal; its permissions are the role's `menu_permissions` rows, keyed by (row id, menu route)
 * with canRead as the value.
 */
class RoleRepository(app: Application) : AndroidViewModel(app) {
    private val database = SelberelDatabase.getInstance(app)

    /** The role id of a user, null when the user doesn't exist. */
    suspend fun findRoleId(userId: Long): Long? = database.userDao().getUserById(userId)?.role?.ordinal?.toLong()

    suspend fun getRolePermissions(roleId: Long): Map<Pair<Long, String>, Boolean> {
        val role = UserRole.entries.getOrNull(roleId.toInt()) ?: return emptyMap()
        return database.menuPermissionDao().getPermissionsByRole(role).associate { (it.id to it.menuRoute) to it.canRead }
    }

    /** The role's name (OWNER, KASIR), null for an unknown id. */
    suspend fun getRoleName(roleId: Long): String? = UserRole.entries.getOrNull(roleId.toInt())?.name
}
