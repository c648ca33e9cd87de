/*
 * Checks the home tiles against seeded role permissions and tier locks, and walks the screens of
 * each menu by taps starting from home. It also calls SubscriptionAction directly to show that a
 * purchase does not complete. Permissions are inserted as menu_permissions rows and a session is
 * saved before navigating to home, and tiles are found by content description. tap waits for a
 * clickable node, clicks the last match and optionally waits for a route. back pops the stack and
 * waits for an expected route, so each step starts from a known destination.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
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

/**
 * The home tiles as CustomerOrderScreenContent case 2 draws them (role's menus, tier locks), and billing never passes a
 * purchase. Each menu's screens open by taps from home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {
    /**
     * Order 0 makes the database rule wrap the activity rule.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun theCashiersTilesAreTheGrantedOnesAndALockedTileLeadsToTheLicenceNotice() {
        // Grants the KASIR role read-only access (canRead 1, all other flags 0) to the two menus.
        for ((route, name) in listOf("backup_cloud" to "Backup Cloud", "customers" to "Pelanggan")) {
            SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
                "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, 'KASIR', 0, 1, 0, 0, 0)",
                arrayOf<Any>(route, name),
            )
        }
        SessionManager(rule.activity).saveSession(2, 1, "Sari", UserRole.KASIR, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        // The "Kasir" tile is awaited first, so the absence checks below run on a loaded grid
        // rather than an empty screen.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Kasir")).fetchSemanticsNodes().isNotEmpty() }
        // Granted: the till, Backup Cloud and customers; not granted: products, purchasing, pre-orders.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Pelanggan")).fetchSemanticsNodes().isNotEmpty() }
        // A tile with no granted row for the role is absent altogether, not shown as locked.
        for (tile in listOf("Produk", "Pembelian", "Pre-Order")) assertTrue(rule.onAllNodes(hasContentDescription(tile)).fetchSemanticsNodes().isEmpty())
        // The free tier locks Backup Cloud: case 2 draws its "Terkunci" badge and the tile opens tier_locked.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Backup Cloud (Terkunci)")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(hasContentDescription("Terkunci")).fetchSemanticsNodes().isNotEmpty())
        rule.onNode(hasText("Backup Cloud") and hasClickAction()).performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("tier_locked/{route}", rule.activity.navController.currentDestination?.route)
    }

    /** Taps the clickable node showing [text] (the top one while a menu is open), then waits for [route]. */
    private fun tap(text: String, route: String? = null, byDescription: Boolean = false) {
        // Matches either the content description or the text, and always requires a click action.
        val node = if (byDescription) hasContentDescription(text) and hasClickAction() else hasText(text) and hasClickAction()
        // Waits for the node itself to appear before acting, since a menu or screen may still be
        // loading.
        rule.waitUntil(15_000) { rule.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        // performScrollTo throws when the node has no scrollable ancestor, so runCatching ignores
        // that and the click still happens.
        rule.onAllNodes(node).onLast().also { runCatching { it.performScrollTo() } }.performClick()
        // The route compared is the destination pattern, with placeholders such as {customerId},
        // not the filled-in path.
        if (route != null) rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == route }
    }

    private fun back(route: String) {
        // popBackStack is called on the main thread; the wait then confirms which destination
        // became current.
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == route }
    }

    /** The screens of each menu open by taps from home (the welcome's cloud restore at first run). */
    @Test fun eachMenusScreensOpenByTapsFromHome() {
        // Runs before any session exists, while the app still shows its first-run welcome.
        tap("Pulihkan dari Cloud", "cloud_restore_onboarding")
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO customers (name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES ('Ani', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)",
        )
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        // Each key pairs the home tile's text with the content description of the menu button on
        // its section screen. Each value pairs entry labels with the routes they must open.
        val menus = mapOf(
            ("Produk" to "Menu Produk") to listOf(
                "Paket Produk" to "bundles", "Diskon Grosir" to "bulk_discounts", "Tebus Murah" to "redemption_promos",
                "Promo Gratis" to "buy_get_free_promos", "Cetak Barcode" to "barcode_print", "Import Produk" to "product_import",
                "Daftar Produk" to "products_list?tab={tab}", "Produk Mendekati Expired" to "expiring_products", "Harga Bertingkat" to "price_tier_products",
            ),
            ("Stok" to "Menu Stok") to listOf(
                "Stock Opname" to "stock_opname", "Penyesuaian Stok" to "stock_adjustment", "Export Stok" to "export_stock",
                "Semua Riwayat Stok" to "stock_history", "Batch Produk" to "batch_product_select", "Kanvas" to "kanvas",
            ),
            ("Pelanggan" to "Menu Pelanggan") to listOf(
                "Import Pelanggan" to "customer_import", "Poin Pelanggan" to "customer_points", "Piutang Pelanggan" to "customer_debt_list",
            ),
        )
        for ((menu, entries) in menus) {
            tap(menu.first)
            // The section's route is read after the tap rather than assumed, and each entry's back
            // step returns to it.
            rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route != "home" }
            val section = rule.activity.navController.currentDestination?.route!!
            for ((label, route) in entries) {
                // The menu is opened again for every entry, because back returns to the section
                // with the menu closed.
                tap(menu.second, byDescription = true)
                tap(label, route)
                back(section)
            }
            back("home")
        }
        tap("Pelanggan", "customers")
        tap("Ani", "customer_detail/{customerId}")
        for ((label, route) in listOf(
            "Riwayat Pembelian" to "customer_transaction_history", "Piutang" to "debt_list", "Riwayat Pembayaran" to "customer_payment_history",
            "Top Up Deposit" to "customer_deposit_topup", "Riwayat Deposit" to "customer_deposit_history", "Tarik Saldo" to "customer_deposit_refund",
        )) {
            tap(label, "$route/{customerId}")
            back("customer_detail/{customerId}")
        }
        // "Transaksi Baru" opens the till route with all its optional arguments in the pattern.
        tap("Transaksi Baru", "kasir?cartJson={cartJson}&reorderTransactionId={reorderTransactionId}&addToCustomerOrderId={addToCustomerOrderId}&customerId={customerId}&walkInName={walkInName}&exchangeRefundId={exchangeRefundId}")
        // The till receives Ani's id 1 as customerId; toString compares the argument whatever its
        // stored type.
        assertEquals("1", rule.activity.navController.currentBackStackEntry?.arguments?.get("customerId").toString())
        back("customer_detail/{customerId}")
        back("customers")
        back("home")
        for ((tile, route) in listOf("Pre-Order" to "customer_orders?initialTab={initialTab}", "Pembelian" to "purchase_menu")) {
            tap(tile, route)
            back("home")
        }
        tap("Pengaturan", "settings")
        tap("Pengaturan Poin", "loyalty_settings")
        back("settings")
        // Ends on "simpan_data", which is reached from the settings screen.
        tap("Backup & Restore", "simpan_data")
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun aPurchaseThroughTheBillingStandInLeavesTheOfferOpen() = runBlocking {
        val processing = toa.d(false) as MutableValue<Any?>
        val offer = toa.d(null) as MutableValue<Any?>
        val dismissed = toa.d(false) as MutableValue<Any?>
        SubscriptionAction(4, TaskScope.of(this), processing, offer, dismissed, rule.activity).invoke()
        // Right after invoke, processing is already true.
        assertTrue(processing.value as Boolean)
        // yield lets the work launched in this scope run. Afterwards processing has been reset,
        // while dismissed stays false and offer stays null.
        kotlinx.coroutines.yield()
        assertFalse(processing.value as Boolean)
        assertFalse(dismissed.value as Boolean)
        assertNull(offer.value)
    }
}
