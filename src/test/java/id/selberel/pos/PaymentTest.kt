/*
 * Drives the payment confirmation screen of MainActivity under Robolectric through several cases:
 * partial payments with instalments, the credit limit gate, deposit and split payments, loyalty
 * point redemption, a held order that no longer exists, and a customer picked on the screen. Each
 * test writes rows straight into SQLite through the open helper, saves an owner session and
 * navigates to a route that carries a URL-encoded JSON cart. It then taps through the screen by
 * its visible texts and reads the saved rows back with SQL. The session and seed rows are set
 * before the navigation, and every tap first waits for its text, because the screen loads from the
 * database asynchronously.
 */
package id.selberel.pos

import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine

/** The payment kinds from the payment screen through the first commit's payment section and summary. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * This is the outer rule (order 0), so it is set up before the activity launches and torn down
     * after it; the compose rule at order 1 runs inside it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Before fun defaultMethods() { awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity)) }

    /**
     * Waits up to 15 seconds for any node showing text, then clicks the first node that also has a
     * click action, scrolling to it first unless scroll is false. When two clickable nodes share
     * the text, the one earlier in the semantics tree is taken.
     */
    private fun tap(text: String, scroll: Boolean = true) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (scroll) performScrollTo() }.performClick()
        // Lets recomposition and pending work settle, so the next step sees the result of this
        // click.
        rule.waitForIdle()
    }

    /**
     * SQL prefix for seeding customers. Callers append one or more value tuples in exactly this
     * column order, so in (1, 'Sari', 20000, ...) the third value is creditLimit and the last
     * three set the loyalty columns.
     */
    private val customers = "INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES "

    /** Signed in as Budi, at the payment of one line of [price] for customer 1. */
    private fun customerPayment(price: Double) {
        // An owner session for Budi, saved before navigating so the screen opens signed in.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // One cart line of quantity 1.0 for an untracked product, serialised with Gson and
        // URL-encoded so the JSON stays inside the route's path segment.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = price, isStockTracked = false), 1.0))))
        // Navigation runs on the UI thread; customerId=1 ties the payment to the customer that the
        // caller seeded.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
    }

    /** Customer 1 with 20.000 on deposit, "Saldo Deposit" on, at the payment of one line of [price] by the deposit. */
    private fun depositPayment(sql: SupportSQLiteDatabase, price: Double) {
        // Sari has no credit limit, no debt and no points.
        sql.execSQL(customers + "(1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // A single top-up of 20.000 from a zero balance, so the deposit holds 20.000.
        sql.execSQL("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 20000, 0, 20000, 0, 0)")
        // the create callback inserts the default payment methods on IO: the update waits for them
        rule.waitUntil(15_000) { sql.query("SELECT COUNT(*) FROM payment_methods WHERE name = 'Saldo Deposit'").use { it.moveToFirst(); it.getInt(0) } > 0 }
        sql.execSQL("UPDATE payment_methods SET isActive = 1 WHERE name = 'Saldo Deposit'")
        customerPayment(price)
        // With a price above 20.000, choosing the deposit makes the screen report the shortfall.
        // The wait below holds until that notice shows, so callers continue with the deposit
        // already chosen.
        tap("Saldo Deposit")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Saldo deposit tidak cukup")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aPartialPaymentLeavesTheRestAsTheCustomersDebtWithItsInstalments() {
        // 32.000 for one Kopi and 12.000 paid now: 20.000 stays owed, spread over 4 instalments.
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 32000.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        tap("Bayar Sebagian")
        // Both fields are found by their label text among editable nodes, so each label has to be
        // unique on the screen.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("12000")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Cicilan")).performTextReplacement("4")
        tap("14 hari")   // every 14 days: due when the 4 instalments are paid off, 56 days on
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        // The sale is saved asynchronously; the 30-second wait covers that save before anything is
        // read.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }
        // Waits for 20.000, the 32.000 total less the 12.000 paid, to be shown.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(20000.0))).fetchSemanticsNodes().isNotEmpty() }

        // One hour is added before the integer division by a day in milliseconds, so a due date
        // that falls just short of 56 whole days does not round down to 55. The joins need a debt
        // row, so a sale with no debt would return no row here.
        val row = sql.query("SELECT t.paymentAmount, t.debtAmount, t.isPaid, d.remainingAmount, d.plannedInstallments, (d.dueDate - t.createdAt + 3600000) / 86400000, c.currentDebt FROM transactions t JOIN customer_debts d ON d.transactionId = t.id JOIN customers c ON c.id = d.customerId")
            .use { it.moveToFirst(); (0..6).map { c -> it.getDouble(c) } }
        // The sale is unpaid (isPaid 0) with 20.000 remaining over 4 instalments due 56 days on,
        // and the customer's currentDebt holds the same 20.000.
        assertEquals(listOf(12000.0, 20000.0, 0.0, 20000.0, 4.0, 56.0, 20000.0), row)
    }

    /** The debt a partial payment leaves is held to the customer's credit limit, and its instalments are planned over it. */
    @Test fun aPartialPaymentPastTheCreditLimitIsRefusedAndItsInstalmentsPlanTheDebt() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Credit limit 20.000 and no existing debt.
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 20000, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // A 43.500 total, so paying 13.500 leaves 30.000 owed.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Roti", sellingPrice = 43500.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        tap("Bayar Sebagian")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("13500")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Cicilan")).performTextReplacement("3")
        // 30.000 would be owed: three instalments of 10.000, past the limit of 20.000
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Saran: " + CurrencyFormatter.format(10000.0), substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The cash button is present but disabled while the debt would exceed the limit.
        rule.onAllNodes(hasText("Bayar (Cash)") and hasClickAction())[0].assertIsNotEnabled()
        // Paying 23.500 leaves exactly 20.000 owed, equal to the limit; the button turns enabled,
        // so a debt that only reaches the limit passes the gate.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("23500")
        // Waits for the recomposition that re-evaluates the gate before the assertion.
        rule.waitForIdle()
        rule.onAllNodes(hasText("Bayar (Cash)") and hasClickAction())[0].assertIsEnabled()
    }

    /** With a customer, what a full payment leaves unpaid is their debt too, and the credit limit gate sees it. */
    @Test fun aCustomersShortFullPaymentLeavesTheRestAsDebtWithinTheCreditLimit() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL(customers + "(1, 'Sari', 20000, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        customerPayment(43500.0)
        // Waiting for Bayar Penuh makes sure the payment section has loaded before the amount is
        // typed.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Bayar Penuh")).fetchSemanticsNodes().isNotEmpty() }
        // 10.000 of 43.500 leaves 33.500 owed, past the limit of 20.000
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("10000")
        rule.waitForIdle()
        rule.onAllNodes(hasText("Bayar (Cash)") and hasClickAction())[0].assertIsNotEnabled()
        // 30.000 of 43.500 leaves 13.500, inside the 20.000 limit, so the tap goes through.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("30000")
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        val row = sql.query("SELECT t.paymentAmount, t.debtAmount, t.isPaid, d.remainingAmount, c.currentDebt FROM transactions t JOIN customer_debts d ON d.transactionId = t.id JOIN customers c ON c.id = d.customerId")
            .use { it.moveToFirst(); (0..4).map { c -> it.getDouble(c) } }
        // The sale records 30.000 paid and 13.500 as debt, unpaid; the debt row and the customer's
        // currentDebt both hold 13.500.
        assertEquals(listOf(30000.0, 13500.0, 0.0, 13500.0, 13500.0), row)
    }

    /** The deposit short of the total pays what it holds, and the customer owes the rest. */
    @Test fun aDepositShortOfTheTotalLeavesTheRestAsTheCustomersDebt() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // A 30.000 price against the 20.000 deposit.
        depositPayment(sql, 30000.0)
        tap("Bayar (Saldo Deposit)"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        // Returns each row as a list of its columns read as strings; the amounts are cast to
        // INTEGER in SQL so they compare as whole-number strings.
        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // 20.000 is paid from the deposit, 10.000 is owed and carried on the customer, and the
        // sale stays unpaid.
        assertEquals(listOf("20000", "10000", "0", "10000"),
            rows("SELECT CAST(t.paymentAmount AS INTEGER), CAST(t.debtAmount AS INTEGER), t.isPaid, CAST(c.currentDebt AS INTEGER) FROM transactions t JOIN customers c ON c.id = t.customerId").single())
        // The deposit draw is a single USAGE row with a negative amount of 20.000.
        assertEquals(listOf("-20000"), rows("SELECT CAST(amount AS INTEGER) FROM customer_deposits WHERE type = 'USAGE'").single())
    }

    @Test fun aDepositShortOfTheTotalSplitsTheSaleIntoTheDepositAndCash() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // A 32.000 price against 20.000 on deposit, which leaves 12.000 for another method.
        depositPayment(sql, 32000.0)
        tap("Pakai Saldo + Bayar Sisa (Split)")
        tap("Bayar Split"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // One transaction, flagged as split, with the full 32.000 as its payment amount.
        assertEquals(listOf(listOf("1", "32000")), rows("SELECT isSplitPayment, CAST(paymentAmount AS INTEGER) FROM transactions"))
        // In paymentOrder the deposit line comes first and cash second: 20.000 + 12.000 = 32.000.
        assertEquals(listOf(listOf("Saldo Deposit", "20000"), listOf("Cash", "12000")),
            rows("SELECT paymentMethodName, CAST(amount AS INTEGER) FROM transaction_payments ORDER BY paymentOrder"))
        // Leaving out the seeded TOP_UP row leaves only the usage row; its balanceAfter of 0 is
        // 20.000 less 20.000.
        assertEquals(listOf("USAGE", "-20000", "0"), rows("SELECT type, CAST(amount AS INTEGER), CAST(balanceAfter AS INTEGER) FROM customer_deposits WHERE type != 'TOP_UP'").single())
    }

    @Test fun redeemedPointsComeOffTheTotalAndTheCustomersPoints() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // 250 points on hand, all earned and none redeemed.
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 250, 250, 0)")
        // 100 points are worth Rp 5.000
        sql.execSQL("INSERT INTO loyalty_settings (id, isEnabled, pointsPerRupiah, pointsEarned, pointsToRedeem, redeemValuePerPoint, expiryDays, productFilterMode, filteredProductIds, updatedAt) VALUES (1, 1, 0, 0, 100, 5000, 0, 'ALL', '', 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 32000.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        // The redeem field's label carries the customer's balance, so this wait also shows that
        // the customer and the loyalty settings have loaded.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Tukar Poin (punya 250)")).fetchSemanticsNodes().isNotEmpty() }
        // 200 points at 5.000 per 100 points gives 10.000 off.
        rule.onNode(hasSetTextAction() and hasText("Tukar Poin (punya 250)")).performTextReplacement("200")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.a(22000.0))).fetchSemanticsNodes().isNotEmpty() }
        // 22.000 is the 32.000 total less 10.000, paid exactly.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("22000")
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // The redemption is stored as a discount, and the total is already reduced by it.
        assertEquals(listOf("22000", "10000"), rows("SELECT CAST(totalAmount AS INTEGER), CAST(discountAmount AS INTEGER) FROM transactions").single())
        // A single REDEEMED history row of -200, leaving 250 - 200 = 50, which the customer row
        // also holds.
        assertEquals(listOf("REDEEMED", "-200", "50"), rows("SELECT pointsType, pointsAmount, balanceAfter FROM loyalty_points_history").single())
        assertEquals(listOf("50"), rows("SELECT loyaltyPoints FROM customers").single())
    }

    /** Points worth more than the sale are taken only as far as the sale can use them, and the field says so. */
    @Test fun redeemedPointsStopAtWhatTheSaleCanUse() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Rina has 53 points.
        sql.execSQL(customers + "(1, 'Rina', 0, 0, 0, 0, 1, 0, 0, 53, 53, 0)")
        // 1 point is worth Rp 100: 53 points, Rp 5.300, on a sale of Rp 3.500
        sql.execSQL("INSERT INTO loyalty_settings (id, isEnabled, pointsPerRupiah, pointsEarned, pointsToRedeem, redeemValuePerPoint, expiryDays, productFilterMode, filteredProductIds, updatedAt) VALUES (1, 1, 0, 0, 1, 100, 0, 'ALL', '', 0)")
        customerPayment(3500.0)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Tukar Poin (punya 53)")).fetchSemanticsNodes().isNotEmpty() }
        // Asks for all 53 points.
        rule.onNode(hasSetTextAction() and hasText("Tukar Poin (punya 53)")).performTextReplacement("53")
        // The field is rewritten to 35, because 3.500 at 100 per point is the most the sale can
        // take.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("35")).fetchSemanticsNodes().isNotEmpty() }
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // The total is 0 and the whole 3.500 is discount, so nothing is left to pay.
        assertEquals(listOf("0", "3500"), rows("SELECT CAST(totalAmount AS INTEGER), CAST(discountAmount AS INTEGER) FROM transactions").single())
        // Only 35 points are taken, leaving 53 - 35 = 18.
        assertEquals(listOf("-35", "18"), rows("SELECT pointsAmount, balanceAfter FROM loyalty_points_history").single())
    }

    @Test fun aSplitPaymentSavesEachMethodsLine() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 32000.0, isStockTracked = false), 1.0))))
        // No customerId here, so the sale has no customer.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart") }
        // Split puts the chosen method on the first line: tapped before the methods have loaded, that line has none
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Bayar (Cash)")).fetchSemanticsNodes().isNotEmpty() }
        tap("Split")
        // The first line is 20.000; the assertion below shows its method is Cash.
        rule.onNode(hasSetTextAction() and hasText("Jumlah 1")).performTextReplacement("20000")
        // Opens the method menu for the second line.
        tap("Pilih metode")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Transfer Bank") and hasClickAction()).fetchSemanticsNodes().size > 1 }   // the menu open
        rule.onAllNodes(hasText("Transfer Bank") and hasClickAction()).onLast().performClick()   // the menu's, not the chip
        // The second line is 12.000, so 20.000 + 12.000 matches the 32.000 total.
        rule.onNode(hasSetTextAction() and hasText("Jumlah 2")).performTextReplacement("12000")
        tap("Bayar Split"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        val rows = sql.query("SELECT paymentMethodName, CAST(amount AS INTEGER) FROM transaction_payments ORDER BY paymentOrder")
            .use { c -> generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1)) else null }.toList() }
        // Rows sorted by paymentOrder follow the lines as they were entered.
        assertEquals(listOf(listOf("Cash", "20000"), listOf("Transfer Bank", "12000")), rows)
        // the Transaksi list names both methods, as the detail and the receipt do
        rule.runOnUiThread { rule.activity.navController.navigate("transactions") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Cash + Transfer Bank")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A held order paid or dropped on another device meanwhile is refused before the sale is saved. */
    @Test fun aHeldOrderGoneBeforeItsPaymentIsRefused() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false), 1.0))))
        // openOrderId=99 names a held order that this test's database has no row for.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?openOrderId=99") }
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        // The refusal is matched as a substring of the shown message.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Pesanan ini sudah dibayar atau dibatalkan di HP lain", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val sales = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase.query("SELECT COUNT(*) FROM transactions")
        // No transaction row was written.
        assertEquals(0, sales.use { it.moveToFirst(); it.getInt(0) })
    }

    /** A customer picked on the payment screen (the first commit's picker) is the sale's customer. */
    @Test fun aCustomerPickedAtPaymentIsTheSalesCustomer() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Two customers; only Wulan has a deposit, of 7.000.
        sql.execSQL(customers + "(1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0), (2, 'Wulan', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (2, 'TOP_UP', 7000, 0, 7000, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 15000.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart") }
        // Opens the customer picker.
        tap("Pilih Pelanggan")
        // Wulan's 7.000 deposit showing in the picker means its list has loaded before the name is
        // tapped.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(7000.0))).fetchSemanticsNodes().isNotEmpty() }
        tap("Wulan", scroll = false)
        // The screen shows the picked customer before payment.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Pelanggan: Wulan")).fetchSemanticsNodes().isNotEmpty() }
        // 20.000 tendered for a 15.000 sale.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("20000")
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }
        // Waits for an invoice number beginning with INV- before reading the database.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("INV-", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The sale is saved against customer 2, the one picked, not customer 1.
        assertEquals(2L, sql.query("SELECT customerId FROM transactions").use { it.moveToFirst(); it.getLong(0) })
    }
}
