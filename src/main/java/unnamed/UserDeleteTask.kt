/*
 * Deletes the user and shows either a success message or the exception message.
 */
package unnamed

import id.selberel.pos.data.entity.User

internal class UserDeleteTask(
    private val userViewModel: UserService,
    private val user: User,
    private val errorHandler: ErrorHandler,
    private val canManageUsers: q16<Boolean>,
    private val currentUser: q16<User?>,
) {
    suspend fun run() {
        try {
            userViewModel.deleteUser(user)
            errorHandler.showSuccess("User berhasil dihapus")
        } catch (e: Exception) {
            errorHandler.showError("Gagal menghapus user: ${e.message}")
        } finally {
            // This runs whether or not the delete succeeds, so both holders are always reset.
            canManageUsers.value = false
            currentUser.value = null
        }
    }
}
