/*
 * Checks two customer screens through the UI. The first test opens the form, saves it empty to get
 * the name error, then fills in name and credit limit. It checks both the list and the stored row,
 * including the code the app assigns. The second test inserts two customers and three sales, two
 * of them customer 1's, and checks that the detail's purchase history counts and totals only those
 * two. Here waitFor matches whole texts, unlike the substring waits in the other screen tests.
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

/** A customer added through the form appears in the customer list; the detail's purchase history lists only that customer's sales. */
@RunWith(RobolectricTestRunner::class)
class CustomerFormTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * An exact match means each awaited label must be a node's full text.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    @Test fun aCustomerAddedThroughTheFormAppearsInTheList() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customers") }
        tap("Tambah Pelanggan")
        // Saving with an empty name must be refused before anything is stored.
        tap("Simpan")
        waitFor("Nama pelanggan wajib diisi")
        rule.onNode(hasSetTextAction() and hasText("Nama Pelanggan")).performTextReplacement("Sari Dewi")
        rule.onNode(hasSetTextAction() and hasText("Limit Kredit")).performTextReplacement("500000")
        tap("Simpan")
        // The list's count shows exactly one customer was saved, despite the earlier refused try.
        waitFor("1 pelanggan")
        waitFor("Sari Dewi")

        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        val row = sql.query("SELECT name, CAST(creditLimit AS INTEGER), code FROM customers")
            .use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getString(2)) }
        // C0001 is the code given to the first customer. creditLimit is cast so that 500000.0
        // compares as "500000".
        assertEquals(listOf("Sari Dewi", "500000", "C0001"), row)
    }

    @Test fun thePurchaseHistoryListsOnlyTheCustomersSales() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) " +
            "VALUES (1, 'Sari Dewi', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0), (2, 'Andi', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // Each row is (transaction id, customer id, total): sales 1 and 3 belong to customer 1,
        // and sale 2 to customer 2.
        for ((id, customer, total) in listOf(listOf(1, 1, 20000), listOf(2, 2, 7000), listOf(3, 1, 15000))) {
            sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, updatedAt, customerId, documentNumber) " +
                "VALUES (?, ?, 1, ?, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', ?, 0, ?, ?)", arrayOf(id, total, total, id * 1000L, customer, "INV-000$id"))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_detail/1") }
        tap("Riwayat Pembelian")
        // 20.000 + 15.000 = 35.000 over 2 sales, leaving out customer 2's 7.000.
        waitFor("2 transaksi · Rp 35.000")
        waitFor("INV-0003")
        // INV-0002 is customer 2's sale, so it must not appear anywhere, not even as part of a
        // text.
        assertEquals(0, rule.onAllNodes(hasText("INV-0002", substring = true)).fetchSemanticsNodes().size)
    }
}
