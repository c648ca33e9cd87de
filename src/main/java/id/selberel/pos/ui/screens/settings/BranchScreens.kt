package id.selberel.pos.ui.screens.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.api.BranchLicense
import id.selberel.pos.ui.screens.account.TierLockedScreen
import id.selberel.pos.ui.screens.account.isRouteLocked
import id.selberel.pos.util.DeviceLicenseManager
import id.selberel.pos.util.DocumentNumberGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposeSwitchLambda
import unnamed.LazyScope
import unnamed.MultiActionContinuation
import unnamed.ProductPricingScreens
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.wo5
import unnamed.zf4

/** The branch feature's licence: the three branch routes open only where FeatureManager unlocks all_branches. */
private const val BRANCH_ROUTE = "all_branches"

private fun branchBox(value: Any?) = SnapshotStateBox.wrap(mutableStateOf(value))

/**
 * adopt_existing_data (StockScreens 22): without a licence the lock (TierLockedScreen of all_branches); with one, the first
 * commit's ProductPricingScreens default kind (the "Gabungkan Data" card and its file pick, o70 kind 20).
 */
@Composable
fun AdoptExistingDataScreen(navController: b46) {
    val context = LocalContext.current
    if (remember { isRouteLocked(context, BRANCH_ROUTE) }) {
        TierLockedScreen(navController, BRANCH_ROUTE)
        return
    }
    val generator = remember { DocumentNumberGenerator(context) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { }
    @Suppress("UNCHECKED_CAST")
    val launcher = remember(picker) { wo5(picker as androidx.activity.result.ActivityResultLauncher<Any?>) }
    val states = remember { List(5) { branchBox(if (it < 2) false else null) } }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            ProductPricingScreens(generator, launcher, context, states[0], states[1], states[2], states[3], states[4])
                .j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
        }
    }
}

/** store_switch (StockScreens 23): the branch licences to switch this store to, as all_branches lists them. */
@Composable
fun StoreSwitchScreen(navController: b46) = BranchLicenseList(navController, "Pindah Toko")

/** all_branches (StockScreens 24): the branch licences, and the branch section's other screens. */
@Composable
fun AllBranchesScreen(navController: b46) =
    BranchLicenseList(navController, "Semua Cabang", entries = listOf("Pindah Toko" to "store_switch", "Gabungkan Data" to "adopt_existing_data"))

/**
 * Without a licence the lock (TierLockedScreen of all_branches). With one, the [entries] (label, route), then the branch
 * licences as the first commit's ComposeSwitchLambda case 9 rows (pending / bound / active); a free row asks to activate it here: the status line is
 * MultiActionContinuation 19 ("Mengaktifkan ..."), then DeviceLicenseManager.activate, whose refusal is shown.
 */
@Composable
private fun BranchLicenseList(
    navController: b46, title: String, branches: List<BranchLicense> = emptyList(), entries: List<Pair<String, String>> = emptyList(),
) {
    val context = LocalContext.current
    if (remember { isRouteLocked(context, BRANCH_ROUTE) }) {
        TierLockedScreen(navController, BRANCH_ROUTE)
        return
    }
    val scope = rememberCoroutineScope()
    val busy = remember { branchBox(false) }
    val selected = remember { branchBox(null) }
    val status = remember { branchBox(null) }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item { Text(title) }
        for ((label, route) in entries) item { TextButton({ navController.navigate(route) }) { Text(label) } }
        if (branches.isEmpty()) item { Text("Belum ada cabang") }
        items(branches.size) { index ->
            ComposeSwitchLambda(branches, context, selected, busy, 9).invoke(LazyScope.wrap(this), index, zf4.wrap(currentComposer), 0)
        }
        status.value?.let { item { Text(it.toString()) } }
    }
    val license = selected.value as BranchLicense?
    if (license != null) {
        AlertDialog(
            onDismissRequest = { selected.value = null },
            title = { Text(license.displayName ?: license.name) },
            text = { Text("Aktifkan lisensi cabang ini di perangkat ini?") },
            confirmButton = {
                TextButton({
                    selected.value = null
                    busy.value = true
                    scope.launch {
                        @Suppress("UNCHECKED_CAST")
                        (MultiActionContinuation(license, status, null, 19) as suspend CoroutineScope.() -> Any?).invoke(this)
                        val result = withContext(Dispatchers.IO) { DeviceLicenseManager.activate(context, license.code ?: "") }
                        status.value = result.exceptionOrNull()?.message ?: "Lisensi cabang aktif"
                        busy.value = false
                    }
                }) { Text("Aktifkan") }
            },
            dismissButton = { TextButton({ selected.value = null }) { Text("Batal") } },
        )
    }
}
