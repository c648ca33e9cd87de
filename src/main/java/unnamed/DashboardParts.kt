@file:JvmName("DashboardParts")

package unnamed

// The dashboard's pieces (DashboardContent, the home route): stat cards, the shift card, the sync status
// card, the stock load banner, the outside-shift notice and the card contents the decompiled body hands to
// the card. The Java holders (StatCard, ShiftCard, CheckoutFlow, DashboardSingletons and the content
// lambdas) call these with the composer they were given.

import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.data.model.Announcement
import id.selberel.pos.util.AnnouncementService
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun color(argb: Long): Color = Color(argb.toInt())

private val timeFormat get() = SimpleDateFormat("HH:mm", Locale("id", "ID"))

/**
 * A figure card: title, value, optional subtitle under the value, the icon in the card's colour, a trailing
 * slot (the balance's eye toggle). [highlight] draws the value large (the figures); the "Buka Kasir" shortcut
 * passes false and reads as an action. Clicking runs [onClick].
 */
@Composable
fun StatCardView(
    title: String, value: String, icon: Any?, tint: Long, modifier: Modifier, highlight: Boolean,
    subtitle: String?, onClick: (() -> Any?)?, trailing: Any?,
) {
    val m = if (onClick != null) modifier.clickable { onClick() } else modifier
    Card(m, colors = CardDefaults.cardColors()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(rr4.unwrap(icon), contentDescription = null, tint = Color(tint.toULong()), modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.labelMedium)
                Text(
                    value,
                    style = if (highlight) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodySmall,
                    fontWeight = if (highlight) FontWeight.Bold else null,
                )
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.labelSmall)
            }
            if (trailing != null) invokeSlot(trailing)
        }
    }
}

/** A decompiled slot lambda (a ComposableLambda of arity 2) called in place. */
@Composable
private fun invokeSlot(slot: Any) {
    val lambda = slot as androidx.compose.runtime.internal.ComposableLambda
    lambda.invoke(androidx.compose.runtime.currentComposer, 0)
}

/** The open shift: since when, its opening cash and its sales so far ([total], 0 until the summary is in). */
@Composable
fun ShiftCardView(shift: Shift, total: Double, onClick: (() -> Any?)?, modifier: Modifier?) {
    val m = (modifier ?: Modifier).fillMaxWidth().let { if (onClick != null) it.clickable { onClick() } else it }
    Card(m, colors = CardDefaults.cardColors(containerColor = color(4293457385L))) {
        Column(Modifier.padding(12.dp)) {
            Text("Shift aktif", fontWeight = FontWeight.Bold)
            Text("Sejak " + timeFormat.format(Date(shift.openedAt)), style = MaterialTheme.typography.bodySmall)
            Text("Kas awal " + CurrencyFormatter.format(shift.openingCash), style = MaterialTheme.typography.bodySmall)
            Text("Penjualan shift " + CurrencyFormatter.format(total))
        }
    }
}

/**
 * The sync status card of a client device: syncing, paused, pending uploads, the last update. [dismissedAt]
 * hides the card for a day after the user closed it; [warningCount] counts failed uploads.
 */
