package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The users of this device as user_management, user_form and change_pin keep them (the name
 * UserDeleteTask holds it by): add a user with a PIN, edit its name, username and WhatsApp number,
 * delete it, and set a new PIN. PINs are checked and stored as AuthRepository does (4-6 digits, hashPin).
 */
class UserService(context: Context) {
    private val database = SelberelDatabase.getInstance(context.applicationContext)
    private val userDao get() = database.userDao()

    /** Every user, active ones first, owners first, then by name. */
    suspend fun getAllUsers(): List<User> =
        userDao.findAll().sortedWith(compareBy({ !it.isActive }, { it.role != UserRole.OWNER }, { it.fullName.lowercase() }))

    suspend fun getUser(userId: Long): User? = userDao.findById(userId)

    /** Adds a user; the message of the first entry refused, or null when it was saved. */
    suspend fun createUser(fullName: String, username: String, pin: String, role: UserRole, phoneNumber: String?, photoPath: String? = null): String? {
        validate(fullName, username)?.let { return it }
        AuthRepository.validateOwner(fullName, pin, pin)?.let { return it }
        val name = username.trim().lowercase()
        if (userDao.findAll().any { it.username.equals(name, ignoreCase = true) }) return "Username sudah dipakai"
        val now = System.currentTimeMillis()
        userDao.insert(
            User(
                username = name, pin = AuthRepository.hashPin(pin), role = role, fullName = fullName.trim(), photoPath = photoPath,
                phoneNumber = phoneNumber?.trim()?.ifEmpty { null }, createdAt = now, updatedAt = now,
            ),
        )
        return null
    }

    /** Saves a user's name, username, role and WhatsApp number (the PIN stays); the message refused, or null. */
    suspend fun updateUser(user: User, fullName: String, username: String, role: UserRole, phoneNumber: String?): String? {
        validate(fullName, username)?.let { return it }
        val name = username.trim().lowercase()
        if (userDao.findAll().any { it.id != user.id && it.username.equals(name, ignoreCase = true) }) return "Username sudah dipakai"
        userDao.insert(
            user.copy(
                fullName = fullName.trim(), username = name, role = role,
                phoneNumber = phoneNumber?.trim()?.ifEmpty { null }, updatedAt = System.currentTimeMillis(),
            ),
        )
        return null
    }

    /** Deletes a user; the last owner stays. */
    suspend fun deleteUser(user: User) {
        if (user.role == UserRole.OWNER && userDao.findAll().count { it.role == UserRole.OWNER } <= 1) {
            throw IllegalStateException("Pemilik terakhir tidak dapat dihapus")
        }
        withContext(Dispatchers.IO) {
            database.openHelper.writableDatabase.execSQL("DELETE FROM users WHERE id = ?", arrayOf<Any>(user.id))
        }
    }

    /**
     * Sets a new PIN for a user. oldPin is checked when given (changing one's own PIN); the new PIN must
     * be 4-6 digits and equal to its confirmation. The message refused, or null when it was saved.
     */
    suspend fun changePin(userId: Long, oldPin: String?, newPin: String, confirmPin: String): String? {
        val user = userDao.findById(userId) ?: return "User tidak ditemukan"
        if (oldPin != null && !AuthRepository.verifyPin(oldPin, user.pin)) return "PIN lama salah"
        AuthRepository.validateOwner(user.fullName.ifBlank { user.username }, newPin, confirmPin)?.let { return it }
        userDao.insert(user.copy(pin = AuthRepository.hashPin(newPin), updatedAt = System.currentTimeMillis()))
        return null
    }

    private fun validate(fullName: String, username: String): String? = when {
        fullName.isBlank() -> "Nama tidak boleh kosong"
        username.isBlank() -> "Username tidak boleh kosong"
        else -> null
    }
}
