/*
 * These are the first-run screens, which move forward by route: welcome_choice to setup_owner,
 * then setup_store, then setup_business. SetupOwnerScreen and SetupBusinessScreen count the owners
 * through AuthRepository and pass the count to SetupOwnerTask to leave the flow. SetupStoreScreen
 * writes the store identity into the selberel_settings preferences through saveStoreIdentity.
 * Every screen is laid out in AccountColumn and shows its validation or save errors through
 * ErrorText.
 */
package id.selberel.pos.ui.screens.account

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.BusinessSettingsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthRepository
import unnamed.SetupOwnerTask
import unnamed.b46

/** Column every first-run and login screen is laid out in. */
@Composable
internal fun AccountColumn(content: @Composable () -> Unit) {
    // verticalScroll comes before padding, so the 24dp inset belongs to the scrolled content
    // rather than staying fixed around it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) { content() }
}

/**
 * This renders nothing for null. Each screen can place it unconditionally and hide it by setting
 * its error back to null.
 */
@Composable
internal fun ErrorText(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
}

/** welcome_choice (AccountScreens 14): start fresh, restore the data of an older install, or restore from the cloud. */
@Composable
fun WelcomeChoiceScreen(navController: b46) {
    AccountColumn {
        Text("Selamat Datang di Selberel POS", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Pilih cara memulai aplikasi")
        // navigate pushes onto the back stack, so Back returns to this choice from each of the
        // three routes.
        Button({ navController.navigate("setup_owner") }, Modifier.fillMaxWidth()) { Text("Mulai Baru") }
        OutlinedButton({ navController.navigate("pulihkan_data_lama") }, Modifier.fillMaxWidth()) { Text("Pulihkan Data") }
        OutlinedButton({ navController.navigate("cloud_restore_onboarding") }, Modifier.fillMaxWidth()) { Text("Pulihkan dari Cloud") }
    }
}

/**
 * setup_owner (AccountScreens 15): the owner account, name and PIN twice. When the owner already
 * exists the screen hands over to SetupOwnerTask, which clears the stack and goes to login.
 */
@Composable
fun SetupOwnerScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { AuthRepository(context) }
    val scope = rememberCoroutineScope()
    // The form fields use remember, not rememberSaveable, so their values reset if the activity is
    // recreated.
    var name by remember { mutableStateOf("") }
    var pin by remember { mutableStateOf("") }
    var pinConfirm by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // While createOwner runs, saving disables the button, so a second tap cannot start a second
    // owner creation.
    var saving by remember { mutableStateOf(false) }
    // This runs once, on first composition. If an owner already exists, the count goes to
    // SetupOwnerTask on the main thread and the form is skipped.
    LaunchedEffect(Unit) {
        val owners = repository.countOwners()
        if (owners > 0) withContext(Dispatchers.Main) { SetupOwnerTask(3, navController, owners).run() }
    }
    AccountColumn {
        Text("Buat Akun Pemilik", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("PIN digunakan untuk login ke aplikasi")
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nama") }, singleLine = true)
        // The field keeps only digits, and at most six of them. For example, typing "12a3456789"
        // leaves "123456".
        OutlinedTextField(
            pin, { pin = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(), label = { Text("PIN") },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        OutlinedTextField(
            pinConfirm, { pinConfirm = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(), label = { Text("Ulangi PIN") },
            singleLine = true, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        ErrorText(error)
        Button(
            {
                // Validation runs before any write. A non-null message blocks saving and appears
                // through ErrorText.
                error = AuthRepository.validateOwner(name, pin, pinConfirm)
                if (error == null) {
                    saving = true
                    // The coroutine runs on Main, so the state writes and navigate happen on the
                    // UI thread. The Result of createOwner chooses between moving to setup_store
                    // and showing the failure message.
                    scope.launch(Dispatchers.Main) {
                        repository.createOwner(name, pin, pinConfirm)
                            .onSuccess { navController.navigate("setup_store") }
                            .onFailure { error = it.message }
                        // This is reset after either outcome and re-enables the button. After
                        // success the screen has already navigated away.
                        saving = false
                    }
                }
            },
            Modifier.fillMaxWidth(), enabled = !saving,
        ) { Text("Lanjut") }
    }
}

/**
 * setup_store (AccountScreens 16): the store's identity. Saving does what the first commit's
 * PosActionRunner case 21 does: store_identity_dirty first, then store_name and store_address
 * (logo paths only when set) in selberel_settings, then setup_business.
 */
@Composable
fun SetupStoreScreen(navController: b46) {
    val context = LocalContext.current
    var storeName by remember { mutableStateOf("") }
    var storeAddress by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    AccountColumn {
        Text("Identitas Toko", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(storeName, { storeName = it }, Modifier.fillMaxWidth(), label = { Text("Nama Toko") }, singleLine = true)
        OutlinedTextField(storeAddress, { storeAddress = it }, Modifier.fillMaxWidth(), label = { Text("Alamat") })
        ErrorText(error)
        Button(
            {
                // Only the name is required; the address may be blank. Both are trimmed before
                // saving, so "  Toko  " is stored as "Toko".
                if (storeName.isBlank()) {
                    error = "Nama toko tidak boleh kosong"
                } else {
                    // Passing null for both logo paths leaves any stored logo paths untouched.
                    saveStoreIdentity(context, storeName.trim(), storeAddress.trim(), null, null)
                    navController.navigate("setup_business")
                }
            },
            Modifier.fillMaxWidth(),
        ) { Text("Lanjut") }
    }
}

/** PosActionRunner case 21's writes (the dirty flag before the identity; null logo paths stay). */
fun saveStoreIdentity(context: Context, name: String, address: String, logoPath: String?, printerLogoPath: String?) {
    // The store keys below live in the selberel_settings preferences file.
    val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    // The dirty flag gets its own edit, applied before the identity edit, so it is written ahead
    // of the name and address.
    prefs.edit().putBoolean("store_identity_dirty", true).apply()
    // The inner apply here is Kotlin's scope function on the Editor. The trailing apply() is the
    // Editor's own asynchronous commit.
    prefs.edit().apply {
        putString("store_name", name)
        putString("store_address", address)
        if (logoPath != null) putString("store_logo_path", logoPath)
        if (printerLogoPath != null) putString("store_logo_printer_path", printerLogoPath)
    }.apply()
}

/**
 * setup_business (AccountScreens 17): the business type, with the options and texts of the
 * business settings (ProductManagementScreen mode 0, ContentLambdas case 28). Saving ends the
 * first run: SetupOwnerTask clears the stack and goes to login, the owner now existing.
 */
@Composable
fun SetupBusinessScreen(navController: b46) {
    val context = LocalContext.current
    val settings = remember { BusinessSettingsManager(context) }
    val repository = remember { AuthRepository(context) }
    val scope = rememberCoroutineScope()
    // Selection starts from the stored type, so returning to this screen shows the earlier choice.
    var selected by remember { mutableStateOf(settings.getBusinessType()) }
    AccountColumn {
        Text("Tipe Bisnis", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = Color(0xFF625B8B))
        Text("Pilih tipe bisnis Anda untuk mengaktifkan fitur yang sesuai")
        // There are two options, each pairing a BusinessSettingsManager constant with its label.
        // The description is chosen by key: any key other than retail-only gets the wholesale
        // text.
        for ((key, label) in listOf(
            BusinessSettingsManager.TYPE_RETAIL_ONLY to "Retail Saja",
            BusinessSettingsManager.TYPE_RETAIL_WHOLESALE to "Retail + Grosir",
        )) {
            val description = when (key) {
                BusinessSettingsManager.TYPE_RETAIL_ONLY -> "Untuk toko retail biasa tanpa fitur grosir"
                else -> "Untuk toko dengan penjualan retail dan grosir (multi-unit)"
            }
            // Both the card and its radio button set selected, so a tap anywhere on the card picks
            // that option.
            Card(Modifier.fillMaxWidth().clickable { selected = key }) {
                Row(Modifier.padding(12.dp)) {
                    RadioButton(selected == key, { selected = key })
                    Column {
                        Text(label, fontWeight = FontWeight.Bold)
                        Text(description, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        Button(
            {
                // The type is saved before the coroutine starts. countOwners then runs in the
                // coroutine, and its count goes to SetupOwnerTask, as in SetupOwnerScreen.
                settings.setBusinessType(selected)
                scope.launch(Dispatchers.Main) { SetupOwnerTask(3, navController, repository.countOwners()).run() }
            },
            Modifier.fillMaxWidth(),
        ) { Text("Simpan") }
    }
}
