package id.selberel.pos.ui.screens.info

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
import kotlinx.coroutines.launch
import unnamed.UpdateDialogContent
import unnamed.b46
import unnamed.ed2
import unnamed.zf4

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
    val trigger by AnnouncementService.refreshTrigger().collectAsState()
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
                    TextButton(onClick = { service.dismiss(announcement.id) }) { Text("Tutup") }
                }
            }
        }
    }
}

/**
 * about (StockScreens 29): the app and its installed version (UpdateDialogContent kind 0); "Periksa Pembaruan" asks
 * VersionCheckService (the server in the "update_check_url" setting) and shows a newer version (kind 3) with its
 * notes, "sudah versi terbaru", or why the check failed; "Catatan Rilis" opens the changelog.
 */
@Composable
fun AboutScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { VersionCheckService(context) }
    val scope = rememberCoroutineScope()
    val checking = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<VersionCheckService.Result?>(null) }
    val version = remember { service.currentVersion() }
    InfoColumn("Tentang Aplikasi") {
        UpdateContent("Selberel POS", "Versi $version", 0)
        Button(
            onClick = {
                checking.value = true
                scope.launch {
                    result.value = service.checkForUpdate()
                    checking.value = false
                }
            },
            enabled = !checking.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (checking.value) "Memeriksa..." else "Periksa Pembaruan") }
        when (val answer = result.value) {
            is VersionCheckService.Result.UpdateAvailable -> {
                UpdateContent(answer.version, version, 3)
                UpdateContent(answer.notes, answer.version, 4)
            }
            is VersionCheckService.Result.UpToDate -> Text("Aplikasi sudah versi terbaru (${answer.version})")
            is VersionCheckService.Result.Failed -> Text(answer.message, color = MaterialTheme.colorScheme.error)
            null -> {}
        }
        OutlinedButton(onClick = { b46.e(navController, "changelog") }, modifier = Modifier.fillMaxWidth()) { Text("Catatan Rilis") }
    }
}

/** changelog (ReportScreens 0): the release notes the last update check brought, as UpdateDialogContent formats them. */
@Composable
fun ChangelogScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { VersionCheckService(context) }
    InfoColumn("Catatan Rilis") {
        UpdateContent(service.storedReleaseNotes(), service.currentVersion(), 4)
    }
}
