/*
 * Draws three info screens: the stored announcements, the about screen with its update check, and
 * the release notes. InfoColumn is the scrolling, titled column that the announcements and
 * changelog screens share. UpdateContent draws one UpdateDialogContent layout inside a column. The
 * announcements list is re-read whenever AnnouncementService.refreshTrigger emits. AboutScreen
 * keeps four state boxes and shares them with the ProductPricingScreens check block; the rows
 * under that block are drawn from what those boxes hold.
 */
package id.selberel.pos.ui.screens.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.model.Announcement
import id.selberel.pos.util.AnnouncementService
import id.selberel.pos.util.VersionCheckService
import unnamed.LazyScope
import unnamed.ProductPricingScreens
import unnamed.SnapshotStateBox
import unnamed.SupportActions
import unnamed.UpdateDialogContent
import unnamed.b46
import unnamed.ed2
import unnamed.js2
import unnamed.u25
import unnamed.zf4

/**
 * verticalScroll gives the column unbounded height, so content placed here must not contain a
 * LazyColumn or other lazy list.
 */
@Composable
private fun InfoColumn(title: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        content()
    }
}

/** One of UpdateDialogContent's layouts ([kind] 0 header, 3 available version, other the release notes). */
@Composable
private fun androidx.compose.foundation.layout.ColumnScope.UpdateContent(primary: String, secondary: String, kind: Int) {
    UpdateDialogContent(primary, secondary, kind).j(ed2.of(this), zf4.wrap(currentComposer), 0)
}

/**
 * announcements (StockScreens 4): the stored announcements not dismissed (AnnouncementService, newest first), each
 * with "Tutup" (dismiss: it leaves this list and the home card); the owner adds one with a title and a message.
 */
@Composable
fun AnnouncementsScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { AnnouncementService(context) }
    // Only the trigger's changes matter; its value serves as a remember key below.
    val trigger by AnnouncementService.refreshTrigger().collectAsState()
    // Re-read only when the trigger changes. After a save or dismiss, the list shows the change
    // only if that call moves refreshTrigger.
    val list = remember(trigger) { service.loadAnnouncements() }
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    InfoColumn("Pengumuman") {
        OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("Judul") }, singleLine = true)
        OutlinedTextField(message.value, { message.value = it }, Modifier.fillMaxWidth(), label = { Text("Isi") })
        Button(
            onClick = {
                val now = System.currentTimeMillis()
                service.save(listOf(Announcement(now.toString(), title.value.trim(), message.value.trim(), now)) + list)
                title.value = ""
                message.value = ""
            },
            enabled = title.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Tambah Pengumuman") }
        if (list.isEmpty()) Text("Belum ada pengumuman")
        list.forEach { announcement ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(announcement.title, fontWeight = FontWeight.Bold)
                        Text(announcement.message, style = MaterialTheme.typography.bodySmall)
                    }
                    // Dismisses by id; the card goes once the list is re-read.
                    TextButton(onClick = { service.dismiss(announcement.id) }) { Text("Tutup") }
                }
            }
        }
    }
}

/**
 * about (StockScreens 29): the app and its installed version (UpdateDialogContent kind 0); "Periksa Pembaruan" is the
 * first commit's ProductPricingScreens kind 5 (b0 kind 5 asks VersionCheckService, the server in the "update_check_url"
 * setting): a newer version is shown (kind 3) with its notes, "sudah versi terbaru" on the snackbar, or why the check
 * failed; "Catatan Rilis" opens the changelog.
 */
@Composable
fun AboutScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { VersionCheckService(context) }
    val scope = rememberCoroutineScope()
    // The same host goes to the check block and to the SnackbarHost below, so the block's snackbar
    // messages appear on this screen.
    val host = remember { u25() }
    // Four boxes, destructured in order: 0 and 2 start as false (checking and dialog), 1 and 3 as
    // null (update and message).
    val states = remember { List(4) { SnapshotStateBox.wrap(mutableStateOf<Any?>(if (it == 0 || it == 2) false else null)) } }
    val (checking, update, dialog, message) = states
    // Read once per composition lifetime.
    val version = remember { service.currentVersion() }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Text("Tentang Aplikasi", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold) }
            item { Column { UpdateContent("Selberel POS", "Versi $version", 0) } }
            item {
                ProductPricingScreens(context, host, js2.of(scope), service, checking, update, dialog, message, 5)
                    .j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
            // The cast throws ClassCastException if update holds anything other than null or an
            // UpdateAvailable.
            val answer = update.value as VersionCheckService.Result.UpdateAvailable?
            if (dialog.value == true && answer != null) item {
                Column {
                    UpdateContent(answer.version, version, 3)
                    UpdateContent(answer.notes, answer.version, 4)
                    Button({ SupportActions(context, 2).b() }, Modifier.fillMaxWidth()) { Text("Buka Halaman Update") }
                }
            }
            (message.value as String?)?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
            item {
                OutlinedButton(onClick = { b46.e(navController, "changelog") }, modifier = Modifier.fillMaxWidth()) { Text("Catatan Rilis") }
            }
        }
        // Placed in the Box over the list, so snackbars sit at the bottom without scrolling with
        // it.
        SnackbarHost(host.real, Modifier.align(Alignment.BottomCenter))
    }
}

/** changelog (ReportScreens 0): the release notes the last update check brought, as UpdateDialogContent formats them. */
@Composable
fun ChangelogScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { VersionCheckService(context) }
    InfoColumn("Catatan Rilis") {
        // Shows whatever notes the service has stored, labelled with the installed version.
        UpdateContent(service.storedReleaseNotes(), service.currentVersion(), 4)
    }
}
