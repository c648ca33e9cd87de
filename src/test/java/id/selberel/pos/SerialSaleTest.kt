/*
 * Seeds one serial-tracked phone with two in-stock serials, switches serial tracking on, and walks
 * a cash sale of it through the cashier UI by its visible labels. After the success screen, it
 * reads the tables back to check that only the chosen serial moved to SOLD and is linked to the
 * sale's line.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A serial-tracked product sold from the cashier: one of its serials is picked, and the sale marks it SOLD. */
@RunWith(RobolectricTestRunner::class)
class SerialSaleTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /** Clicks the topmost node with this text (the dialog's over the screen's). */
    private fun tap(text: String, substring: Boolean = false) {
        val node = hasText(text, substring) and hasClickAction()
        rule.waitUntil(15_000) { rule.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        // Takes the last match: with the serial dialog open, its node comes after the screen's
        // node with the same text.
        rule.onAllNodes(node).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        rule.waitForIdle()
    }

    @Test fun thePickedSerialIsSoldWithTheLineAndTheOtherStaysInStock() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'HP Android', 2000000, 1500000, 2, 0, 'pcs', 1, 1, 0, 0, 1, 0, 0)")
        sql.execSQL("INSERT INTO product_serial_numbers (productId, serialNumber, status, createdAt, updatedAt) VALUES (1, 'IMEI-0001', 'IN_STOCK', 1, 1), (1, 'IMEI-0002', 'IN_STOCK', 2, 2)")
        // commit writes synchronously, unlike apply, so the setting is in place before the cashier
        // screen reads it.
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_serial_tracking_enabled", true).commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }

        tap("HP Android")
        // Picking IMEI-0002 leaves IMEI-0001 as the serial expected to stay in stock; the add
        // button's count then reads 1.
        tap("IMEI-0002")
        tap("Tambah (1)")
        tap("1 item", substring = true)
        tap("Lanjut Bayar")
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("Jumlah Bayar")).fetchSemanticsNodes().isNotEmpty() }
        // 2000000 equals the selling price, so the cash covers the one phone exactly.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("2000000")
        tap("Bayar (Cash)"); tap("Proses")
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        // Reads every row as a list of column strings; a NULL column comes back as null, which the
        // assertions below rely on.
        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // The CAST makes a stored 1.0 read as "1"; single() fails unless the sale wrote exactly
        // one line.
        val item = rows("SELECT id, serialNumbers, CAST(quantity AS INTEGER) FROM transaction_items").single()
        assertEquals(listOf("IMEI-0002", "1"), item.drop(1))
        // The unchosen serial keeps IN_STOCK with no item link, while the chosen one is SOLD and
        // linked to the line id taken from item[0].
        assertEquals(listOf(listOf("IMEI-0001", "IN_STOCK", null), listOf("IMEI-0002", "SOLD", item[0])),
            rows("SELECT serialNumber, status, transactionItemId FROM product_serial_numbers ORDER BY id"))
    }
}
