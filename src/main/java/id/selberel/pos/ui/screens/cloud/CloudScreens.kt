/*
 * Draws the cloud backup, cloud restore onboarding and sync screens. FeatureManager decides
 * licence access, checking a different feature on each screen, and CloudSubscriptionStore decides
 * whether the cloud subscription is active. CloudGuide and CloudAccess are shared across screens.
 * The subscription offer keeps its flags in offerState holders and passes them to
 * SubscriptionAction or PosActionRunner, which update them. The sync screen loads a notice and a
 * sync snapshot once on entry, then copies the snapshot into the states its status card reads.
 */
package id.selberel.pos.ui.screens.cloud

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.api.SubscriptionOfferData
import id.selberel.pos.sync.cloud.CloudSubscriptionStore
import id.selberel.pos.sync.cloud.CloudSyncManager
import id.selberel.pos.sync.cloud.CloudSyncState
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.WhatsAppHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CloudDetachNoticeJob
import unnamed.Action
import unnamed.CloudSyncJob
import unnamed.MutableValue
import unnamed.PosActionRunner
import unnamed.PosScreenContent
import unnamed.ProductManagementScreenAddProductContent
import unnamed.SubscriptionAction
import unnamed.TaskScope
import unnamed.b46
import unnamed.ed2
import unnamed.js2
import unnamed.q16
import unnamed.toa
import unnamed.zf4
import unnamed.zq2

@Composable
private fun CloudColumn(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Here padding comes before verticalScroll, so the 16dp margin stays put and only the content
    // scrolls.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        content()
    }
}

/** The cloud backup guide (ProductManagementScreenAddProductContent 0): without a licence it ends in the licence warning. */
@Composable
private fun CloudGuide(hasLicense: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // The card body is drawn by ProductManagementScreenAddProductContent with the licence
            // flag and 0, inside this Column's scope wrapped by ed2.of.
            ProductManagementScreenAddProductContent(hasLicense, 0).j(ed2.of(this), zf4.wrap(currentComposer), 0)
        }
    }
}

/** Without a licence: the way to activation. With one but no active subscription: that it is missing. */
@Composable
private fun CloudAccess(navController: b46, hasLicense: Boolean) {
    // There are three cases. With no licence, the activation button shows. With a licence but a
    // subscription that is null or inactive, a text shows. With a licence and an active
    // subscription, nothing shows.
    val context = LocalContext.current
    if (!hasLicense) {
        Button({ navController.navigate("activation") }, Modifier.fillMaxWidth()) { Text("Aktifkan Lisensi") }
    } else if (CloudSubscriptionStore.getSubscription(context)?.isActive() != true) {
        Text("Langganan Backup Cloud belum aktif")
    }
}

@Suppress("UNCHECKED_CAST")
private fun offerState(value: Any?): MutableValue<Any?> = toa.d(value) as MutableValue<Any?>

/**
 * The cloud subscription offer while none is active, through the first commit's SubscriptionAction: "Lihat Penawaran"
 * loads the offer (kind 2), "Beli" buys (kind 0), "Pulihkan Pembelian" restores a purchase (kind 3), "Cek Langganan"
 * checks (kind 5), all asking billing; a chosen plan is asked of the admin by WhatsApp (PosActionRunner case 0), which
 * closes the offer. With no offer from billing it says so.
 */
