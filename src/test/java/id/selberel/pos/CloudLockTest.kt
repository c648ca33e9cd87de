package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.cloud.CloudSyncState
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 27, job 4 (cloud): with the licence server refusing, backup_cloud, cloud_restore_onboarding and sync show the licence lock. */
@RunWith(RobolectricTestRunner::class)
class CloudLockTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val lock = "\u26a0 Aktifkan lisensi SelbeRel dulu untuk menggunakan Backup Cloud."

    private fun open(route: String, vararg texts: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        for (text in texts) {
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test fun theCloudRoutesShowTheLicenceLock() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        open("backup_cloud", "Backup Cloud", "Apa itu Backup Cloud?", lock)
        open("cloud_restore_onboarding", "Pulihkan dari Cloud", lock)

        val state = CloudSyncState.get(rule.activity)
        state.write("enabled", "true")
        state.write("detachNotice", "Data toko ini dipakai di HP lain")
        open("sync", "Sync dijeda", "Butuh lisensi \u2014 aktifkan lisensi untuk lanjut sync", "Perangkat Dipindahkan", "Data toko ini dipakai di HP lain", lock)
        assertNull(state.read("detachNotice"))
    }
}
