/*
 * Draws two settings screens on a Scaffold with a shared back bar, passing their state to prebuilt
 * content lambdas that are invoked directly with the scaffold padding and the current composer.
 * BusinessSettingsScreen reads the business type and the feature switches once into snapshot
 * boxes, and the content edits them. A LaunchedEffect writes the type back each time its box
 * changes. MultiKasirScreen passes the view model's mode and three dialog flags to
 * PosScreenContent. The content raises a flag, the matching dialog below is drawn, and its confirm
 * button calls a MultiKasirViewModel switch method before lowering the flag.
 */
package id.selberel.pos.ui.screens.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.BusinessSettingsManager
import id.selberel.pos.util.FeatureManager
import unnamed.EdgeInsetsBox
import unnamed.MultiKasirViewModel
import unnamed.PaddingInsets
import unnamed.PosScreenContent
import unnamed.ProductManagementScreen
import unnamed.ScrollState
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.zf4

/**
 * Wraps a fresh mutableStateOf(value) in SnapshotStateBox, the holder type the content lambdas
 * take; each call makes its own state, so no two boxes share a value.
 */
internal fun box(value: Any?) = SnapshotStateBox.wrap(mutableStateOf(value))

/**
 * Material3 top bar with a back arrow whose tap calls navController.g(); the opt-in is needed
 * because TopAppBar is experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackTopBar(navController: b46, title: String) {
    TopAppBar(title = { Text(title) }, navigationIcon = {
        IconButton({ navController.g() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
    })
}

/**
 * business_settings (ProductScreens 14): the first commit's ProductManagementScreen in its settings mode (0): the business
 * type (ContentLambdas case 28 "Tipe Bisnis" heads it; the choice is kept by BusinessSettingsManager) and the switch cards
 * (ModeHintContent: resto/cafe, delivery note, hold transaction, confirm before paying, shift required), which save
 * themselves under the keys the cashier and the payment read.
 */
@Composable
fun BusinessSettingsScreen(navController: b46) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    val features = remember { FeatureManager(context) }
    val business = remember { BusinessSettingsManager(context) }
    // The boxes are filled once on first composition, and from then on the content changes them;
    // values edited elsewhere while the screen is open are not reread.
    val type = remember { box(business.getBusinessType()) }
    val resto = remember { box(features.isRestoCafeEnabled()) }
    val hold = remember { box(features.isHoldTransactionEnabled()) }
    val confirmBeforePay = remember { box(features.isPaymentConfirmationEnabled()) }
    val shiftRequired = remember { box(features.isShiftRequired()) }
    // Null-initialised boxes for the content's remaining state slots, handed over by index below.
    val others = remember { List(12) { box(null) } }
    // Runs on first composition and again each time type.value changes, saving the current type
    // through BusinessSettingsManager, so the first run writes back the value just read. The box
    // must hold a String, or the cast throws.
    LaunchedEffect(type.value) { business.setBusinessType(type.value as String) }
    // The content takes its arguments by position, so their order must stay as written; prefs
    // fills two slots.
    Scaffold(topBar = { BackTopBar(navController, "Pengaturan Bisnis") }) { padding ->
        ProductManagementScreen(
            type, others[0], others[1], prefs, resto, hold, confirmBeforePay, shiftRequired, features, context, navController,
            others[2], others[3], prefs, others[4], others[5], others[6], others[7], others[8], others[9], business, others[10],
        ).invoke(PaddingInsets(padding), zf4.wrap(currentComposer), 0)
    }
}

/**
 * multi_kasir (ReportScreens 5): the first commit's PosScreenContent kind 1 (current mode, licence card, Standalone / Server
 * Mode / Client Mode); Server and Client open their set-up dialogs only where FeatureManager unlocks multi_kasir, else they
 * say it needs a licence; leaving a mode asks first. The switches go through MultiKasirViewModel (MultiKasirManager).
 */
