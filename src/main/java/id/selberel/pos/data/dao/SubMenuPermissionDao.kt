package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.SubMenuPermission
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** DAO of `sub_menu_permissions`. */
interface SubMenuPermissionDao {
    suspend fun insert(permission: SubMenuPermission): Long

    suspend fun insertAll(permissions: List<SubMenuPermission>)

    /**
     * insert in the compiled shape the backup restore calls (BackupHelperStreamTabel3Lambda13 passes
     * its own frame): returns the id, or COROUTINE_SUSPENDED and later resumes continuation.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertPermission(permission: SubMenuPermission, continuation: Continuation<*>): Any? {
        val call: suspend () -> Long = { insert(permission) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Long>)
    }
}