@Composable
private fun SubscriptionOffer() {
    val context = LocalContext.current
    // TaskScope wraps the remembered scope, which is cancelled when this composable leaves
    // composition.
    val scope = TaskScope.of(rememberCoroutineScope())
    // shown gates the whole card. loading and processing cover the billing calls. offer holds the
    // loaded SubscriptionOfferData. paid is set once a purchase counts. plan holds the chosen plan
    // id, and yearly picks which price to show.
    val shown = remember { offerState(false) }
    val loading = remember { offerState(false) }
    val processing = remember { offerState(false) }
    val offer = remember { offerState(null) }
    val paid = remember { offerState(false) }
    val plan = remember { offerState(null) }
    val yearly = remember { offerState(false) }
    if (shown.value != true) {
        // Only the loading action receives shown, offer and loading.
        OutlinedButton({ SubscriptionAction(scope, shown, offer, loading, context).invoke() }, Modifier.fillMaxWidth()) { Text("Lihat Penawaran") }
        // The early return draws only the button until the offer is opened.
        return
    }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val data = offer.value as SubscriptionOfferData?
            when {
                paid.value == true -> Text("Langganan Backup Cloud aktif")
                loading.value == true || processing.value == true -> Text("Memuat penawaran...")
                data == null || data.plans.isEmpty() -> Text("Penawaran langganan belum tersedia")
                else -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both chips read the one yearly flag, so exactly one is selected at a
                        // time.
                        FilterChip(yearly.value != true, { yearly.value = false }, label = { Text("Bulanan") })
                        FilterChip(yearly.value == true, { yearly.value = true }, label = { Text("Tahunan") })
                    }
                    for (p in data.plans) {
                        // A null price shows the plan name alone. For example, a monthlyPrice of
                        // 50000 gives the name followed by 50000 formatted as currency.
                        val price = if (yearly.value == true) p.yearlyPrice else p.monthlyPrice
                        // plan stores the plan id, and a chip is selected when its id equals that
                        // value.
                        FilterChip(plan.value == p.id, { plan.value = p.id }, label = { Text(p.name + (price?.let { " " + CurrencyFormatter.format(it.toDouble()) } ?: "")) })
                    }
                    // Buying is possible only once a plan is picked.
                    Button({ SubscriptionAction(0, scope, processing, offer, paid, context).invoke() }, Modifier.fillMaxWidth(), enabled = plan.value != null) { Text("Beli") }
                    OutlinedButton({
                        // Mode 0 is private mode; when no store name has been saved the value is
                        // null.
                        val store = context.getSharedPreferences("selberel_settings", 0).getString("store_name", null)
                        // The closing action sets shown to false, which returns the view to the
                        // "Lihat Penawaran" button.
                        PosActionRunner(0, plan, yearly, data, context, WhatsAppHelper.ADMIN_PHONE, store, Action { shown.value = false }).invoke()
                    }, Modifier.fillMaxWidth(), enabled = plan.value != null) { Text("Pesan via WhatsApp") }
                }
            }
            // Restore and check stay available in every state until paid becomes true.
            if (paid.value != true) {
                OutlinedButton({ SubscriptionAction(3, scope, processing, offer, paid, context).invoke() }, Modifier.fillMaxWidth()) { Text("Pulihkan Pembelian") }
                OutlinedButton({ SubscriptionAction(processing, scope, offer, context, paid).invoke() }, Modifier.fillMaxWidth()) { Text("Cek Langganan") }
            }
        }
    }
}

/** backup_cloud (StockScreens 20): what cloud backup is, the licence it needs (FeatureManager) and, while no subscription is active, its offer. */
@Composable
fun BackupCloudScreen(navController: b46) {
    val context = LocalContext.current
    // The licence is checked once per entry into composition, so an activation made elsewhere
    // shows only after the screen is re-entered.
    val hasLicense = remember { FeatureManager(context).isUnlocked("backup_cloud") }
    CloudColumn("Backup Cloud") {
        CloudGuide(hasLicense)
        CloudAccess(navController, hasLicense)
        // Like CloudAccess, this reads the subscription on each recomposition and hides the offer
        // once it is active.
        if (CloudSubscriptionStore.getSubscription(context)?.isActive() != true) SubscriptionOffer()
    }
}

