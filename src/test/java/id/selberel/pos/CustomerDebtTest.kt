/*
 * Walks the customer debt screens. A customer with one 250.000 debt is inserted directly, and the
 * test opens the list, the customer, and the debt by its document number. It tries an
 * over-payment, then pays 100.000. SQL then checks the debt, the customer's current debt and the
 * payment sum, and the payment history screen's summary line is checked last.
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sale's debt in the customer's list, paid in part; more than owed is refused; the payment in the history. */
@RunWith(RobolectricTestRunner::class)
class CustomerDebtTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // Substring matching lets "Sari" and "INV-0001" hit rows whose text holds more than the
        // name or number.
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    @Test fun aPartPaymentLowersTheDebtAndShowsInTheHistory() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        sql.execSQL(
            "INSERT INTO customers (name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) " +
                "VALUES (?, 0, 250000, 250000, 1, 1, 0, 0, 0, 0, 0)", arrayOf<Any?>("Sari"),
        )
        // With transactionId NULL, the debt has no sale behind it, so it is found on screen by its
        // document number.
        sql.execSQL(
            "INSERT INTO customer_debts (customerId, transactionId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt, documentNumber) " +
                "VALUES (1, NULL, 250000, 0, 250000, 0, 0, 0, ?)", arrayOf<Any?>("INV-0001"),
        )

        rule.runOnUiThread { rule.activity.navController.navigate("customer_debt_list") }
        tap("Sari")
        tap("INV-0001")
        waitFor("Sisa Piutang")
        // 300.000 is more than the 250.000 owed, and the warning appears while typing, before any
        // tap.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("300000")
        waitFor("Melebihi total piutang")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("100000")
        // An exact match on "Bayar" skips the "Jumlah Bayar" field, and [0] takes the first button
        // with that label.
        rule.onAllNodes(hasText("Bayar") and hasClickAction())[0].performClick()
        // 250.000 − 100.000 = 150.000 remains. The text is built with CurrencyFormatter so it
        // matches what the screen shows.
        waitFor("Sisa Piutang: " + CurrencyFormatter.format(150000.0))

        // The join gives one row, and the sub-select sums every payment, here the single 100.000.
        val row = sql.query("SELECT d.paidAmount, d.remainingAmount, d.isPaid, c.currentDebt, (SELECT SUM(amount) FROM customer_debt_payments) FROM customer_debts d JOIN customers c ON c.id = d.customerId")
            .use { it.moveToFirst(); (0..4).map { c -> it.getDouble(c) } }
        // isPaid is read as a double, so an unpaid debt reads 0.0. The customer's current debt
        // falls from 250.000 to 150.000 along with the debt.
        assertEquals(listOf(100000.0, 150000.0, 0.0, 150000.0, 100000.0), row)

        rule.runOnUiThread { rule.activity.navController.navigate("customer_payment_history/1") }
        // The history route takes customer id 1 and shows the number and total of payments.
        waitFor("1 pembayaran · " + CurrencyFormatter.format(100000.0))
    }
}
