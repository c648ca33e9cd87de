package id.selberel.pos.data.entity

/**
 * Row of `users`. Columns follow the keys the sync server sends for a user (handleGetUser.kt);
 * only phoneNumber has DDL in the tree (migration 59 -> 60). pin and updatedAt are guesses.
 */
data class User(
    val id: Long = 0,
    val username: String = "",
    val pin: String = "",
    val role: UserRole = UserRole.KASIR,
    val fullName: String = "",
    val photoPath: String? = null,
    val phoneNumber: String? = null,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val lastLoginAt: Long? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** fullName under the name the shift list and the login screen read. */
    val name: String get() = fullName

    /** id under the name PinLoginCoroutine reads. */
    val userId: Long get() = id
}
