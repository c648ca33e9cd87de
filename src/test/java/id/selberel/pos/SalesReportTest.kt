/*
 * Checks that report/payment_method shows today's sales grouped by payment method. It seeds three
 * sales from today and one from three days ago directly in the database, then saves an owner
 * session and opens the route. It then waits for the grand total and asserts each method's amount
 * and count as formatted rupiah text.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's sales by payment method on report/payment_method, from sales set up in the database. */
@RunWith(RobolectricTestRunner::class)
class SalesReportTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun thePaymentMethodReportTotalsTodaysSalesPerMethod() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The sales reference payment method 2, so the test waits for it to exist; the wait fails
        // after 15 seconds.
        rule.waitUntil(15_000) { sql.query("SELECT COUNT(*) FROM payment_methods WHERE id = 2").use { it.moveToFirst(); it.getInt(0) } > 0 }
        val sale = "INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, " +
            "deliveryFee, roundingAmount, userId, debtAmount, isPaid, type, createdAt, updatedAt) VALUES (?, ?, ?, 0, 0, 0, 0, 0, 0, 1, 0, 1, 'SALE', ?, 0)"
        val now = System.currentTimeMillis()
        sql.execSQL(sale, arrayOf<Any?>(30000.0, 1, 30000.0, now))
        sql.execSQL(sale, arrayOf<Any?>(12500.0, 1, 12500.0, now))
        sql.execSQL(sale, arrayOf<Any?>(15000.0, 2, 15000.0, now))
        // Three days back always falls outside today's range.
        sql.execSQL(sale, arrayOf<Any?>(99000.0, 1, 99000.0, now - 3 * 86_400_000L))   // days ago: not today's
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("report/payment_method") }
        // 30.000 + 12.500 + 15.000 = 57.500. The 99.000 sale is excluded.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Rp 57.500")).fetchSemanticsNodes().isNotEmpty() }   // the total
        rule.onNode(hasText("Rp 42.500")).assertExists()   // Cash: 30.000 + 12.500
        // Cash's two sales today.
        rule.onNode(hasText("2 transaksi")).assertExists()
        rule.onNode(hasText("Rp 15.000")).assertExists()
    }
}
