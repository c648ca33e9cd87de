package id.selberel.pos.ui.screens.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import id.selberel.pos.data.entity.User
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.EmptyModifier
import unnamed.ErrorDialogs
import unnamed.NoArgFunction
import unnamed.PinLoginCoroutine
import unnamed.UserComposables
import unnamed.b46
import unnamed.q16
import unnamed.toa
import unnamed.zf4

/** How long the login stays locked after three failed PINs ("Akun dikunci 30 detik"). */
const val LOGIN_LOCK_MILLIS = 30_000L

/** The message PinLoginCoroutine shows when the third failure locks the login. */
private const val LOCK_MESSAGE = "Terlalu banyak percobaan gagal. Akun dikunci 30 detik."

@Suppress("UNCHECKED_CAST")
private fun <T> state(value: T): q16<T> = toa.d(value) as q16<T>

/**
 * login (AccountScreens 18): the device's users as the first commit's UserComposables rows, then the
 * PIN of the one chosen, checked by the first commit's PinLoginCoroutine: locally through
 * AuthRepository.loginWithPin, or in client mode (MultiKasirManager) against the server's
 * verify-pin with the server's users listed. Every failure is counted, the third locks for 30
 * seconds; the right PIN stores the session and opens LoginHelper.getHomeRoute with login popped.
 * Messages go to the screen's snackbar (ErrorDialogs), shown under the button; the lock is also
 * shown under the field while it lasts.
 */
@Composable
fun LoginScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { AuthRepository(context) }
    val sessionManager = remember { SessionManager(context) }
    val kasirManager = remember { MultiKasirManager.getInstance(context) }
    val errorDialogs = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    val useServer = remember { state(kasirManager.isClientMode()) }
    val selected = remember { state<Any?>(null) }
    val loading = remember { state(false) }
    val failedAttempts = remember { state(0) }
    val locked = remember { state(false) }
    var localUsers by remember { mutableStateOf<List<User>>(emptyList()) }
    var serverUsers by remember { mutableStateOf<List<SyncApiClient.UserInfo>>(emptyList()) }
    var pin by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        if (useServer.value) {
            val client = kasirManager.getApiClient()
            val result = client?.getUsers()
            if (result != null && result.isSuccess) {
                serverUsers = result.getOrThrow().filter { it.isActive }.map { it.toUserInfo() }
            } else {
                errorDialogs.showError("Tidak terhubung ke server")
            }
        } else {
            localUsers = repository.getActiveUsers()
        }
    }
    LaunchedEffect(locked.value) {
        if (locked.value) {
            delay(LOGIN_LOCK_MILLIS)
            failedAttempts.value = 0
            locked.value = false
        }
    }
    val choose = { user: Any ->
        selected.value = user
        pin = ""
    }
    AccountColumn {
        Text("Login", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Pilih User")
        val composer = zf4.wrap(currentComposer)
        for (user in localUsers) {
            UserComposables.UserSection(user, NoArgFunction { choose(user) }, EmptyModifier.INSTANCE, composer, 0)
        }
        for (user in serverUsers) {
            UserComposables.UserInfoSection(user, NoArgFunction { choose(user) }, EmptyModifier.INSTANCE, composer, 0)
        }
        val user = selected.value
        if (user != null) {
            val name = (user as? User)?.name ?: (user as SyncApiClient.UserInfo).fullName
            Text("Masukkan PIN untuk $name")
            OutlinedTextField(
                pin, { pin = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(), label = { Text("PIN") },
                singleLine = true, enabled = !locked.value, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            if (locked.value) ErrorText(LOCK_MESSAGE)
            Button(
                {
                    loading.value = true
                    val attempt = PinLoginCoroutine(
                        errorDialogs, kasirManager, pin, repository, useServer, selected, context,
                        sessionManager, navController, loading, failedAttempts, locked,
                    )
                    scope.launch(Dispatchers.Main) {
                        attempt.run()
                        // a refused PIN leaves the screen up: clear the field for the next try
                        pin = ""
                        loading.value = false
                    }
                },
                Modifier.fillMaxWidth(), enabled = !locked.value && !loading.value && pin.isNotEmpty(),
            ) { Text("Masuk") }
        }
        // in the column, under the button, so a message never covers the PIN field or the button
        SnackbarHost(errorDialogs.hostState)
    }
}

/** A user the server lists, as the reply of its verify-pin carries one (PinLoginCoroutine's server path). */
private fun User.toUserInfo() = SyncApiClient.UserInfo(
    id = id, username = username, role = role.name, fullName = fullName, photoPath = photoPath,
    phoneNumber = phoneNumber, isActive = isActive, createdAt = createdAt, lastLoginAt = lastLoginAt,
    updatedAt = updatedAt,
)
