package id.selberel.pos

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.DeviceLicenseManager
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LicenseChecker
import unnamed.TierGate

/** Issue 26 job 5: tier_locked/{route} shows what the route needs and leads to activation, where a code is refused. */
@RunWith(RobolectricTestRunner::class)
class LicenseScreenTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun tierLockShowsTheNeedAndActivationShowsTheRefusal() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("tier_locked/backup_cloud") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Fitur: Backup Cloud")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("butuh lisensi aktif", substring = true).assertExists()
        rule.onNodeWithText("Aktifkan Lisensi").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Aktivasi Lisensi")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Aktifkan").performClick()
        rule.onNodeWithText("Kode lisensi wajib diisi").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("ABCD-1234-EFGH")
        rule.onNodeWithText("Aktifkan").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Aktivasi gagal", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Aktivasi gagal: Kode lisensi tidak valid").assertExists()
        assertNull(DeviceLicenseManager.loadLicense(app))
    }

    @Test fun withoutALicenceOnlyTheLicensedFeaturesLock() {
        val features = FeatureManager(app)
        listOf("backup_cloud", "sync", "multi_kasir", "add_device", "all_branches").forEach {
            assertFalse(it, features.isUnlocked(it))
            assertFalse(it, LicenseChecker.isLicensed(app, it))
        }
        listOf("kasir", "products", "report/sales").forEach { assertTrue(it, features.isUnlocked(it)) }
        assertTrue(TierGate.isLocked(app))
        // a refused activation leaves everything as it was
        assertTrue(DeviceLicenseManager.activate(app, "ABCD-1234-EFGH").isFailure)
        assertFalse(features.isPremium())
        assertFalse(features.isUnlocked("backup_cloud"))
    }
}
