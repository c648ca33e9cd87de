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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MutableValue
import unnamed.SubscriptionAction
import unnamed.TaskScope
import unnamed.toa

/** Issue 26: the home tiles as CustomerOrderScreenContent case 2 draws them (role's menus, tier locks), and billing never passes a purchase. */
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun theCashiersTilesAreTheGrantedOnesAndALockedTileLeadsToTheLicenceNotice() {
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, 'KASIR', 0, 1, 0, 0, 0)",
            arrayOf<Any>("backup_cloud", "Backup Cloud"),
        )
        SessionManager(rule.activity).saveSession(2, 1, "Sari", UserRole.KASIR, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Kasir")).fetchSemanticsNodes().isNotEmpty() }
        // Granted: the till and Backup Cloud; not granted: products.
        assertTrue(rule.onAllNodes(hasContentDescription("Produk")).fetchSemanticsNodes().isEmpty())
        // The free tier locks Backup Cloud: case 2 draws its "Terkunci" badge and the tile opens tier_locked.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Backup Cloud (Terkunci)")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasContentDescription("Terkunci")).fetchSemanticsNodes().isNotEmpty())
        rule.onNode(hasText("Backup Cloud") and hasClickAction()).performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("tier_locked/{route}", rule.activity.navController.currentDestination?.route)
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun aPurchaseThroughTheBillingStandInLeavesTheOfferOpen() = runBlocking {
        val processing = toa.d(false) as MutableValue<Any?>
        val offer = toa.d(null) as MutableValue<Any?>
        val dismissed = toa.d(false) as MutableValue<Any?>
        SubscriptionAction(4, TaskScope.of(this), processing, offer, dismissed, rule.activity).invoke()
        assertTrue(processing.value as Boolean)
        kotlinx.coroutines.yield()
        assertFalse(processing.value as Boolean)
        assertFalse(dismissed.value as Boolean)
        assertNull(offer.value)
    }
}
