/*
 * Checks menu permissions for the KASIR role against MainActivity and the permission DAO. Rows in
 * menu_permissions decide what a cashier sees on home and which add, change and receive actions
 * appear, while the owner is unaffected. The owner changes permissions by tapping row labels on
 * the menu_permissions screen. Each test then switches the session and navigates again, so screens
 * reload under the new role. One test walks the logout options through to the login route.
 */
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

/** The cashier role's menu permissions and the logout options. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * The outer rule, set up before the activity launches and torn down after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Inserts one KASIR row for route, granting read only through canRead (1 or 0); create, update
     * and delete stay 0. The values are passed as bound arguments, not written into the SQL text.
     */
    private fun grant(route: String, name: String, canRead: Int) {
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES (?, ?, 'KASIR', 0, ?, 0, 0, 0)",
            arrayOf<Any>(route, name, canRead),
        )
    }

    /**
     * Signs in as user 1 for OWNER or user 2 otherwise, opens home and reports whether the Stok
     * entry is shown. Waiting on Produk, which every caller grants, means home has drawn before
     * Stok is looked up; a screen still loading would read as false.
     */
    private fun home(role: UserRole): Boolean {
        SessionManager(rule.activity).saveSession(if (role == UserRole.OWNER) 1 else 2, 1, "U", role, false)
        rule.runOnUiThread { rule.activity.navController.navigate("home") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Produk")).fetchSemanticsNodes().isNotEmpty() }
        return rule.onAllNodes(hasContentDescription("Stok")).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun menuTakenFromTheCashierLeavesTheCashiersHomeButNotTheOwners() {
        // Both routes are readable, so the cashier's home shows Stok at first.
        grant("products", "Produk", 1)
        grant("stock", "Stok", 1)
        assertTrue(home(UserRole.KASIR))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("menu_permissions") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Lihat Stok") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Tapping Lihat Stok switches the cashier's read access to stock from 1 to 0; the
        // confirmation text shows the change was saved.
        rule.onNode(hasText("Lihat Stok") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Akses Stok diperbarui")).fetchSemanticsNodes().isNotEmpty() }
        // The cashier loses Stok, while the owner, whom the table does not restrict, keeps it.
        assertFalse(home(UserRole.KASIR))
        assertTrue(home(UserRole.OWNER))
    }

    @Test fun logoutOpensTheLoginWithoutALicenceRelease() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("logout_options") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("PILIH TINDAKAN")).fetchSemanticsNodes().isNotEmpty() }
        // The licence stand-in confirms no licence, so the release row is not offered.
        assertTrue(rule.onAllNodes(hasText("Logout & Non-aktifkan Lisensi")).fetchSemanticsNodes().isEmpty())
        // hasText matches the whole text by default, so the longer licence label would not match
        // Logout either.
        rule.onNode(hasText("Logout") and hasClickAction()).performClick()
        // Waits until navigation reaches login; after that the session must report logged out.
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "login" }
        assertFalse(SessionManager(rule.activity).isLoggedIn())
    }

    @Test fun ownerMayOpenEveryMenuAndTheCashierWhatTheTableGrants() = runBlocking {
        grant("products", "Produk", 1)
        // stock is listed but not readable, and reports has no row at all.
        grant("stock", "Stok", 0)
        val check = MultiAdapter(SelberelDatabase.getInstance(rule.activity).menuPermissionDao())
        // The owner gets true for all three routes, including the one without a row.
        assertEquals(listOf(true, true, true), listOf("products", "stock", "reports").map { check.checkPermission(it, UserRole.OWNER) })
        // The cashier gets only what canRead grants: both a 0 and a missing row read as false.
        assertEquals(listOf(true, false, false), listOf("products", "stock", "reports").map { check.checkPermission(it, UserRole.KASIR) })
    }

    /**
     * The first commit's KasirSyncFlagUpdater on the screens it guards: a cashier granted "Tambah" on customers
     * sees "Tambah Pelanggan"; without "Ubah" on price tiers or purchase orders, no "Ubah" tier and no "Terima Barang", given
     * "Ubah" on the permission screen both.
     */
    @Test fun theCashiersAddAndChangeActionsFollowTheTable() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The cashier may create customers only, and there are no KASIR rows for price tiers or
        // purchase orders.
        sql.execSQL("INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES ('customers', 'Pelanggan', 'KASIR', 1, 1, 0, 0, 0)")
        // One product with a 10+ tier and a pending purchase order for it, so the tier form and
        // the PO detail have something to show.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 10000, 6000, 5, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO price_tiers (productId, qty, maxQty, price, isActive, createdAt, updatedAt, isBundle) VALUES (1, 10, NULL, 9000, 1, 0, 0, 0)")
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', 0, 1, 0, 0)")
        sql.execSQL("INSERT INTO purchase_orders (id, poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt, type) VALUES (1, 'PO-0001', 1, 'PENDING', 6000, 0, 0, 0, 0, 'PURCHASE')")
        sql.execSQL("INSERT INTO purchase_order_items (purchaseOrderId, productId, productName, quantity, receivedQuantity, unitPrice, subtotal, conversionRate, updatedAt) VALUES (1, 1, 'Kopi Susu', 1, 0, 6000, 6000, 1, 0)")
        SessionManager(rule.activity).saveSession(2, 1, "Sari", UserRole.KASIR, false)
        // Navigates, waits for shown as a substring, then idles, so checks for absent texts run on
        // a settled screen.
        fun open(route: String, shown: String) {
            rule.runOnUiThread { rule.activity.navController.navigate(route) }
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(shown, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            rule.waitForIdle()
        }
        open("customers", "Tambah Pelanggan")
        open("price_tier_form/1", "10+ pcs")
        // No Ubah anywhere on the tier form while the cashier lacks update rights.
        assertTrue(rule.onAllNodes(hasText("Ubah")).fetchSemanticsNodes().isEmpty())
        open("purchase_order_detail/1", "PO-0001")
        // Likewise no Terima Barang on the purchase order detail.
        assertTrue(rule.onAllNodes(hasText("Terima Barang")).fetchSemanticsNodes().isEmpty())
        // the permission screen gives both: the owner turns "Ubah" on there and the cashier has the actions
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // An owner session for the permission screen.
        open("menu_permissions", "Ubah Purchase Order")
        // the last row first: the notice shown at the foot of the screen would cover it
        for ((n, name) in listOf("Purchase Order", "Harga Bertingkat").withIndex()) {
            rule.onNode(hasText("Ubah $name") and hasClickAction()).performScrollTo().performClick()
            // Each click must be saved before the next one: the count of rows with canUpdate 1
            // reaches 1 after Purchase Order and 2 after Harga Bertingkat, while the customers row
            // stays at 0.
            rule.waitUntil(15_000) { sql.query("SELECT COUNT(*) FROM menu_permissions WHERE canUpdate = 1").use { it.moveToFirst(); it.getInt(0) == n + 1 } }
        }
        // Back to the cashier, and both screens now show the actions that were hidden before.
        SessionManager(rule.activity).saveSession(2, 1, "Sari", UserRole.KASIR, false)
        open("price_tier_form/1", "Ubah")
        open("purchase_order_detail/1", "Terima Barang")
    }
}
