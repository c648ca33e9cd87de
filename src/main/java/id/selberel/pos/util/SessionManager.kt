package id.selberel.pos.util

import android.content.Context
import android.content.SharedPreferences
import id.selberel.pos.data.entity.UserRole
import kotlinx.coroutines.runBlocking

/**
 * The app's login session, kept in the "selberel_session" SharedPreferences: the signed-in user, the
 * store (organization) and role saved at login, read by the screens and tasks that need them.
 */
class SessionManager(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Stores the signed-in user (PinLoginCoroutine after a successful PIN login). */
    fun saveSession(userId: Long, storeId: Long, name: String, role: UserRole, flag: Boolean) {
        prefs.edit()
            .putLong(KEY_USER_ID, userId)
            .putLong(KEY_STORE_ID, storeId)
            .putString(KEY_USER_NAME, name)
            .putString(KEY_ROLE, role.name)
            .putBoolean(KEY_FLAG, flag)
            .putBoolean(KEY_LOGGED_IN, true)
            .apply()
    }

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false) && getUserId() > 0L

    /** The signed-in user's id, 0 when nobody is signed in. */
    fun getUserId(): Long = prefs.getLong(KEY_USER_ID, 0L)

    /** The store (organization) id saved at login, 0 when none. */
    fun getStoreId(): Long = prefs.getLong(KEY_STORE_ID, 0L)

    /** The saved role, null when none is saved or the name is unknown. */
    fun getRole(): UserRole? {
        val name = prefs.getString(KEY_ROLE, null) ?: return null
        return UserRole.entries.firstOrNull { it.name == name }
    }

    /** The open shift's id (ActiveShiftHelper: the signed-in user's, else the newest open one), 0 when none. */
    fun currentSessionId(): Long = runBlocking { ActiveShiftHelper.activeShiftId(appContext, DrawerTarget.Current) } ?: 0L

    /** The active id, 0 when none (callers treat 0 or less as none). */
    fun getActiveId(): Long = prefs.getLong(KEY_ACTIVE_ID, 0L)

    /** Signs the user out; the store stays saved. */
    fun logout() {
        prefs.edit()
            .remove(KEY_USER_ID)
            .remove(KEY_USER_NAME)
            .remove(KEY_ROLE)
            .remove(KEY_FLAG)
            .remove(KEY_SESSION_ID)
            .putBoolean(KEY_LOGGED_IN, false)
            .apply()
    }

    /** Forgets everything saved for the session. */
    fun clearSession() {
        prefs.edit().clear().apply()
    }

    /**
     * Whether this device's owner account exists (set when the first run creates it). Kept in the
     * settings file, so logout and clearSession leave it: a later start goes to login.
     */
    fun isOwnerCreated(): Boolean = settings.getBoolean(KEY_OWNER_CREATED, false)

    fun setOwnerCreated() {
        settings.edit().putBoolean(KEY_OWNER_CREATED, true).apply()
    }

    /** The signed-in user's name, null when nobody is signed in. */
    fun getUserName(): String? = if (isLoggedIn()) prefs.getString(KEY_USER_NAME, null) else null

    private val settings: SharedPreferences
        get() = appContext.getSharedPreferences(SETTINGS_PREFS_NAME, Context.MODE_PRIVATE)

    private val appContext: Context = context.applicationContext

    companion object {
        const val SETTINGS_PREFS_NAME = "selberel_settings"
        private const val KEY_OWNER_CREATED = "owner_created"
        const val PREFS_NAME = "selberel_session"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_STORE_ID = "store_id"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_ROLE = "role"
        private const val KEY_FLAG = "session_flag"
        private const val KEY_LOGGED_IN = "is_logged_in"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_ACTIVE_ID = "active_id"
    }
}
