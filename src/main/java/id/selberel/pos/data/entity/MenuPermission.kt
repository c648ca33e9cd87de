package id.selberel.pos.data.entity

/** Row of `menu_permissions` (column order of the expanded SELECT in DaoQueryRunner). */
data class MenuPermission(
    val id: Long = 0,
    val menuRoute: String = "",
    val menuName: String = "",
    val role: UserRole = UserRole.KASIR,
    val canCreate: Boolean = false,
    val canRead: Boolean = false,
    val canUpdate: Boolean = false,
    val canDelete: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The four flags under the names SalesReportCoroutine kind 6 calls. */
    fun canView(): Boolean = canRead
    fun canCreate(): Boolean = canCreate
    fun canEdit(): Boolean = canUpdate
    fun canDelete(): Boolean = canDelete

    companion object {
        /** The permission with new access flags, stamped now (ContentLambda case 6; the order PermissionViewModel.updateAccess takes). */
        @JvmStatic
        fun withAccess(permission: MenuPermission, canCreate: Boolean, canRead: Boolean, canUpdate: Boolean, canDelete: Boolean): MenuPermission =
            permission.copy(canCreate = canCreate, canRead = canRead, canUpdate = canUpdate, canDelete = canDelete, updatedAt = System.currentTimeMillis())
    }
}
