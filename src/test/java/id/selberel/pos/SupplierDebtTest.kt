/*
 * Drives the supplier screens end to end: a blank supplier form is refused, a named supplier is
 * saved, a debt row is seeded by SQL, and a payment above the remaining debt is refused before a
 * smaller one goes through. The screens and the checks share one database. The final checks read
 * it directly, joining the debt, supplier and payment tables and summing the balance movements.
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
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ShiftRepository

/** A supplier added through the form, its debt paid in part, the payment in the history (in the shift and the balance). */
@RunWith(RobolectricTestRunner::class)
class SupplierDebtTest {
    /**
     * Order 0 makes this the outer rule, so it starts before the activity rule below and ends
     * after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls for up to 15 seconds until some node's text contains the text as a substring; a
     * timeout fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The wait matches a substring, but the click needs a clickable node with the whole text.
     * Waiting for idle lets the screen react before the next step.
     */
    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    @Test fun aPartPaymentLowersTheSuppliersDebtAndShowsInItsHistory() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // A session of user 1 as owner is saved before any screen is opened.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Opens a shift; at the end, the payment's shiftId must equal this id.
        val shiftId = runBlocking { ShiftRepository(SelberelDatabase.getInstance(rule.activity)).openShift(1, 0.0, null) }
        rule.runOnUiThread { rule.activity.navController.navigate("supplier_form/0") }
        // Saving the empty form first, so the required-name message can be checked before the name
        // is typed.
        tap("Simpan")
        waitFor("Nama supplier wajib diisi")
        rule.onNode(hasSetTextAction() and hasText("Nama Supplier")).performTextReplacement("CV Sumber Rejeki")
        tap("Simpan")
        // the form closes itself once the supplier is saved: navigating before that, its close would take supplier_detail off
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Tambah Supplier")).fetchSemanticsNodes().isEmpty() }
        // Exactly one supplier row must exist; the debt below uses supplierId 1, the id this first
        // supplier gets in the table.
        assertEquals(1, sql.query("SELECT COUNT(*) FROM suppliers").use { it.moveToFirst(); it.getInt(0) })
        // Owes 500000 with nothing paid, so remainingAmount starts equal to debtAmount.
        sql.execSQL("INSERT INTO supplier_debts (supplierId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES (1, 500000, 0, 500000, 0, 0, 0)")

        rule.runOnUiThread { rule.activity.navController.navigate("supplier_detail/1") }
        // The debt row is opened by its paid label, which shows zero while nothing is paid.
        tap("Dibayar " + CurrencyFormatter.format(0.0))
        waitFor("Sisa Hutang")
        // 600000 is above the 500000 remaining, so the payment must be refused with the
        // over-amount message.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("600000")
        tap("Bayar")
        waitFor("Jumlah melebihi sisa hutang")
        // 200000 leaves 500000 − 200000 = 300000, the remaining amount the next wait looks for.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("200000")
        tap("Bayar")
        waitFor("Sisa " + CurrencyFormatter.format(300000.0))
        tap("Riwayat Pembayaran")
        waitFor(CurrencyFormatter.format(200000.0))

        // Reads five numbers from one row: the debt's paid and remaining amounts, its isPaid flag,
        // the supplier's currentDebt, and the sum of all payments.
        val row = sql.query("SELECT d.paidAmount, d.remainingAmount, d.isPaid, s.currentDebt, (SELECT SUM(amount) FROM supplier_debt_payments) FROM supplier_debts d JOIN suppliers s ON s.id = d.supplierId")
            .use { it.moveToFirst(); (0..4).map { c -> it.getDouble(c) } }
        // isPaid stays 0 because 300000 is still owed, and the supplier's currentDebt follows the
        // debt's remaining amount.
        assertEquals(listOf(200000.0, 300000.0, 0.0, 300000.0, 200000.0), row)
        // the payment is in the open shift and out of the store balance
        assertEquals(listOf(shiftId.toDouble(), -200000.0), sql.query("SELECT (SELECT shiftId FROM supplier_debt_payments), SUM(amount) FROM balance_movements")
            .use { it.moveToFirst(); listOf(it.getDouble(0), it.getDouble(1)) })
    }
}
