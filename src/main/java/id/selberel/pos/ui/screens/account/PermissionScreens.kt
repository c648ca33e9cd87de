package id.selberel.pos.ui.screens.account

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.util.performSuspending
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.MenuPermission
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.DeviceLicenseManager
import id.selberel.pos.ui.screens.settings.BackTopBar
import id.selberel.pos.ui.screens.settings.box
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppNavigator
import unnamed.AsyncScope
import unnamed.AuthRepository
import unnamed.ContentLambda
import unnamed.CoroutineScope
import unnamed.DatabaseConnection
import unnamed.EdgeInsetsBox
import unnamed.ErrorDialogs
import unnamed.HomeLoader
import unnamed.HomeMenuItem
import unnamed.KasirSyncFlagUpdater
import unnamed.MenuPermissionQuery
import unnamed.PosActionRunner
import unnamed.PosScreenContent
import unnamed.b46
import unnamed.zf4


/**
 * The cashier role's access to each home menu and to the two routes whose changes KasirSyncFlagUpdater checks (price tiers,
 * purchase orders): a row is read with the first commit's MenuPermissionQuery (variant 0) and a
 * change is written to menu_permissions, the table the home screen (HomeLoader.load) reads canRead from. The owner is not
 * listed: the home screen and the permission checks grant the owner every menu.
 */
class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    private val db = SelberelDatabase.getInstance(application)
    val permissions = mutableStateOf<List<MenuPermission>>(emptyList())

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            val checked = listOf(HomeMenuItem("price_tier_products", "Harga Bertingkat"), HomeMenuItem("purchase_orders", "Purchase Order"))
            permissions.value = (HomeLoader.MENU.filter { it.key != "kasir" } + checked).map { item ->
                find(item.key, UserRole.KASIR) ?: MenuPermission(menuRoute = item.key, menuName = item.title, role = UserRole.KASIR)
            }
        }
    }

    suspend fun find(route: String, role: UserRole): MenuPermission? = performSuspending(db, true, false) { connection ->
        MenuPermissionQuery(route, db.menuPermissionDao(), role, 0).invoke(DatabaseConnection.of(connection)) as MenuPermission?
    }

    /** ContentLambda case 6's save (BatchSaveTask kind 14); the list then shows the new access. */
    suspend fun save(p: MenuPermission) {
        write(p)
        load()
    }

    private suspend fun write(p: MenuPermission) = withContext(Dispatchers.IO) {
        val w = db.openHelper.writableDatabase
        val flags = arrayOf<Any?>(if (p.canCreate) 1 else 0, if (p.canRead) 1 else 0, if (p.canUpdate) 1 else 0, if (p.canDelete) 1 else 0, p.updatedAt)
        if (p.id == 0L) {
            w.execSQL(
                "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(p.menuRoute, p.menuName, p.role.name, *flags),
            )
        } else {
            w.execSQL("UPDATE menu_permissions SET canCreate = ?, canRead = ?, canUpdate = ?, canDelete = ?, updatedAt = ? WHERE id = ?", arrayOf<Any?>(*flags, p.id))
        }
    }
}

@Composable
private fun AccessRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }
}

/** menu_permissions (AccountScreens 23): per home menu (and price tiers, purchase orders), whether the cashier role may see, add, edit and delete there. */
@Composable
fun MenuPermissionsScreen(navController: b46) {
    val viewModel: PermissionViewModel = viewModel()
    val messages = remember { ErrorDialogs() }
    Scaffold(topBar = { BackTopBar(navController, "Hak Akses Menu") }, snackbarHost = { SnackbarHost(messages.hostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Atur menu yang boleh dibuka Kasir. Pemilik selalu bisa membuka semua menu; Kasir selalu bisa membuka Kasir.")
            for (p in viewModel.permissions.value) {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(p.menuName, style = MaterialTheme.typography.titleMedium)
                        // ContentLambda case 6: the four flags (create, read, update, delete) saved, then the notice
                        val access = ContentLambda(p, viewModel, messages, 6)
                        AccessRow("Lihat ${p.menuName}", p.canRead) { access.invoke(p.canCreate, it, p.canUpdate, p.canDelete) }
                        AccessRow("Tambah ${p.menuName}", p.canCreate) { access.invoke(it, p.canRead, p.canUpdate, p.canDelete) }
                        AccessRow("Ubah ${p.menuName}", p.canUpdate) { access.invoke(p.canCreate, p.canRead, it, p.canDelete) }
                        AccessRow("Hapus ${p.menuName}", p.canDelete) { access.invoke(p.canCreate, p.canRead, p.canUpdate, it) }
                    }
                }
            }
        }
    }
}

/**
 * logout_options (StockScreens 25): the first commit's PosScreenContent kind 0 ("Logout": the session goes and login opens;
 * with a licence in force on this device also "Logout & Non-aktifkan Lisensi", whose dialog runs PosActionRunner case 12).
 */
@Composable
fun LogoutOptionsScreen(navController: b46) {
    val context = LocalContext.current
    val auth = remember { AuthRepository(context) }
    val session = remember { SessionManager(context) }
    val scope = rememberCoroutineScope()
    val hasLicense = remember { DeviceLicenseManager.getLicense(context) != null }
    val confirmRelease = remember { box(false) }
    val connected = remember { box(false) }
    val pending = remember { box(0L) }
    val lastSync = remember { box(null) }
    val errorText = remember { box(null) }
    val releasing = remember { box(false) }
    val released = remember { box(false) }
    val name = remember { session.getUserName().orEmpty() }
    val role = remember { if (session.getRole() == UserRole.OWNER) "Pemilik" else "Kasir" }
    Scaffold(topBar = { BackTopBar(navController, "Logout") }) { padding ->
        PosScreenContent(
            hasLicense, auth, CoroutineScope.of(scope), navController, name.ifEmpty { "Akun" }, role, confirmRelease, connected, pending, lastSync,
        ).invoke(EdgeInsetsBox(padding), zf4.wrap(currentComposer), 0)
    }
    if (confirmRelease.value == true) {
        AlertDialog(
            onDismissRequest = { confirmRelease.value = false },
            title = { Text("Non-aktifkan Lisensi?") },
            text = { Text((errorText.value as String?) ?: "Lisensi dilepas dari HP ini, lalu kamu keluar dari akun.") },
            confirmButton = {
                TextButton({
                    PosActionRunner(AsyncScope.of(scope) as Any, context, auth, errorText, AppNavigator(navController), released, releasing, 12).invoke()
                }) { Text("Ya, Non-aktifkan") }
            },
            dismissButton = { TextButton({ confirmRelease.value = false }) { Text("Batal") } },
        )
    }
}

/**
 * Whether the signed-in user may take the action the first commit's KasirSyncFlagUpdater [variant] checks (0 add a
 * customer, 1 change price tiers, 2 change purchase orders): a cashier once the check finds the action allowed in
 * menu_permissions; any other role keeps the state, allowed.
 */
@Composable
fun rememberKasirFlag(variant: Int): Boolean {
    val context = LocalContext.current
    val role = remember { SessionManager(context).getRole() }
    val flag = remember { mutableStateOf<Boolean?>(role != UserRole.KASIR) }
    LaunchedEffect(variant) { if (role != null) KasirSyncFlagUpdater(variant, role, AuthRepository(context), flag)() }
    return flag.value == true
}
