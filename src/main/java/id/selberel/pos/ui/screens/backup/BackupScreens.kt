/*
 * Draws the local backup screens and the restore-from-file screen on a shared layout. Each screen
 * builds its own BackupHelper and creates its state holders with backupState. It hands those
 * states, together with a coroutine scope, to PosActionRunner, CoroutineTask or PosCoroutineTask,
 * which fill or change them; Compose then redraws from whatever values they hold. The list screens
 * and the restore screen start the same kind-2 runner once when they appear, so the backup list
 * reads the same way everywhere. Values come back as Any?, so every read is cast to the type that
 * was stored.
 */
package id.selberel.pos.ui.screens.backup

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.BackupHelper
import id.selberel.pos.util.BackupMetadata
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AsyncScope
import unnamed.CoroutineTask
import unnamed.ErrorDialogs
import unnamed.MutableValue
import unnamed.PosActionRunner
import unnamed.b46
import unnamed.q16
import unnamed.toa
import unnamed.u25
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import id.selberel.pos.util.ImageBackupMetadata
import id.selberel.pos.util.ShareHelper
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.ComposeLambda3
import unnamed.MessageHost
import unnamed.PosCoroutineTask
import unnamed.ProductManagementScreenAddProductContent
import unnamed.bs7
import unnamed.reloadImageBackupInfo
import unnamed.zf4

/**
 * The cast drops the type parameter, so each reader casts `.value` back by hand. For example, the
 * `as Long` in SimpanDataScreen works only because lastBackup starts as 0L and not 0.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> backupState(value: T): MutableValue<Any?> = toa.d(value) as MutableValue<Any?>

/**
 * Builds a new formatter on each call and uses the device locale and default time zone, so the
 * same millis can print as a different hour on another device.
 */
private fun time(millis: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(millis))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackupColumn(navController: b46, title: String, messages: ErrorDialogs?, content: @Composable () -> Unit) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(title) }) },
        snackbarHost = { if (messages != null) SnackbarHost(messages.hostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { content() }
    }
}

/** The backups as the list shows them: name, time, size. */
@Composable
private fun BackupList(backups: List<BackupMetadata>, action: String? = null, onAction: (BackupMetadata) -> Unit = {}) {
    // With an empty list only this text shows, because forEach then draws no cards.
    if (backups.isEmpty()) Text("Belum ada backup")
    backups.forEach { backup ->
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(backup.file.name, fontWeight = FontWeight.Bold)
                // Size is divided by 1024 for the KB figure; for example, 2048000 bytes shows as
                // 2000 KB.
                Text("${time(backup.createdAt)} · ${backup.size / 1024} KB", style = MaterialTheme.typography.bodySmall)
                // The button appears only when an action label is given; the default onAction does
                // nothing.
                if (action != null) OutlinedButton({ onAction(backup) }) { Text(action) }
            }
        }
    }
}

/** The local backups' states that PosActionRunner case 2 (BackupScreenActions) fills once the screen shows. */
private class LocalBackups(loading: Boolean) {
    val backups = backupState(emptyList<BackupMetadata>())
    val loading = backupState(loading)
    val lastBackup = backupState(0L)
    val count = backupState(0)
    val folder = backupState("")
}

@Composable
private fun rememberLocalBackups(helper: BackupHelper, loading: Boolean): LocalBackups {
    // The scope comes from rememberCoroutineScope, so it is cancelled when the calling screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps one LocalBackups across recompositions, so the runner writes into the same
    // states the UI reads.
    val local = remember { LocalBackups(loading) }
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        PosActionRunner(2, local.backups, local.loading, AsyncScope.of(scope), helper, local.lastBackup, local.count, local.folder).invoke()
    }
    return local
}

/**
 * simpan_data (StockScreens 19, the home screen's backup notice): the last backup time and the local backups
 * (PosActionRunner case 2: BackupScreenActions), "Backup Sekarang" writes a backup (PosActionRunner case 1: SaveJob,
 * BackupHelper.saveBackupToLocalStorage, newest kept by pruneBackups), "Riwayat Backup" opens backup_history.
 */
