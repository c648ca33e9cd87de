/*
 * Checks the store balance screen (route "saldo"). A cash sale adds its total, and manual
 * movements in and out change the balance. A manual out larger than the balance is refused with
 * "Saldo tidak cukup" and leaves the balance as it was. The adjust helper drives the adjustment
 * dialog from either the balance header or the bar's action. Each assertion waits for the
 * formatted balance text before moving on. The test ends by reading balanceMovementDao for the
 * final balance and the movement types.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import unnamed.saveSale

/** A cash sale is in the store balance; a manual movement in and out; an out past the balance is refused. */
@RunWith(RobolectricTestRunner::class)
class SaldoTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Exact text match, unlike the substring match used by the other screen tests, so a formatted
     * amount cannot match inside a longer amount.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Through the first commit's balance header (InventoryContentLambda case 5: its "Tambah (+)" / "Kurang (−)"), or the bar's "Penyesuaian". */
    private fun adjust(out: Boolean, amount: String, description: String, fromHeader: Boolean = true) {
        // the last dialog closes after its movement is saved (and shown): wait for it to go
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Penyesuaian Saldo")).fetchSemanticsNodes().isEmpty() }
        // From the header, the chosen button opens the dialog already set to in or out.
        if (fromHeader) {
            rule.onNodeWithText(if (out) "Kurang (\u2212)" else "Tambah (+)").performClick()
            waitFor("Penyesuaian Saldo")
        } else {
            rule.onNodeWithContentDescription("Penyesuaian").performClick()
            waitFor("Penyesuaian Saldo")
            // From the bar, the dialog opens without a direction chosen by this helper, so an out
            // has to be picked inside it. Several nodes may carry this text, so the last match is
            // taken.
            if (out) rule.onAllNodes(hasText("Kurang (\u2212)")).onLast().performClick()
        }
        // Fields are found by their label plus a set-text action. Replacing the text, rather than
        // appending, clears whatever a previous dialog left in the field.
        rule.onNode(hasSetTextAction() and hasText("Jumlah")).performTextReplacement(amount)
        rule.onNode(hasSetTextAction() and hasText("Keterangan*")).performTextReplacement(description)
        rule.onNodeWithText("Simpan").performClick()
        rule.waitForIdle()
    }

    @Test fun saleAndManualMovementsMoveTheBalanceAndTooLargeAnOutIsRefused() {
        val db = SelberelDatabase.getInstance(rule.activity)
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Waits until a payment method named Cash exists, since the sale below is paid with it.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Cash") } != null }
        runBlocking {
            val id = db.productDao().insert(Product(name = "Kopi", sellingPrice = 10000.0, stock = 10.0, unit = "pcs"))
            // Sells 2 × 10.000 with 50.000 tendered in cash.
            saveSale(rule.activity, listOf(cartLine(db.productDao().findById(id)!!, 2.0)), db.paymentMethodDao().getByName("Cash")!!, 50000.0, null, null, null)
        }
        rule.runOnUiThread { rule.activity.navController.navigate("saldo") }
        // The balance gains the 20.000 total, not the 50.000 tendered.
        waitFor(CurrencyFormatter.format(20000.0))
        adjust(out = false, amount = "50000", description = "Modal awal")
        // 20.000 + 50.000 = 70.000.
        waitFor(CurrencyFormatter.format(70000.0))
        adjust(out = true, amount = "30000", description = "Beli plastik")
        // 70.000 − 30.000 = 40.000.
        waitFor(CurrencyFormatter.format(40000.0))
        // the balance shows before the dialog closes, and the dialog's field holds "Beli plastik" too
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Penyesuaian Saldo")).fetchSemanticsNodes().isEmpty() }
        // Tapping the movement opens its detail, which shows "Saldo Sesudah".
        rule.onNodeWithText("Beli plastik").performClick()
        waitFor("Saldo Sesudah")
        // An out of 50.000 against a balance of 40.000.
        adjust(out = true, amount = "50000", description = "Tarik modal", fromHeader = false)
        waitFor("Saldo tidak cukup")
        // The refused out changed nothing.
        assertEquals(40000.0, runBlocking { db.balanceMovementDao().getBalance() }, 0.0)
        // Newest first; the refused out left no row.
        assertEquals(listOf("MANUAL_OUT", "MANUAL_IN", "SALE"), runBlocking { db.balanceMovementDao().getRecent(10) }.map { it.type })
    }
}
