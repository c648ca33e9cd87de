package id.selberel.pos.data.entity

/** Row of `sub_menu_permissions` (column order of the expanded SELECT in DaoQueryRunner2). */
data class SubMenuPermission(
    val id: Long = 0,
    val parentMenuRoute: String = "",
    val subMenuKey: String = "",
    val subMenuName: String = "",
    val role: UserRole = UserRole.KASIR,
    val canAccess: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The permission's switch state: whether the role may open the sub-menu. */
    val state: Boolean get() = canAccess
}
