package id.selberel.pos.data.entity

/** Role of a user; stored by name in users.role, menu_permissions.role and sub_menu_permissions.role. */
enum class UserRole {
    OWNER,
    KASIR,
}
