package id.selberel.pos.ui.screens.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthRepository
import unnamed.LoginHelper
import unnamed.b46
import unnamed.d

/** How long the login stays locked after three failed PINs ("Akun dikunci 30 detik"). */
const val LOGIN_LOCK_MILLIS = 30_000L

/**
 * login (AccountScreens 18): the device's users, then the PIN of the one chosen. The check is the
 * local branch of the first commit's PinLoginCoroutine (left out of the build: its server branch
 * builds a User the entity doesn't have): AuthRepository.loginWithPin, every failure counted,
 * the third locks for 30 seconds; the right PIN stores the session and opens
 * LoginHelper.getHomeRoute with login popped (DaoQueryRunner case 1).
 */
@Composable
fun LoginScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { AuthRepository(context) }
    val scope = rememberCoroutineScope()
    var users by remember { mutableStateOf<List<User>>(emptyList()) }
    var selected by remember { mutableStateOf<User?>(null) }
    var pin by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    var failedAttempts by remember { mutableStateOf(0) }
    var locked by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { users = withContext(Dispatchers.Main) { repository.getActiveUsers() } }
    LaunchedEffect(locked) {
        if (locked) {
            delay(LOGIN_LOCK_MILLIS)
            failedAttempts = 0
            locked = false
            message = null
        }
    }
    AccountColumn {
        Text("Login", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Pilih User")
        for (user in users) {
            Card(Modifier.fillMaxWidth().clickable { selected = user; pin = ""; message = null }) {
                Column(Modifier.padding(12.dp)) {
                    Text(user.name, fontWeight = FontWeight.Bold)
                    Text(if (user.role == UserRole.OWNER) "Pemilik" else "Kasir", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        val user = selected
        if (user != null) {
            Text("Masukkan PIN untuk ${user.name}")
            OutlinedTextField(
                pin, { pin = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(), label = { Text("PIN") },
                singleLine = true, enabled = !locked, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            ErrorText(message)
            Button(
                {
                    loading = true
                    scope.launch(Dispatchers.Main) {
                        val result = repository.loginWithPin(user.userId, pin, false)
                        loading = false
                        result.onSuccess {
                            navController.d(LoginHelper.getHomeRoute(context, it.id, it.role)) {
                                popUpTo("login") { inclusive = true }
                            }
                        }.onFailure {
                            pin = ""
                            failedAttempts += 1
                            if (failedAttempts >= 3) {
                                locked = true
                                message = "Terlalu banyak percobaan gagal. Akun dikunci 30 detik."
                            } else {
                                message = it.message ?: "Login gagal"
                            }
                        }
                    }
                },
                Modifier.fillMaxWidth(), enabled = !locked && !loading && pin.isNotEmpty(),
            ) { Text("Masuk") }
        }
    }
}
