package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MultiAdapter

/** Issue 26 jobs 3 and 4: the cashier role's menu permissions and the logout options. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun grant(route: String, name: String, canRead: Int) {
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, 'KASIR', 0, ?, 0, 0, 0)",
            arrayOf<Any>(route, name, canRead),
        )
    }

    private fun home(role: UserRole): Boolean {
        SessionManager(rule.activity).saveSession(if (role == UserRole.OWNER) 1 else 2, 1, "U", role, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Produk")).fetchSemanticsNodes().isNotEmpty() }
        return rule.onAllNodes(hasContentDescription("Stok")).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun menuTakenFromTheCashierLeavesTheCashiersHomeButNotTheOwners() {
        grant("products", "Produk", 1)
        grant("stock", "Stok", 1)
        assertTrue(home(UserRole.KASIR))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("menu_permissions") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Lihat Stok") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Lihat Stok") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Akses Stok diperbarui")).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(home(UserRole.KASIR))
        assertTrue(home(UserRole.OWNER))
    }

    @Test fun logoutOpensTheLoginWithoutALicenceRelease() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("logout_options") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("PILIH TINDAKAN")).fetchSemanticsNodes().isNotEmpty() }
        // The licence stand-in confirms no licence, so the release row is not offered.
        assertTrue(rule.onAllNodes(hasText("Logout & Non-aktifkan Lisensi")).fetchSemanticsNodes().isEmpty())
        rule.onNode(hasText("Logout") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "login" }
        assertFalse(SessionManager(rule.activity).isLoggedIn())
    }

    @Test fun ownerMayOpenEveryMenuAndTheCashierWhatTheTableGrants() = runBlocking {
        grant("products", "Produk", 1)
        grant("stock", "Stok", 0)
        val check = MultiAdapter(SelberelDatabase.getInstance(rule.activity).menuPermissionDao())
        assertEquals(listOf(true, true, true), listOf("products", "stock", "reports").map { check.checkPermission(it, UserRole.OWNER) })
        assertEquals(listOf(true, false, false), listOf("products", "stock", "reports").map { check.checkPermission(it, UserRole.KASIR) })
    }
}
