/*
 * Opens the stock overview with two products seeded through raw SQL, one of them below its minimum
 * stock, and with three stock history rows. The test waits for the product count and switches the
 * low-stock filter on and off. It then opens one product and waits for its current stock and its
 * incoming and outgoing movements. All checks wait on visible texts within 15 s, and the test
 * makes no database assertions.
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

/** The stock overview: products with their stock, the low-stock filter, then a product's movements in the first commit's history body. */
@RunWith(RobolectricTestRunner::class)
class StockOverviewTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text))[0].performClick()
        rule.waitForIdle()
    }

    @Test fun lowStockIsFilteredAndAProductShowsItsMovements() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Kopi Bubuk has 20 in stock against a minimum of 5. Gula Pasir has 3 against a minimum of
        // 5, so only Gula Pasir counts as low.
        db.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Bubuk', 15000, 10000, 20, 5, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Gula Pasir', 14000, 12000, 3, 5, 'kg', 1, 1, 0, 0, 0, 0, 0)")
        val now = System.currentTimeMillis()
        // Kopi Bubuk's two movements, +24 from 0 to 24 and −4 from 24 to 20, end at its stored
        // stock of 20. The timestamps an hour and a minute ago place them in the recent past.
        db.execSQL("INSERT INTO stock_history (productId, productName, productUnit, quantityAdded, previousStock, newStock, notes, createdAt, updatedAt) VALUES (1, 'Kopi Bubuk', 'pcs', 24, 0, 24, 'Stok awal', ?, 0), (1, 'Kopi Bubuk', 'pcs', -4, 24, 20, 'Transaksi #1', ?, 0), (2, 'Gula Pasir', 'kg', 3, 0, 3, 'Stok awal', ?, 0)",
            arrayOf<Any>(now - 3_600_000, now - 60_000, now - 1_800_000))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("stock") }
        // With no filter, both products are counted.
        waitFor("2 produk")
        tap("Menipis")
        // The low-stock filter leaves only Gula Pasir.
        waitFor("1 produk")
        // The filter is switched back so that Kopi Bubuk is listed and can be tapped.
        tap("Semua")
        tap("Kopi Bubuk")
        waitFor("Stok saat ini: 20 pcs")
        waitFor("Masuk +24")
        waitFor("Keluar -4")
        // The last movement moved the stock from 24 to 20.
        waitFor("Stok: 24 → 20")
    }
}
