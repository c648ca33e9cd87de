package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Users of this device (table users) and their PIN login: the owner account made in the first run
 * (setup_owner), the user list of the login screen and the local PIN check PinLoginCoroutine runs
 * (loginWithPin), which stores the session in SessionManager. PINs are kept as the app keeps its
 * deposit PINs (PosActionRunner case 5): "v1:" + salt hex + ":" + SHA-256 hex of salt hex + PIN.
 */
class AuthRepository(context: Context) {
    private val appContext = context.applicationContext
    private val userDao get() = SelberelDatabase.getInstance(appContext).userDao()
    private val sessionManager = SessionManager(appContext)

    /** Signs the user out (the session is forgotten; the store and the licence stay). */
    fun logout() = sessionManager.logout()

    /** Active users, owners first, as the login screen lists them. */
    suspend fun getActiveUsers(): List<User> =
        userDao.findAll().filter { it.isActive }.sortedBy { if (it.role == UserRole.OWNER) 0 else 1 }

    /** Number of active owner accounts (SetupOwnerTask's setupState: positive once the owner exists). */
    suspend fun countOwners(): Int = userDao.findAll().count { it.isActive && it.role == UserRole.OWNER }

    /**
     * Creates the owner account of the first run. The name must not be blank, the PIN must be 4-6
     * digits and both PIN entries equal; a second owner is refused.
     */
    suspend fun createOwner(name: String, pin: String, pinConfirm: String): Result<User> {
        validateOwner(name, pin, pinConfirm)?.let { return Result.failure(IllegalArgumentException(it)) }
        if (countOwners() > 0) return Result.failure(IllegalStateException("Pemilik sudah terdaftar"))
        val now = System.currentTimeMillis()
        val user = User(
            username = name.trim().lowercase().replace(Regex("\\s+"), "_"),
            pin = hashPin(pin),
            role = UserRole.OWNER,
            fullName = name.trim(),
            createdAt = now,
            updatedAt = now,
        )
        val id = userDao.insert(user)
        sessionManager.setOwnerCreated()
        return Result.success(user.copy(id = id))
    }

    /**
     * Checks the PIN of one user. On success the login time is written and the session stored
     * (rememberDevice goes to SessionManager's flag); a wrong PIN fails with "PIN salah".
     */
    suspend fun loginWithPin(userId: Long, pin: String, rememberDevice: Boolean): Result<User> {
        val user = userDao.findById(userId)
        if (user == null || !user.isActive) return Result.failure(IllegalStateException("User tidak valid"))
        if (!verifyPin(pin, user.pin)) return Result.failure(IllegalArgumentException("PIN salah"))
        val now = System.currentTimeMillis()
        val loggedIn = user.copy(lastLoginAt = now, updatedAt = now)
        userDao.insert(loggedIn)
        sessionManager.saveSession(loggedIn.id, sessionManager.getStoreId(), loggedIn.name, loggedIn.role, rememberDevice)
        return Result.success(loggedIn)
    }

    /**
     * Whether the signed-in user may do action ("CREATE", "READ", "UPDATE", "DELETE") on a menu
     * (KasirSyncFlagUpdater): the owner may do everything; another role needs the flag set in its
     * menu_permissions row, and no row or no session means no.
     */
    suspend fun hasPermission(menuRoute: String, action: String): Boolean {
        val role = if (sessionManager.isLoggedIn()) sessionManager.getRole() else null
        if (role == null) return false
        if (role == UserRole.OWNER) return true
        val permission = SelberelDatabase.getInstance(appContext).menuPermissionDao().findPermission(menuRoute, role) ?: return false
        return when (action.uppercase()) {
            "CREATE" -> permission.canCreate
            "READ" -> permission.canRead
            "UPDATE" -> permission.canUpdate
            "DELETE" -> permission.canDelete
            else -> false
        }
    }

    companion object {
        /** The message the owner form shows, or null when the entries are acceptable. */
        @JvmStatic
        fun validateOwner(name: String, pin: String, pinConfirm: String): String? = when {
            name.isBlank() -> "Nama tidak boleh kosong"
            !Regex("\\d{4,6}").matches(pin) -> "PIN harus 4-6 digit angka"
            pin != pinConfirm -> "PIN tidak sama"
            else -> null
        }

        @JvmStatic
        fun hashPin(pin: String): String {
            val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }.toHex()
            return "v1:$salt:${sha256(salt + pin)}"
        }

        @JvmStatic
        fun verifyPin(pin: String, stored: String): Boolean {
            val parts = stored.split(':')
            if (parts.size != 3 || parts[0] != "v1") return false
            return MessageDigest.isEqual(sha256(parts[1] + pin).toByteArray(), parts[2].toByteArray())
        }

        private fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).toHex()

        private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    }
}