@Composable
fun SimpanDataScreen(navController: b46) {
    val context = LocalContext.current
    // The helper is built on the application context, so the remembered instance does not hold the
    // screen's own context.
    val helper = remember { BackupHelper(context.applicationContext) }
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    // saving disables the button while it is true; savedName, once non-null, shows the name of the
    // file just written.
    val saving = remember { backupState(false) }
    val savedName = remember { backupState<String?>(null) }
    val local = rememberLocalBackups(helper, false)
    BackupColumn(navController, "Simpan Data", messages) {
        // 0L is the initial value and picks the "never backed up" text; any other value is
        // formatted by time.
        val last = local.lastBackup.value as Long
        Text(if (last == 0L) "Data belum pernah di-backup" else "Backup terakhir: ${time(last)}")
        // The count shown is the size of the loaded backups list.
        Text("Jumlah backup: ${(local.backups.value as List<*>).size}")
        Text("Folder: ${local.folder.value}", style = MaterialTheme.typography.bodySmall)
        Button(
            onClick = { PosActionRunner(AsyncScope.of(scope), helper, messages, saving, savedName, local.backups, local.lastBackup).invoke() },
            enabled = saving.value != true,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (saving.value == true) "Menyimpan..." else "Backup Sekarang") }
        savedName.value?.let { Text("Tersimpan: $it") }
        OutlinedButton({ navController.navigate("backup_history") }, Modifier.fillMaxWidth()) { Text("Riwayat Backup") }
        // Image backups are drawn in the same scrolling column and report through the same
        // messages, so their snackbars appear in this screen's host.
        ImageBackups(helper, messages)
    }
}

/**
 * simpan_data's image backups: "Backup Gambar" (the first commit's ProductManagementScreenAddProductContent case 3 as
 * the button's content) zips the product images (BackupHelper.backupImages); each backup is the first commit's
 * imageBackupRow (ComposeLambda3 case 2): "Pulihkan" picks it, "Bagikan" shares it, "Hapus" deletes it; "Pulihkan
 * Gambar" restores the picked one through the first commit's PosCoroutineTask kind 1 (BackupHelper.restoreImages,
 * then reloadImageBackupInfo).
 */
@Composable
@Suppress("UNCHECKED_CAST")
private fun ImageBackups(helper: BackupHelper, messages: ErrorDialogs) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val saving = remember { backupState(false) }
    val restoring = remember { backupState(false) }
    val backups = remember { backupState(emptyList<ImageBackupMetadata>()) }
    val selected = remember { backupState<ImageBackupMetadata?>(null) }
    val overwrite = remember { backupState(false) }
    val loading = remember { backupState(true) }
    // Forwards MessageHost calls to ErrorDialogs, so the restore task reports into the same
    // snackbar as the rest of the screen.
    val host = remember {
        object : MessageHost {
            override fun showSuccess(message: String) = messages.showSuccess(message)
            override fun showError(message: String) = messages.showError(message)
        }
    }
    // loading starts as true, so the image list stays hidden until this first reload has run.
    LaunchedEffect(Unit) { reloadImageBackupInfo(scope, helper, backups, selected, loading) }
    Text("Backup Gambar Produk", fontWeight = FontWeight.Bold)
    Button(
        onClick = {
            saving.value = true
            scope.launch {
                // On success the helper's own message is shown; a failure with no message falls
                // back to the fixed text.
                helper.backupImages().onSuccess { messages.showSuccess(it) }.onFailure { messages.showError(it.message ?: "Gagal backup gambar") }
                saving.value = false
                reloadImageBackupInfo(scope, helper, backups, selected, loading)
            }
        },
        enabled = saving.value != true,
        modifier = Modifier.fillMaxWidth(),
    ) { ProductManagementScreenAddProductContent(saving.value == true, 3).invoke(bs7.of(this), zf4.wrap(currentComposer), 0) }
    if (loading.value != true) {
        val list = backups.value as List<ImageBackupMetadata>
        if (list.isEmpty()) Text("Belum ada backup gambar")
        list.forEach { backup ->
            key(backup.file.path) {
                val share = Action {
                    scope.launch { ShareHelper.shareFile(context, backup.file, "application/zip").onFailure { messages.showError("Gagal bagikan: " + it.message) } }
                }
                // Deletes the zip and then reloads, which refreshes the list and the selected and
                // loading states passed along.
                val delete = Action { backup.file.delete(); reloadImageBackupInfo(scope, helper, backups, selected, loading) }
                // The first action makes this backup the one "Pulihkan Gambar" restores.
                ComposeLambda3(backup, Action { selected.value = backup }, share, delete, 0, 2).invoke(zf4.wrap(currentComposer), 0)
            }
        }
    }
    // The cast is needed because the state holds Any?; with nothing picked, the placeholder text
    // shows.
    Text((selected.value as ImageBackupMetadata?)?.let { "Dipilih: " + it.file.name } ?: "Belum ada backup gambar dipilih")
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(overwrite.value == true, { overwrite.value = it })
        Text("Timpa gambar yang sudah ada")
    }
    OutlinedButton(
        onClick = { scope.launch { PosCoroutineTask(helper, host, restoring, selected, overwrite, scope, backups, selected, loading, 1).invoke(this) } },
        enabled = restoring.value != true,
        modifier = Modifier.fillMaxWidth(),
    ) { Text("Pulihkan Gambar") }
}

