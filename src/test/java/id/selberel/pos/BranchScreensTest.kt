package id.selberel.pos

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.DeviceLicense
import id.selberel.pos.util.LicenseServer
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The licence server confirming a stored licence, in the test that names it alone (the stand-in always refuses). */
@Implements(value = LicenseServer::class, isInAndroidSdk = false)
class ConfirmingLicenseServer {
    @Implementation fun verify(license: DeviceLicense, deviceId: String): Boolean = true
}

/** Issue 27 job 4 (branches): adopt_existing_data, store_switch and all_branches show the branch licence's lock. */
@RunWith(RobolectricTestRunner::class)
class BranchScreensTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun theThreeBranchRoutesShowTheLock() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        for (route in listOf("adopt_existing_data", "store_switch", "all_branches")) {
            rule.runOnUiThread { rule.activity.navController.navigate(route) }
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("Fitur: Semua Cabang")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("butuh lisensi aktif", substring = true).assertExists()
            rule.onNodeWithText("Gabungkan Data").assertDoesNotExist()
            rule.onNodeWithText("Belum ada cabang").assertDoesNotExist()
            rule.runOnUiThread { rule.activity.navController.popBackStack() }
            rule.waitForIdle()
        }
    }

    /** Issue 54 item 6: with the branch licence (stored, and confirmed in this test alone) "Pilih dari Google Drive" opens the file picker. */
    @Config(shadows = [ConfirmingLicenseServer::class])
    @Test fun withTheBranchLicenceTheMergeCardOpensTheFilePicker() {
        rule.activity.getSharedPreferences("device_license", 0).edit().putString("license_key", "KEY").putString("license_code", "CODE").commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("adopt_existing_data") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Gabungkan Data")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Pilih dari Google Drive").performClick()
        rule.waitForIdle()
        generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
    }
}
