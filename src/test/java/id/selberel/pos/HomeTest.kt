package id.selberel.pos

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home route on a fresh install, with the owner signed in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())


    @Test fun homeShowsTodaysZeroFiguresAndKeepsALicensedTileLocked() {
        val now = System.currentTimeMillis()
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (1, 'owner', '1234', 'OWNER', 'Budi', 1, ?, ?)",
            arrayOf<Any>(now, now),
        )
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Ringkasan Hari Ini")).fetchSemanticsNodes().isNotEmpty() }

        // DashboardContent's figure cards: "Penjualan" Rp 0, "Transaksi" 0 transaksi, and "Buka Kasir" with no shift open.
        rule.onNode(hasText("Penjualan") and hasText("Rp 0")).assertExists()
        rule.onNode(hasText("Transaksi") and hasText("0") and hasText("transaksi")).assertExists()
        rule.onNode(hasText("Buka Kasir") and hasText("Tap untuk mulai shift")).assertExists()
        // No licence server answers yes (stubs/ refuses), so the licensed tile stays locked and leads to the notice.
        rule.onNode(hasText("Backup Cloud") and hasClickAction()).assert(hasText("Terkunci")).performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("tier_locked/{route}", rule.activity.navController.currentDestination?.route)
    }
}
