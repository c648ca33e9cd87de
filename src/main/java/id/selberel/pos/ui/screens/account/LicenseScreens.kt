package id.selberel.pos.ui.screens.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.DeviceLicense
import id.selberel.pos.util.DeviceLicenseManager
import id.selberel.pos.util.FeatureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AsyncScope
import unnamed.BatteryOptimizationScreens
import unnamed.ErrorDialogs
import unnamed.LaunchScope
import unnamed.MutableValue
import unnamed.PackageItemContent
import unnamed.PosActionRunner
import unnamed.SupportActions
import unnamed.TierGate
import unnamed.b46
import unnamed.ed2
import unnamed.toa
import unnamed.zf4

@Suppress("UNCHECKED_CAST")
private fun licenceState(value: Any?): MutableValue<Any?> = toa.d(value) as MutableValue<Any?>

/** The feature behind each route that leads to tier_locked/{route} (menus, cashier limits, export). */
private val LOCKED_FEATURES = mapOf(
    "backup_cloud" to "Backup Cloud",
    "sync" to "Sinkronisasi",
    "multi_kasir" to "Multi-Kasir (WiFi Lokal)",
    "add_device" to "Tambah Perangkat",
    "all_branches" to "Semua Cabang",
    "export" to "Export Laporan",
    "product_limit" to "Produk lebih dari batas gratis",
    "transaction_limit" to "Transaksi lebih dari batas gratis",
    "checkout_split" to "Bayar Terpisah (Split)",
    "deposit" to "Deposit Pelanggan",
    "checkout_preorder" to "Pre-Order",
    "checkout_points" to "Bayar dengan Poin",
    "business_multiunit" to "Multi Satuan",
)

/** Name of the feature a locked route needs. */
fun lockedFeatureName(route: String): String = LOCKED_FEATURES[route] ?: route

/** Whether the route is locked on this device: licensed menus by FeatureManager, the rest by TierGate. */
fun isRouteLocked(context: android.content.Context, route: String): Boolean =
    if (FeatureManager.requiresLicense(route)) !FeatureManager(context).isUnlocked(route) else TierGate.isLocked(context)

/**
 * tier_locked/{route} (CustomerScreens 18): what the locked route needs (its feature and a licence),
 * with the way to activation and the licence order by WhatsApp (SupportActions 3).
 */
@Composable
fun TierLockedScreen(navController: b46, route: String) {
    val context = LocalContext.current
    val locked = remember(route) { isRouteLocked(context, route) }
    AccountColumn {
        Text("Fitur Berlisensi", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Fitur: ${lockedFeatureName(route)}", fontWeight = FontWeight.SemiBold)
        Text(
            if (locked) "Fitur ini butuh lisensi aktif. Aktifkan lisensi untuk membukanya."
            else "Lisensi aktif — fitur ini sudah terbuka."
        )
        Button({ navController.navigate("activation") }, Modifier.fillMaxWidth()) { Text("Aktifkan Lisensi") }
        OutlinedButton({ SupportActions(context, 3).b() }, Modifier.fillMaxWidth()) { Text("Beli Lisensi via WhatsApp") }
        OutlinedButton({ navController.popBackStack() }, Modifier.fillMaxWidth()) { Text("Kembali") }
    }
}

/**
 * activation (AccountScreens 10): the licence card (ShowLicenseStatus) and the licence code, activated
 * through DeviceLicenseManager; the server's refusal is shown. Help by WhatsApp is SupportActions 5.
 * With a licence in force (the licence server confirms it), its code card (LicenceCodeCard).
 */
@Composable
fun ActivationScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var code by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var success by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    val license = remember { DeviceLicenseManager.getLicense(context) }
    AccountColumn {
        Text("Aktivasi Lisensi", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        BatteryOptimizationScreens.ShowLicenseStatus(context, false, false, zf4.wrap(currentComposer), 0)
        if (license != null) LicenceCodeCard(license)
        OutlinedTextField(code, { code = it; error = null }, Modifier.fillMaxWidth(), label = { Text("Kode Lisensi") }, singleLine = true)
        ErrorText(error)
        success?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        Button({
            val entered = code.trim()
            if (entered.isEmpty()) {
                error = "Kode lisensi wajib diisi"
                return@Button
            }
            busy = true
            scope.launch {
                val result = withContext(Dispatchers.IO) { DeviceLicenseManager.activate(context, entered) }
                busy = false
                result.onSuccess { success = "Lisensi aktif"; error = null }
                    .onFailure { error = "Aktivasi gagal: ${it.message ?: "lisensi ditolak"}" }
            }
        }, Modifier.fillMaxWidth(), enabled = !busy) { Text("Aktifkan") }
        OutlinedButton({ SupportActions(context, 3).b() }, Modifier.fillMaxWidth()) { Text("Beli Lisensi via WhatsApp") }
        OutlinedButton({ SupportActions(context, 5).b() }, Modifier.fillMaxWidth()) { Text("Hubungi Admin") }
    }
}

/**
 * The licence in force's code card: the first commit's PackageItemContent kind 1 (the advice to keep the code, the
 * code, "Lepas Lisensi dari HP Ini", enabled once the code is copied) and its copy action (PosActionRunner case 8,
 * "Kode lisensi disalin"), their messages below.
 */
@Composable
fun LicenceCodeCard(license: DeviceLicense) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    val copied = remember { licenceState(false) }
    val releasing = remember { licenceState(false) }
    val shown = remember { licenceState(false) }
    val asked = remember { licenceState(false) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            PackageItemContent(license, false, context, LaunchScope.of(scope), messages, copied, releasing)
                .invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
            TextButton({ PosActionRunner(8, copied, shown, license, context, AsyncScope.of(scope), messages, asked).invoke() }) {
                Text("Salin Kode Lisensi")
            }
        }
    }
    SnackbarHost(messages.hostState)
}
