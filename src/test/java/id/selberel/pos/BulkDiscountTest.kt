/*
 * Robolectric tests that drive MainActivity through the bulk-discount screens and the cashier. The
 * first test creates a percent discount in its form, where a zero value is refused. It then adds
 * the product to the cashier's cart and checks the line carries the discount. The second test
 * seeds a discount straight into the table and deletes it from the list, going through the
 * confirmation dialog. Each test seeds its rows with raw SQL and saves an owner session before
 * navigating.
 */
package id.selberel.pos

import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A quantity (bulk) discount made in its form is applied to the product's line in the cashier. */
@RunWith(RobolectricTestRunner::class)
class BulkDiscountTest {
    /**
     * Order 0 makes this the outer rule, so it starts before the activity rule and finishes after
     * it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls the whole semantics tree for up to 30 seconds and returns once any node's text
     * contains the given text; a plain substring is enough.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, value: String) {
        // The label is part of the field's semantics text, so this finds the one editable field
        // showing it; performTextReplacement replaces the whole content, and waitForIdle lets the
        // form recompose before the next step.
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)
        rule.waitForIdle()
    }

    @Test fun aBulkDiscountFromTheFormIsAppliedInTheCart() {
        // Raw SQL bypasses the repository. The values are price 10000, cost 6000 and stock 50, and
        // the remaining columns fix a plain stock-tracked "pcs" product.
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
            arrayOf<Any>(1, "Kopi Susu", 10000, 6000, 50),
        )
        // The session is saved before navigating so the screens open as a logged-in owner.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // NavController calls must run on the main thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.navController.navigate("bulk_discounts") }
        // The empty-state text shows the list has loaded and holds no discounts yet.
        waitFor("Belum ada diskon grosir")
        rule.onNodeWithText("Tambah Diskon").performClick()
        waitFor("Kopi Susu")
        type("Nama Diskon", "Grosir Kopi")
        // A zero value is entered first so that Simpan hits the form's validation.
        type("Nilai Diskon", "0")
        rule.onNodeWithText("Kopi Susu").performClick()
        rule.onNodeWithText("Simpan").performClick()
        // The save is refused with this message and the form stays open for the corrected value.
        waitFor("Nilai diskon harus > 0")
        type("Nilai Diskon", "10")
        rule.onNodeWithText("Simpan").performClick()
        // The list row sums up the saved discount: 10 percent, linked to the one picked product.
        waitFor("Diskon 10% · 1 produk")

        // The cartJson=clear argument opens the cashier with an empty cart.
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // The stock label means the product grid has loaded the seeded product.
        waitFor("Stok: 50")
        // each tap waits for the cart to take it (9.000 a cup with the discount)
        for (n in 1..5) { rule.onNodeWithText("Kopi Susu").performClick(); waitFor("1 item · " + CurrencyFormatter.format(9000.0 * n)) }
        // Opens the cart from its summary bar.
        rule.onNodeWithText("1 item", substring = true).performClick()
        waitFor("Disc 10%")
        // The unit price stays at the undiscounted 10000 with quantity 5, so the discount appears
        // as its own "Disc 10%" label, not as a lower unit price.
        rule.onNodeWithText("5x @ " + CurrencyFormatter.format(10000.0)).assertExists()
    }

    /** The list's rows are the first commit's (VariantListItem kind 0): "Hapus" (its DiscountAction) asks first, the dialog's "Hapus" deletes. */
    @Test fun deletingADiscountFromTheListAsksFirst() {
        // The handle is kept to count rows after the delete.
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The discount has no linked products, so its row reads "0 produk".
        sql.execSQL("INSERT INTO bulk_discounts (id, name, discountType, discountValue, isActive, createdAt, updatedAt) VALUES (1, 'Grosir Mie', 'PERCENT', 10, 1, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("bulk_discounts") }
        waitFor("Diskon 10% · 0 produk")
        rule.onNodeWithText("Hapus").performClick()
        waitFor("Hapus Diskon?")
        // With the dialog open, two clickable "Hapus" nodes exist; the last one in the tree is the
        // dialog's confirm button.
        rule.onAllNodes(hasText("Hapus") and hasClickAction()).onLast().performClick()
        waitFor("Belum ada diskon grosir")
        // The row is gone from the table itself, not only hidden from the list.
        assertEquals(0, sql.query("SELECT COUNT(*) FROM bulk_discounts").use { it.moveToFirst(); it.getInt(0) })
    }
}
