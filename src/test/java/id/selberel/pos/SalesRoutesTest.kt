/*
 * Drives the app's navigation graph directly with route strings, some of them carrying odd
 * arguments, and waits for each destination to show a text only it displays. Two products and an
 * owner session are seeded first. The last step follows the success screen's button back to the
 * cashier.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Sales routes open their screens through RouteHandler, each reading its arguments as that case does. */
@RunWith(RobolectricTestRunner::class)
class SalesRoutesTest {
    /**
     * Order 0 makes this the outer rule, so it starts before the activity rule below and finishes
     * after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Navigates on the UI thread, then polls for up to 15 seconds until some node shows text; a
     * screen that never renders fails the wait.
     */
    private fun open(route: String, text: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun salesRoutesOpenTheirScreensAndASaleEndsInANewOne() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        for (id in 1..2) {
            sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, 15000, 12000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
                arrayOf<Any>(id, "Produk $id"))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Three ids are given but the screen must report 2 selected, so the non-numeric abc is
        // expected to count for nothing.
        open("bulk_edit_price/1,abc,2", "2 produk dipilih")
        open("customer_orders?initialTab=1", "Pesanan Pelanggan")
        open("purchase_orders", "Purchase Order")
        open("receipt_settings", "Header Struk")
        open("bluetooth_printer", "Printer Bluetooth")
        open("low_stock", "Semua stok aman")
        open("payment_success/7/10000/20000/10000?debtPaid=abc", "Pembayaran Berhasil")
        rule.onNode(hasText("Transaksi Baru")).performClick()
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route?.startsWith("kasir") == true }
    }
}