/** backup_history (StockScreens 9): the local backups newest first (PosActionRunner case 2: BackupScreenActions). */
@Composable
fun BackupHistoryScreen(navController: b46) {
    val context = LocalContext.current
    val helper = remember { BackupHelper(context.applicationContext) }
    // loading starts as true, so nothing is listed until the runner finishes. Passing null
    // messages leaves the scaffold without a snackbar host.
    val local = rememberLocalBackups(helper, true)
    BackupColumn(navController, "Riwayat Backup", null) {
        @Suppress("UNCHECKED_CAST")
        if (local.loading.value != true) BackupList(local.backups.value as List<BackupMetadata>)
    }
}

/**
 * pulihkan_data_lama (AccountScreens 12, the welcome screen's "Pulihkan Data"): a backup file picked (or one of the
 * local backups) is checked by name (CoroutineTask case 20: SimpleBackup.validateFileName), then "Pulihkan" runs the
 * restore job e0 (CoroutineTask case 2: the current data saved first as auto-pre-restore, then
 * BackupHelper.restoreFromFile); the progress and the outcome show.
 */
@Composable
fun PulihkanDataScreen(navController: b46) {
    val context = LocalContext.current
    val helper = remember { BackupHelper(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // The snackbar state's `real` member is what SnackbarHost is given below.
    val snackbar = remember { u25() }
    // status holds the restore progress or outcome as Any?; it is printed with toString.
    val status = remember { toa.d(null) as q16<Any?> }
    val error = remember { backupState<String?>(null) }
    val ownerApp = remember { backupState<Any?>(null) }
    val fileName = remember { backupState<String?>(null) }
    val fileUri = remember { backupState<Uri?>(null) }
    val backups = remember { backupState(emptyList<BackupMetadata>()) }
    val loading = remember { backupState(true) }
    // These three states take the runner's lastBackup, count and folder places, which this screen
    // does not display.
    val unused = remember { List(3) { backupState<Any?>(null) } }
    LaunchedEffect(Unit) {
        // This is the same kind-2 load as rememberLocalBackups, written out because this screen
        // keeps its own state set.
        PosActionRunner(2, backups, loading, AsyncScope.of(scope), helper, unused[0], unused[1], unused[2]).invoke()
    }
    // error, name and uri are cleared before the check, so a file that fails the check leaves no
    // earlier file shown and the "Pulihkan" button hidden.
    val choose: (Uri?) -> Unit = { uri ->
        error.value = null
        fileName.value = null
        fileUri.value = null
        CoroutineTask(context, ownerApp as Any, fileName as Any, fileUri as Any, error as Any, 20).invoke(uri)
    }
    // GetContent hands back null when the picker is cancelled, and that case is ignored.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) choose(uri) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar.real) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Pulihkan Data", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text("Data saat ini disimpan dulu sebagai backup otomatis sebelum dipulihkan.")
            OutlinedButton({ picker.launch("*/*") }, Modifier.fillMaxWidth()) { Text("Pilih File Backup") }
            error.value?.let { Text(it as String, color = MaterialTheme.colorScheme.error) }
            // The restore button appears only after the name check has set fileUri.
            val selected = fileUri.value as Uri?
            if (selected != null) {
                Text("File: ${fileName.value}")
                Button(
                    onClick = { CoroutineTask(AsyncScope.of(scope), context, helper, snackbar, status, 2).invoke(selected) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Pulihkan") }
            }
            status.value?.let { Text(it.toString()) }
            // The login button depends on an exact text match, so any other status, including an
            // error text, shows no button.
            if (status.value == "Data berhasil dipulihkan") {
                Button({ navController.navigate("login") }, Modifier.fillMaxWidth()) { Text("Lanjut ke Login") }
            }
            @Suppress("UNCHECKED_CAST")
            if (loading.value != true) {
                Text("Backup di perangkat ini", fontWeight = FontWeight.Bold)
                BackupList(backups.value as List<BackupMetadata>, "Pilih") { choose(Uri.fromFile(it.file)) }
            }
        }
    }
}
