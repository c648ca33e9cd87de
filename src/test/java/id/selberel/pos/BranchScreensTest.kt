/*
 * Opens each of three branch routes with an owner session and checks that the branch licence's
 * lock screen shows instead of the feature.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** adopt_existing_data, store_switch and all_branches show the branch licence's lock. */
@RunWith(RobolectricTestRunner::class)
class BranchScreensTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Each route is opened, the lock title and licence text are awaited, and the merge button and
     * empty-branch text must be absent. The screen is then popped so the next route starts from
     * the same back stack.
     */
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
}