@Composable
fun MultiKasirScreen(navController: b46) {
    val context = LocalContext.current
    val viewModel: MultiKasirViewModel = viewModel()
    // Read once while the screen stays composed, so a licence unlocked in the meantime shows only
    // after the screen is composed again.
    val unlocked = remember { FeatureManager(context).isUnlocked("multi_kasir") }
    val scroll = rememberScrollState()
    // Wraps the view model's screenMode itself rather than a new state, so the content shows the
    // mode the view model holds.
    val mode = remember { SnapshotStateBox.wrap(viewModel.screenMode) }
    val askStandalone = remember { box(false) }
    val serverDialog = remember { box(false) }
    val clientDialog = remember { box(false) }
    val unused = remember { List(3) { box(null) } }
    // The licence notice sits in the bottom bar only while multi_kasir is locked.
    Scaffold(
        topBar = { BackTopBar(navController, "Multi Kasir") },
        bottomBar = { if (!unlocked) Text("Server Mode dan Client Mode butuh lisensi aktif", Modifier.padding(16.dp)) },
    ) { padding ->
        PosScreenContent(
            ScrollState(scroll), context, unlocked, mode, unused[0], unused[1], unused[2], askStandalone, serverDialog, clientDialog,
        ).invoke(EdgeInsetsBox(padding), zf4.wrap(currentComposer), 0)
    }
    // The flags are raised inside PosScreenContent. They are compared with true because the boxes
    // hold Any?, so a null box counts as closed.
    if (askStandalone.value == true) {
        AlertDialog(
            onDismissRequest = { askStandalone.value = false },
            title = { Text("Kembali ke Standalone?") },
            text = { Text("Server dimatikan dan perangkat ini berjalan sendiri.") },
            confirmButton = { TextButton({ viewModel.switchToStandalone(); askStandalone.value = false }) { Text("Ya, Standalone") } },
            dismissButton = { TextButton({ askStandalone.value = false }) { Text("Batal") } },
        )
    }
    if (serverDialog.value == true) {
        // Remembered inside the if, so each opening starts again from DEFAULT_PORT and the typed
        // value is dropped when the dialog closes.
        val port = remember { mutableStateOf(MultiKasirManager.DEFAULT_PORT.toString()) }
        AlertDialog(
            onDismissRequest = { serverDialog.value = false },
            title = { Text("Mode Server") },
            text = { OutlinedTextField(port.value, { port.value = it.filter(Char::isDigit) }, label = { Text("Port") }, singleLine = true) },
            confirmButton = {
                TextButton({
                    // toIntOrNull gives null for an empty field or for digits too long for Int
                    // (such as 99999999999), which then fall back to DEFAULT_PORT; a digit string
                    // like 70000 passes through unchanged.
                    viewModel.switchToServer(port.value.toIntOrNull() ?: MultiKasirManager.DEFAULT_PORT)
                    serverDialog.value = false
                }) { Text("Mulai Server") }
            },
            dismissButton = { TextButton({ serverDialog.value = false }) { Text("Batal") } },
        )
    }
    if (clientDialog.value == true) {
        val ip = remember { mutableStateOf("") }
        val port = remember { mutableStateOf(MultiKasirManager.DEFAULT_PORT.toString()) }
        AlertDialog(
            onDismissRequest = { clientDialog.value = false },
            title = { Text("Mode Client") },
            text = {
                Column(verticalArrangement = spacedBy(8.dp)) {
                    // Trimmed on every edit, so a typed leading or trailing space disappears at
                    // once; the address format is not checked.
                    OutlinedTextField(ip.value, { ip.value = it.trim() }, label = { Text("IP Server") }, singleLine = true)
                    OutlinedTextField(port.value, { port.value = it.filter(Char::isDigit) }, label = { Text("Port") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton({
                    // An empty IP keeps the dialog open without a message; the port falls back the
                    // same way as in the server dialog.
                    if (ip.value.isNotEmpty()) {
                        viewModel.switchToClient(ip.value, port.value.toIntOrNull() ?: MultiKasirManager.DEFAULT_PORT)
                        clientDialog.value = false
                    }
                }) { Text("Hubungkan") }
            },
            dismissButton = { TextButton({ clientDialog.value = false }) { Text("Batal") } },
        )
    }
}