@Composable
fun SyncStatusView(
    showSummary: Boolean, isSyncing: Boolean, isShiftOpen: Boolean, isPaused: Boolean, dismissedAt: Long?,
    pendingCount: Int, expiringCount: Int, lastUpdated: Long, warningCount: Int?, lastSaleTime: Long?,
) {
    if (!showSummary) return
    if (dismissedAt != null && System.currentTimeMillis() - dismissedAt < 86_400_000L && pendingCount == 0) return
    val text = when {
        isSyncing -> "Sinkronisasi berjalan..."
        isPaused -> "Sinkronisasi dijeda"
        pendingCount > 0 -> "$pendingCount data menunggu sinkron"
        else -> "Data tersinkron"
    }
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = color(4294964192L))) {
        Column(Modifier.padding(12.dp)) {
            Text(text, fontWeight = FontWeight.Bold)
            if (lastUpdated > 0L) Text("Terakhir diperbarui " + timeFormat.format(Date(lastUpdated)), style = MaterialTheme.typography.bodySmall)
            if (lastSaleTime != null && lastSaleTime > 0L) Text("Penjualan terakhir " + timeFormat.format(Date(lastSaleTime)), style = MaterialTheme.typography.bodySmall)
            if ((warningCount ?: 0) > 0) Text("$warningCount data gagal dikirim", color = color(4292030255L))
            if (expiringCount > 0) Text("$expiringCount batch mendekati expired", style = MaterialTheme.typography.bodySmall)
            if (!isShiftOpen) Text("Belum ada shift terbuka", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The stock load (kanvas) still out on the road; clicking opens it. */
@Composable
fun StockLoadBannerView(stockLoad: StockLoad, onClick: (() -> Any?)?) {
    val m = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable { onClick() } else it }
    Card(m, colors = CardDefaults.cardColors(containerColor = color(4293457385L))) {
        Column(Modifier.padding(12.dp)) {
            Text("Muatan kanvas aktif", fontWeight = FontWeight.Bold)
            Text("Tap untuk lihat detail muatan", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Today's sales made while no shift was open. */
@Composable
fun OutsideShiftNoticeView(total: Double, count: Int) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = color(4294964192L))) {
        Column(Modifier.padding(12.dp)) {
            Text("$count transaksi di luar shift", fontWeight = FontWeight.Bold)
            Text("Total " + CurrencyFormatter.format(total), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Card body: a line in bold and a line under it. */
@Composable
fun TwoLineContent(title: String, text: String?) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        if (!text.isNullOrEmpty()) Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/** The header card: the business's title, a subtitle and a badge (the plan). */
@Composable
fun HeaderContent(title: String?, subtitle: String?, badge: String?) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title ?: "", style = MaterialTheme.typography.titleLarge)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        if (!badge.isNullOrEmpty()) Text(badge, style = MaterialTheme.typography.labelSmall)
    }
}

/** The profile card: the signed-in user, the role, the store; in the compact layout today's sales too. */
@Composable
fun ProfileContent(role: UserRole?, isCompact: Boolean, todaySales: Any?, userName: String?, storeName: String?) {
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(
            (userName ?: "") + (role?.let { " · " + it.name } ?: ""),
            style = MaterialTheme.typography.titleMedium,
        )
        if (!storeName.isNullOrEmpty()) Text(storeName, style = MaterialTheme.typography.bodySmall)
        if (isCompact) {
            val sales = ((todaySales as? androidx.compose.runtime.State<*>)?.value as? Number)?.toDouble() ?: 0.0
            Text("Penjualan hari ini " + CurrencyFormatter.format(sales))
        }
    }
}

/**
 * The newest announcement. Closing it stores its id as dismissed (AnnouncementService.dismiss) and drops it
 * from the list shown.
 */
@Composable
fun AnnouncementContent(announcement: Announcement, dismissed: Any?, announcements: Any?) {
    val context = androidx.compose.ui.platform.LocalContext.current
    Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(announcement.title, fontWeight = FontWeight.Bold)
            Text(announcement.message, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = {
            AnnouncementService(context).dismiss(announcement.id)
            @Suppress("UNCHECKED_CAST")
            (dismissed as? androidx.compose.runtime.MutableState<Any?>)?.let { it.value = ((it.value as? Set<*>) ?: emptySet<Any?>()) + announcement.id }
            @Suppress("UNCHECKED_CAST")
            (announcements as? androidx.compose.runtime.MutableState<Any?>)?.let { it.value = ((it.value as? List<*>) ?: emptyList<Any?>()).filter { a -> a != announcement } }
        }, modifier = Modifier.semantics { contentDescription = "Tutup" }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/** The backup reminder: never backed up ([days] -1), or the days since the last backup. */
@Composable
fun BackupReminderView(days: Long) {
    TwoLineContent(
        if (days < 0) "Data belum pernah di-backup" else "Backup terakhir $days hari lalu",
        "Tap untuk backup data sekarang",
    )
}

/** The shop balance's eye toggle: hides or shows the balance and remembers the choice in [prefs]. */
@Composable
fun BalanceToggle(prefs: SharedPreferences?, hidden: Any?) {
    @Suppress("UNCHECKED_CAST")
    val state = hidden as androidx.compose.runtime.MutableState<Any?>
    val isHidden = state.value as? Boolean ?: false
    IconButton(
        onClick = {
            state.value = !isHidden
            prefs?.edit()?.putBoolean(BALANCE_HIDDEN_KEY, !isHidden)?.apply()
        },
        modifier = Modifier.semantics { contentDescription = if (isHidden) "Tampilkan saldo" else "Sembunyikan saldo" },
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null)
    }
}

/** The preference the balance toggle writes (read back by the home screen at start). */
const val BALANCE_HIDDEN_KEY = "dashboard_balance_hidden"
