/*
 * Checks the licence gate in three tests. The first goes through MainActivity's navigation: a
 * locked route's screen leads to activation, which refuses first an empty code and then an unknown
 * one. The second replaces the activity's content with the licence card alone, built from
 * preferences written by the test. The third calls FeatureManager, LicenseChecker, TierGate and
 * DeviceLicenseManager directly on the application context with no licence stored.
 */
package id.selberel.pos

import android.app.Application
import android.content.ClipboardManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.ui.screens.account.LicenceCodeCard
import id.selberel.pos.util.DeviceLicenseManager
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LicenseChecker
import unnamed.LocalAppColors
import unnamed.TierGate

/** tier_locked/{route} shows what the route needs and leads to activation, where a code is refused. */
@RunWith(RobolectricTestRunner::class)
class LicenseScreenTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    /**
     * Same pair of rules as the other screen tests: the database rule outside, and the activity
     * with MainThreadEffects inside.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())
    /**
     * The application context, used for preferences, the clipboard and the licence helpers.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun tierLockShowsTheNeedAndActivationShowsTheRefusal() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("tier_locked/backup_cloud") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Fitur: Backup Cloud")).fetchSemanticsNodes().isNotEmpty() }
        // The lock screen names the feature taken from its route, backup_cloud, and says an active
        // licence is needed.
        rule.onNodeWithText("butuh lisensi aktif", substring = true).assertExists()
        rule.onNodeWithText("Aktifkan Lisensi").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Aktivasi Lisensi")).fetchSemanticsNodes().isNotEmpty() }
        // Activating with the field empty fails at once with a required-code message, which is
        // asserted without waiting.
        rule.onNodeWithText("Aktifkan").performClick()
        rule.onNodeWithText("Kode lisensi wajib diisi").assertExists()
        // This is the only editable field on the activation screen.
        rule.onNode(hasSetTextAction()).performTextReplacement("ABCD-1234-EFGH")
        rule.onNodeWithText("Aktifkan").performClick()
        // The wait matches only the prefix; the exact message is checked on the next line.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Aktivasi gagal", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Aktivasi gagal: Kode lisensi tidak valid").assertExists()
        // A refused code leaves no licence stored.
        assertNull(DeviceLicenseManager.loadLicense(app))
        // no licence in force: no licence code card
        assertTrue(rule.onAllNodes(hasText("Salin Kode Lisensi")).fetchSemanticsNodes().isEmpty())
    }

    /**
     * Behind the licence check (the licence stand-in confirms none): the card activation shows for a
     * licence in force (LicenceCodeCard, the first commit's licence code card); copying the code (PosActionRunner case 8)
     * enables the release, which the stand-in refuses, and the stored licence stays.
     */
    @Test fun anActiveLicenceShowsItsCodeCardWithCopyAndRelease() {
        // Stores a licence directly in the device_license preferences, using this device's own id
        // from DeviceLicenseManager.deviceId. commit writes before returning, so loadLicense on
        // the next line reads it.
        app.getSharedPreferences("device_license", 0).edit().putString("license_key", "KEY-1").putString("license_code", "SELB-7788-AB")
            .putString("device_id", DeviceLicenseManager.deviceId(app)).putLong("activated_at", 1L).commit()
        val license = DeviceLicenseManager.loadLicense(app)!!
        rule.runOnUiThread {
            // The activity's content is replaced by the card alone, wrapped in the colours it
            // reads through LocalAppColors.
            rule.activity.setContent {   // as MainActivity provides the app's colours
                CompositionLocalProvider(LocalAppColors.local provides LocalAppColors.of(MaterialTheme.colorScheme)) { Column { LicenceCodeCard(license) } }
            }
        }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("SELB-7788-AB")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Kode ini yang dipakai untuk aktivasi", substring = true).assertExists()
        // Release starts disabled and becomes enabled only after the code has been copied.
        rule.onNodeWithText("Lepas Lisensi dari HP Ini").assertIsNotEnabled()
        rule.onNodeWithText("Salin Kode Lisensi").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kode lisensi disalin")).fetchSemanticsNodes().isNotEmpty() }
        // The code must really be on the system clipboard, as the first item of its primary clip.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("SELB-7788-AB", clip.getItemAt(0).text.toString())
        rule.onNodeWithText("Lepas Lisensi dari HP Ini").assertIsEnabled().performClick()
        // The release is refused by the licence server, and the refusal is shown as a message.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Server lisensi menolak melepas lisensi")).fetchSemanticsNodes().isNotEmpty() }
        // After the refusal the stored licence is still there with the same code.
        assertEquals("SELB-7788-AB", DeviceLicenseManager.loadLicense(app)?.licenseCode)
    }

    @Test fun withoutALicenceOnlyTheLicensedFeaturesLock() {
        val features = FeatureManager(app)
        // Each key must be locked by both FeatureManager and LicenseChecker; the key is passed as
        // the assertion message, so a failure names it.
        listOf("backup_cloud", "sync", "multi_kasir", "add_device", "all_branches").forEach {
            assertFalse(it, features.isUnlocked(it))
            assertFalse(it, LicenseChecker.isLicensed(app, it))
        }
        // Ordinary routes stay open without a licence.
        listOf("kasir", "products", "report/sales").forEach { assertTrue(it, features.isUnlocked(it)) }
        assertTrue(TierGate.isLocked(app))
        // a refused activation leaves everything as it was
        assertTrue(DeviceLicenseManager.activate(app, "ABCD-1234-EFGH").isFailure)
        assertFalse(features.isPremium())
        assertFalse(features.isUnlocked("backup_cloud"))
    }
}
