/*
 * Logs a user in by PIN, either against a locally stored user or through a server, depending on
 * useServerFlag. The local path passes the selected user's id to authRepository.loginWithPin. The
 * server path verifies the PIN through the client from kasirManager, caches the returned user in
 * the database and saves a session. Both paths share failedAttempts and lockedState, so the third
 * failure in a row locks the screen. On success, both paths show a welcome message, clear loading
 * and hand the home route to navigator.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.SessionManager

class PinLoginCoroutine(
    private val errorHandler: ErrorDialogs,
    private val kasirManager: MultiKasirManager,
    private val pin: String,
    private val authRepository: AuthRepository,
    private val useServerFlag: q16<Boolean>,
    private val userState: q16<Any?>,
    private val context: Context,
    private val sessionManager: SessionManager,
    private val navigator: b46,
    private val loadingState: q16<Boolean>,
    private val failedAttempts: q16<Int>,
    private val lockedState: q16<Boolean>
) {
    /**
     * userState must hold a User in local mode and a SyncApiClient.UserInfo in server mode; any
     * other value shows "User tidak valid" and returns without counting a failed attempt or
     * clearing loading.
     */
    suspend fun run() {
        if (!useServerFlag.value) {
            val localUser = userState.value as? User
            if (localUser == null) {
                errorHandler.showError("User tidak valid")
                return
            }
            val result = authRepository.loginWithPin(
                localUser.userId,
                pin,
                false
            )
            if (result.isFailure) {
                // isFailure guarantees exceptionOrNull is non-null here, so the non-null assertion
                // cannot throw.
                handleFailure(result.exceptionOrNull()!!)
                return
            }
            val user = result.getOrThrow()
            errorHandler.showSuccess("Selamat datang, ${user.name}!")
            loadingState.value = false
            // The route is built from the user returned by the repository, not from the localUser
            // read out of userState.
            navigator.d(
                LoginHelper.getHomeRoute(context, user.id, user.role),
                DaoQueryRunner(1)
            )
        } else {
            val row = userState.value as? SyncApiClient.UserInfo
            if (row == null) {
                errorHandler.showError("User tidak valid")
                return
            }
            val client = kasirManager.getApiClient()
            if (client == null) {
                errorHandler.showError("Tidak terhubung ke server")
                return
            }
            val result = client.verifyPin(row.id, pin)
            // A failed call, such as a network error, goes through handleFailure. A reply that
            // arrives but rejects the PIN is handled in the next branch. Both count as one failed
            // attempt.
            if (result.isFailure) {
                handleFailure(result.exceptionOrNull()!!)
                return
            }
            val response = result.getOrThrow()
            if (!response.success || response.user == null) {
                // Same lockout rule as handleFailure, applied to a rejected reply. For example, a
                // counter at 2 becomes 3, meets the limit, sets lockedState and clears loading. At
                // 0 or 1 only the server's message, or "PIN salah", is shown.
                failedAttempts.value = failedAttempts.value + 1
                if (failedAttempts.value >= 3) {
                    lockedState.value = true
                    loadingState.value = false
                    errorHandler.showError("Terlalu banyak percobaan gagal. Akun dikunci 30 detik.")
                    return
                }
                errorHandler.showError(response.message ?: "PIN salah")
                return
            }
            val user = response.user!!
            // Caching the user must not block login, so every exception from building or inserting
            // the entity is swallowed here.
            try {
                // An unknown role string falls back to KASIR.
                val role = try {
                    UserRole.valueOf(user.role)
                } catch (ex: Exception) {
                    UserRole.KASIR
                }
                val userEntity = User(
                    user.id,
                    user.organizationId,
                    user.email ?: "",
                    user.pinCodeHash ?: "",
                    role,
                    user.name,
                    user.outletIds,
                    user.defaultOutletId,
                    user.isActive,
                    user.lastLoginAt,
                    user.updatedAt
                )
                SelberelDatabase.getInstance(context).userDao().insert(userEntity)
            } catch (ex: Exception) {
                // Caching the user locally is best-effort; login continues without it.
            }
            // The session is saved whether or not caching succeeded. The role is parsed again with
            // the same KASIR fallback.
            sessionManager.saveSession(
                user.id,
                user.organizationId,
                user.name,
                runCatching { UserRole.valueOf(user.role) }.getOrDefault(UserRole.KASIR),
                false
            )
            errorHandler.showSuccess("Selamat datang, ${user.name}!")
            LoginHelper.setLoading(loadingState, false)
            navigator.d(
                LoginHelper.getHomeRoute(
                    context,
                    user.id,
                    runCatching { UserRole.valueOf(user.role) }.getOrDefault(UserRole.KASIR)
                ),
                DaoQueryRunner(0)
            )
        }
    }
    /**
     * Adds one to the shared counter on every call and never resets it. On the third failure it
     * locks and clears loading instead of showing the exception message.
     */
    private fun handleFailure(throwable: Throwable) {
        failedAttempts.value = failedAttempts.value + 1
        if (failedAttempts.value >= 3) {
            lockedState.value = true
            loadingState.value = false
            errorHandler.showError("Terlalu banyak percobaan gagal. Akun dikunci 30 detik.")
            return
        }
        errorHandler.showError(throwable.message ?: "Login gagal")
    }
}
