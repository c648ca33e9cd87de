/*
 * Drives the stock adjustment screen with Compose UI test on Robolectric. A product with 20 pcs in
 * stock is seeded through raw SQL, an owner session is saved, and the screen is opened by its
 * route. A quantity above the stock is entered first and must be refused. Then a decrease of 3
 * with a loss reason and a note is saved. The test checks the product's stock and the one history
 * row that the save writes.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's stock adjusted down with a loss reason through the first commit's StockAdjustmentCoroutine. */
@RunWith(RobolectricTestRunner::class)
class StockAdjustmentTest {
    /**
     * Order 0 makes this the outer rule, so it starts before the activity rule of order 1 and
     * finishes after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun tap(text: String) {
        // Lists load asynchronously, so this waits up to 15 s for a clickable node with exactly
        // this text. Index 0 takes the first node when several match.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    private fun type(label: String, value: String) {
        // The field is found by its label text, and performTextInput appends to whatever the field
        // already holds.
        rule.onAllNodes(hasSetTextAction() and hasText(label))[0].performTextInput(value)
        rule.waitForIdle()
    }

    @Test fun aDecreaseWithALossReasonLowersTheStockAndWritesItsHistory() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Teh Botol', 5000, 3000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("stock_adjustment") }

        tap("Teh Botol")
        // This line appears once the product is chosen, and it confirms that the starting stock is
        // 20.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Stok saat ini: 20 pcs")).fetchSemanticsNodes().isNotEmpty() }
        type("Jumlah", "25")
        tap("Simpan")
        // 25 is more than the 20 in stock, so the save is refused with the stock shown in
        // brackets.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Jumlah melebihi stok (20)")).fetchSemanticsNodes().isNotEmpty() }

        // The value is replaced rather than typed, because typing would append to "25" and give
        // "253".
        rule.onAllNodes(hasSetTextAction() and hasText("Jumlah"))[0].performTextReplacement("3")
        tap("Barang Hilang")
        type("Catatan", "dicuri")
        tap("Simpan")
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "stock_adjustment" }
        // 20 − 3 = 17, matched as a substring of the product's line in the list.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Stok: 17 pcs", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking {
            assertEquals(17.0, db.productDao().getProductById(1)!!.stock, 0.0)
            // single() fails unless exactly one row exists, which also proves that the refused
            // attempt wrote no history.
            val row = db.stockHistoryDao().getAll().single()
            assertEquals(-3.0, row.quantityAdded, 0.0)
            assertEquals(20.0, row.previousStock, 0.0)
            assertEquals(17.0, row.newStock, 0.0)
            // The note is built from the chosen reason in brackets, followed by the typed note
            // after " - ".
            assertEquals("Penyesuaian Stok (Barang Hilang) - dicuri", row.notes)
        }
    }
}