/** cloud_restore_onboarding (AccountScreens 13): restoring the store from the cloud at first run; it needs a licence. */
@Composable
fun CloudRestoreOnboardingScreen(navController: b46) {
    val context = LocalContext.current
    // This screen checks isPremium rather than a single feature key, unlike the cloud backup and
    // sync screens.
    val hasLicense = remember { FeatureManager(context).isPremium() }
    CloudColumn("Pulihkan dari Cloud") {
        CloudGuide(hasLicense)
        CloudAccess(navController, hasLicense)
        OutlinedButton({ navController.popBackStack() }, Modifier.fillMaxWidth()) { Text("Kembali") }
    }
}

/**
 * The unchecked cast has the same purpose as offerState, but keeps the type parameter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> cloudState(value: T): unnamed.MutableState<T> = toa.d(value) as unnamed.MutableState<T>

/**
 * sync (ReportScreens 2): the cloud card (PosScreenContent kind 3) from CloudSyncJob's snapshot of CloudSyncState,
 * a device-moved notice once (CloudDetachNoticeJob), "Sync Sekarang" while sync is on and not paused
 * (CloudSyncManager), and the guide with the licence warning when no licence is in force.
 */
@Composable
fun SyncScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Sync access is checked under its own feature key, once per entry.
    val hasLicense = remember { FeatureManager(context).isUnlocked("sync") }
    // Nine states are indexed 0 to 8 in PosScreenContent's argument order. The effect below fills
    // indices 0 to 7 from the snapshot in list order; index 8 stays null. Reordering either list
    // would put values into the wrong slots.
    val states = remember { listOf<unnamed.MutableState<Any?>>(cloudState(false), cloudState(false), cloudState(null), cloudState(false), cloudState(null), cloudState(0L), cloudState(false), cloudState(false), cloudState(null)) }
    // While the title is still "", the notice card is hidden.
    val noticeTitle = remember { cloudState("") as q16<String> }
    val noticeMessage = remember { cloudState("") as q16<String> }
    val snapshot = remember { mutableStateOf<CloudSyncState.Snapshot?>(null) }
    val result = remember { mutableStateOf<String?>(null) }
    // Runs once per entry: the detach notice first, then the sync snapshot.
    LaunchedEffect(Unit) {
        CloudDetachNoticeJob(context, noticeTitle, noticeMessage).run()
        // The snapshot work runs on the IO dispatcher, and the result is cast to Snapshot.
        val s = withContext(Dispatchers.IO) {
            // The continuation is handed to CloudSyncJob.invoke, which either returns the value at
            // once or suspends and resumes the coroutine later.
            suspendCoroutineUninterceptedOrReturn<Any?> { CloudSyncJob(context, null).invoke(js2.of(this), zq2.wrap(it)) }
        } as CloudSyncState.Snapshot
        listOf(s.active, s.paused, s.error, s.initialUploadDone, s.lastSyncTime, s.pendingCount, s.needsFullResync, s.awaitingRestore)
            .forEachIndexed { i, v -> states[i].value = v }
        // The snapshot is set after the states are filled; until then the sync button stays
        // hidden.
        snapshot.value = s
    }
    CloudColumn("Sinkronisasi") {
        if (noticeTitle.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(noticeTitle.value, fontWeight = FontWeight.Bold)
                    Text(noticeMessage.value)
                }
            }
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                PosScreenContent(states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8], hasLicense)
                    .invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
            }
        }
        val s = snapshot.value
        // Manual sync is offered only when the snapshot says sync is active and not paused.
        if (s != null && s.active && !s.paused) {
            Button({
                scope.launch {
                    // Waits with a 3000 ms limit; the Boolean result picks which text shows. The
                    // snapshot is not read again afterwards.
                    result.value = if (CloudSyncManager.syncWithTimeout(context, 3000L)) "Sync selesai" else "Sync gagal"
                }
            }, Modifier.fillMaxWidth()) { Text("Sync Sekarang") }
        }
        result.value?.let { Text(it) }
        // Without a licence, CloudAccess receives false and shows the activation button.
        if (!hasLicense) {
            CloudGuide(false)
            CloudAccess(navController, false)
        }
    }
}
