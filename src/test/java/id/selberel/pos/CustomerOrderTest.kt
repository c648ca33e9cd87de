/*
 * Exercises customer pre-orders through the real screens and database under Robolectric. The UI
 * tests seed rows with raw SQL or arrive with a JSON cart in the payment_confirmation route, act
 * through on-screen texts, and then poll or read the tables. The tables checked are
 * customer_orders, customer_order_payments, transactions, stock and the shift's cash drawer. One
 * test calls CustomerOrderViewModel directly on an IO coroutine while pumping the main looper.
 * openOrder seeds a shared open order that most detail-screen tests start from.
 */
package id.selberel.pos

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerOrderViewModel
import unnamed.PaymentEntry
import unnamed.ShiftRepository
import unnamed.cartLine

/** A customer's pre-order with a down payment, the rest paid on pickup. */
@RunWith(RobolectricTestRunner::class)
class CustomerOrderTest {
    /**
     * Order 0 makes the database rule the outer one, wrapping the activity rule on both setup and
     * teardown.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Waits up to 15 seconds for a clickable node with exactly this text and clicks the first
     * match. Scrolling is skipped for nodes, such as dialog buttons, that are not inside a
     * scrollable container, where performScrollTo would fail.
     */
    private fun tap(text: String, scroll: Boolean = true) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    /**
     * Reads every row of the query as strings, column by column; the sequence ends when moveToNext
     * returns false, so an empty result gives an empty list.
     */
    private fun rows(query: String): List<List<String>> =
        SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase.query(query).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    @Test fun aPreOrderWithADownPaymentIsPaidOffFromItsDetail() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The cart is one line of one item at 150000, serialised with Gson and URI-encoded so it
        // survives as a single route segment.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kue", sellingPrice = 150000.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        tap("Pesanan")
        // Fields are found by their label text together with a set-text action, so the label's own
        // text node is not matched.
        rule.onNode(hasSetTextAction() and hasText("Tanggal Ambil")).performTextReplacement("24/12/2026")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("50000")
        tap("Simpan Pesanan"); tap("Proses", scroll = false)
        // The detail screen's "Bayar Sisa" button is the sign that the order was saved and its
        // detail opened.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Bayar Sisa")).fetchSemanticsNodes().isNotEmpty() }
        // Total 150000 minus the down payment 50000 leaves 100000 remaining; a partial payment
        // keeps the order PENDING with paymentStatus PARTIAL.
        assertEquals(listOf(listOf("Sari", "150000", "50000", "100000", "PARTIAL", "PENDING")),
            rows("SELECT customerName, CAST(totalAmount AS INTEGER), CAST(paidAmount AS INTEGER), CAST(remainingAmount AS INTEGER), paymentStatus, status FROM customer_orders"))
        assertEquals(listOf(listOf("50000", "50000")), rows("SELECT CAST(amount AS INTEGER), CAST(appliedAmount AS INTEGER) FROM customer_order_payments"))

        tap("Bayar Sisa")   // the amount left empty pays what the order still owes
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Selesai (Diambil)")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(listOf("150000", "0", "PAID")),
            rows("SELECT CAST(paidAmount AS INTEGER), CAST(remainingAmount AS INTEGER), paymentStatus FROM customer_orders"))
        // The pickup payment adds a second row of 100000 instead of changing the first, and ORDER
        // BY id keeps the down payment first.
        assertEquals(listOf(listOf("50000"), listOf("100000")), rows("SELECT CAST(amount AS INTEGER) FROM customer_order_payments ORDER BY id"))
    }

    /** A pre-order's rest is paid at pickup, not owed (the credit limit lets it through, the confirmation names
     *  no debt); its detail opens over home, so back does not return to the cart just saved. */
    @Test fun aPreOrdersRestIsNoDebtAndItsDetailOpensOverHome() {
        // The customer already owes 21500 against a credit limit of 40000.
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Hasan', 40000, 21500, 0, 0, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Three items at 12000 give 36000; a payment of 10000 leaves a rest of 26000.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi Susu", sellingPrice = 12000.0, isStockTracked = false), 3.0))))
        // Navigating to home first leaves home on the back stack beneath the confirmation screen.
        rule.runOnUiThread { rule.activity.navController.navigate("home"); rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        tap("Pesanan")
        rule.onNode(hasSetTextAction() and hasText("Tanggal Ambil")).performTextReplacement("24/12/2027")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("10000")
        tap("Simpan Pesanan")   // the debt 21.500 and the rest 26.000 would pass the limit of 40.000
        // No node containing "Piutang pelanggan" may appear, so the rest is not presented as
        // customer debt.
        assertTrue(rule.onAllNodes(hasText("Piutang pelanggan", substring = true)).fetchSemanticsNodes().isEmpty())
        tap("Proses", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Bayar Sisa")).fetchSemanticsNodes().isNotEmpty() }
        // Popping the detail must land on home; the confirmation screen must no longer be beneath
        // it.
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        assertEquals("home", rule.activity.navController.currentDestination?.route)
    }

    /** The pickup saves the order's sale and takes its stock; its payments, in the shift already, count once.
     *  The sale carries the order's discount, tax and fees, so its total is the order's and it gives no change. */
    @Test fun pickingUpAPaidOrderRecordsItsSaleAndCountsItsPaymentsOnce() {
        val db = SelberelDatabase.getInstance(rule.activity)
        // The order's total follows from its parts: subtotal 36000 minus discount 6000 plus tax
        // 3300, fee 2000 and delivery 5000 gives 40300. Its two payments of 10000 and 30300 cover
        // it exactly and both sit in open shift 1.
        listOf(
            "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 12000, 7000, 18, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
            "INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Hasan', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)",
            "INSERT INTO shifts (id, userId, openingCash, openedAt, status, updatedAt) VALUES (1, 1, 100000, 0, 'OPEN', 0)",
            "INSERT INTO customer_orders (id, orderNumber, customerId, customerName, pickupDate, status, totalAmount, paidAmount, remainingAmount, paymentStatus, createdAt, updatedAt, subtotalAmount, discountAmount, taxAmount, additionalFee, deliveryFee) VALUES (1, 'PRE-1', 1, 'Hasan', 0, 'PENDING', 40300, 40300, 0, 'PAID', 0, 0, 36000, 6000, 3300, 2000, 5000)",
            "INSERT INTO customer_order_items (orderId, productId, productName, productPrice, quantity, subtotal) VALUES (1, 1, 'Kopi Susu', 12000, 3, 36000)",
            "INSERT INTO customer_order_payments (orderId, amount, appliedAmount, paymentCustomerId, paymentNote, shiftId, createdAt) VALUES (1, 10000, 10000, 1, 'Cash', 1, 0), (1, 30300, 30300, 1, 'Cash', 1, 0)",
        ).forEach(db.openHelper.writableDatabase::execSQL)
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Reads the cash drawer balance of shift 1 off the main thread; the !! fails the test if
        // the repository returns no balance.
        val drawer = { runBlocking(Dispatchers.IO) { ShiftRepository(db).getCashDrawerBalance(1)!!.balance } }
        // Opening cash 100000 plus the two payments already in the shift, 40300, gives 140300
        // before the pickup.
        assertEquals(140300.0, drawer(), 0.0)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_order_detail/1") }
        tap("Selesai (Diambil)")
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("COMPLETED")).fetchSemanticsNodes().isNotEmpty() }
        // The sale repeats the order's discount, tax and fees, so its payment equals its total of
        // 40300 and its change is 0. Its note names the order number, it is tied to customer 1 and
        // shift 1, and its documentNumber starts with INV-.
        assertEquals(listOf(listOf("40300", "6000", "3300", "2000", "5000", "40300", "0", "Pre-Order: PRE-1", "1", "1", "1")),
            rows("SELECT CAST(totalAmount AS INTEGER), CAST(discountAmount AS INTEGER), CAST(taxAmount AS INTEGER), CAST(additionalFee AS INTEGER), " +
                "CAST(deliveryFee AS INTEGER), CAST(paymentAmount AS INTEGER), CAST(changeAmount AS INTEGER), notes, customerId, shiftId, documentNumber LIKE 'INV-%' FROM transactions"))
        // Stock of 18 minus the 3 picked up gives 15, with one stock_history row written for the
        // item.
        assertEquals(listOf(listOf("15", "1")), rows("SELECT CAST(stock AS INTEGER), (SELECT COUNT(*) FROM stock_history) FROM products"))
        assertEquals(listOf(listOf("COMPLETED", "1", "1")), rows("SELECT status, transactionId, completedAt IS NOT NULL FROM customer_orders"))
        // Both payments are linked to the new sale, transaction 1.
        assertEquals(listOf(listOf("1"), listOf("1")), rows("SELECT transactionId FROM customer_order_payments"))
        assertEquals(listOf(listOf("0")), rows("SELECT COUNT(*) FROM balance_movements"))
        // No balance movement is added and the drawer stays at 140300, so the payments are not
        // counted a second time at pickup.
        assertEquals(140300.0, drawer(), 0.0)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test fun theDownPaymentLeavesTheRestAndAPaymentPastItIsChange() {
        val viewModel = CustomerOrderViewModel(rule.activity.application as Application)
        // The view model is called from an IO coroutine, so its suspending calls run off the main
        // thread while the test thread stays free.
        val work = GlobalScope.async(Dispatchers.IO) {
            val id = viewModel.createOrder(
                CustomerOrder(orderNumber = "PRE-1", customerName = "Sari", totalAmount = 100000.0, remainingAmount = 100000.0),
                listOf(CustomerOrderItem(productName = "Kue", productPrice = 100000.0, quantity = 1.0, subtotal = 100000.0)),
                PaymentEntry(30000.0, null, "Cash"),
            )
            val afterDownPayment = viewModel.getOrder(id)!!
            viewModel.pay(id, PaymentEntry(100000.0, null, "Cash"))
            afterDownPayment to viewModel.getOrder(id)!!
        }
        // The main looper is idled in a loop until the work finishes, so anything the view model
        // posts to the main thread can run; blocking on await alone could stall that work.
        while (!work.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val (afterDownPayment, afterRest) = runBlocking { work.await() }
        // A down payment of 30000 on 100000 leaves 70000 remaining.
        assertEquals(listOf(30000.0, 70000.0), listOf(afterDownPayment.paidAmount, afterDownPayment.remainingAmount))
        assertEquals("PARTIAL", afterDownPayment.paymentStatus)
        // Paying 100000 against the 70000 still owed raises paidAmount to 130000 and drives
        // remainingAmount to -30000, the change owed back.
        assertEquals(listOf(130000.0, -30000.0), listOf(afterRest.paidAmount, afterRest.remainingAmount))
        assertEquals("PAID", afterRest.paymentStatus)
        // The second payment records its full amount of 100000 but applies only the 70000 that was
        // still owed.
        assertEquals(listOf(listOf("30000", "30000"), listOf("100000", "70000")),
            rows("SELECT CAST(amount AS INTEGER), CAST(appliedAmount AS INTEGER) FROM customer_order_payments ORDER BY id"))
    }

    /** A PENDING pre-order of 150.000 (and [tax]) with a down payment of 50.000, its detail open. */
    private fun openOrder(status: String = "PENDING", tax: Int = 0) {
        // The order's total is 150000 plus tax and its remaining amount is 100000 plus tax, after
        // the 50000 payment seeded below. The extra product, 20000 with stock 10, is the one the
        // add-items test picks.
        listOf(
            "INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)",
            "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Roti Sobek', 20000, 12000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
            "INSERT INTO customer_orders (id, orderNumber, customerId, customerName, pickupDate, status, totalAmount, paidAmount, remainingAmount, paymentStatus, createdAt, updatedAt, subtotalAmount, taxAmount) VALUES (1, 'PRE-1', 1, 'Sari', 1799539200000, '$status', ${150000 + tax}, 50000, ${100000 + tax}, 'PARTIAL', 0, 0, 150000, $tax)",
            "INSERT INTO customer_order_items (orderId, productId, productName, productPrice, quantity, subtotal) VALUES (1, 1, 'Kue Tart', 150000, 1, 150000)",
            "INSERT INTO customer_order_payments (orderId, amount, appliedAmount, paymentNote, createdAt) VALUES (1, 50000, 50000, 'Cash', 0)",
        ).forEach(SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase::execSQL)
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_order_detail/1") }
        // "RINGKASAN PEMBAYARAN" on screen is taken as the sign that the detail has loaded.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("RINGKASAN PEMBAYARAN")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun type(label: String, value: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    /**
     * Polls the database for up to 30 seconds until the query returns exactly the expected rows,
     * since the screens save asynchronously.
     */
    private fun waitFor(query: String, expected: List<List<String>>) =
        rule.waitUntil(30_000) { rows(query) == expected }

    @Test fun theNoteOfAnOpenOrderIsSavedFromItsDialog() {
        openOrder()
        rule.onNode(hasContentDescription("Ubah catatan") and hasClickAction()).performClick()
        // Leading and trailing spaces are typed on purpose; the saved note is expected trimmed.
        type("Catatan", "  Tulis Selamat Ulang Tahun ")
        tap("Simpan", scroll = false)
        waitFor("SELECT notes FROM customer_orders", listOf(listOf("Tulis Selamat Ulang Tahun")))
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Catatan disimpan")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A whole-piece product's line takes no fraction (the mistake), and an edit under the DP leaves it paid. */
    @Test fun aLineEditedUnderWhatWasPaidShowsTheOverpayment() {
        openOrder()
        tap("Kue Tart")
        // With 1.5 in the quantity field, no enabled "Simpan" may exist; the dialog is then
        // corrected to 1 before saving.
        type("Jumlah", "1.5")
        assertTrue(rule.onAllNodes(hasText("Simpan") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isEmpty())
        type("Jumlah", "1")
        type("Harga", "40000")
        tap("Simpan", scroll = false)
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pesanan ini memiliki kelebihan bayar yang harus dikembalikan ke pelanggan.")).fetchSemanticsNodes().isNotEmpty() }
        // A price of 40000 on quantity 1 makes the subtotal and total 40000. Against 50000 already
        // paid, remaining becomes -10000 and the status is PAID.
        assertEquals(listOf(listOf("40000", "40000", "-10000", "PAID")),
            rows("SELECT CAST(i.subtotal AS INTEGER), CAST(o.totalAmount AS INTEGER), CAST(o.remainingAmount AS INTEGER), o.paymentStatus FROM customer_orders o JOIN customer_order_items i ON i.orderId = o.id"))
    }

    @Test fun thePickupDateIsMovedWithTheDatePicker() {
        openOrder()
        rule.onNode(hasText("TANGGAL AMBIL")).performClick()
        // The date picker's day is tapped by its accessibility text, then confirmed with "Pilih".
        tap("Wednesday, January 20, 2027", scroll = false)
        tap("Pilih", scroll = false)
        // clear() zeroes every field, so the expected value is that day's local midnight in
        // milliseconds, compared as the string SQLite returns.
        val day = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, 20) }.timeInMillis
        waitFor("SELECT pickupDate FROM customer_orders", listOf(listOf("$day")))
    }

    /** OrderFeeUpdater's base is the order's subtotal: a second change of its fees does not stack on the first. */
    @Test fun feesChangedTwiceDoNotStack() {
        openOrder()
        rule.onNode(hasContentDescription("Ubah") and hasClickAction()).performClick()
        type("Diskon", "10000")
        tap("Simpan", scroll = false)
        // A discount of 10000 takes the total from 150000 to 140000 and the remaining amount from
        // 100000 to 90000.
        waitFor("SELECT CAST(totalAmount AS INTEGER), CAST(remainingAmount AS INTEGER) FROM customer_orders", listOf(listOf("140000", "90000")))
        // the dialog closes once the order has reloaded (the next dialog opens with the saved fees)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Rp 140.000")).fetchSemanticsNodes().isNotEmpty() &&
            rule.onAllNodes(hasText("Biaya Pesanan")).fetchSemanticsNodes().isEmpty() }
        // The fee dialog is reopened only after the previous one has closed and the new total is
        // shown.
        rule.onNode(hasContentDescription("Ubah") and hasClickAction()).performClick()
        type("Biaya Ongkir", "5000")
        tap("Simpan", scroll = false)
        waitFor("SELECT CAST(deliveryFee AS INTEGER) FROM customer_orders", listOf(listOf("5000")))
        // The discount of 10000 is kept and a delivery fee of 5000 is added to the subtotal base:
        // 150000 - 10000 + 5000 = 145000, and 145000 - 50000 paid = 95000.
        assertEquals(listOf(listOf("10000", "145000", "95000")),
            rows("SELECT CAST(discountAmount AS INTEGER), CAST(totalAmount AS INTEGER), CAST(remainingAmount AS INTEGER) FROM customer_orders"))
    }

    /** An order's tax (11 %) follows a line edit and added items; the detail opens again over home. */
    @Test fun itemsPickedInTheCashierAreAddedToTheOrder() {
        // A tax of 16500 is 11 % of the 150000 subtotal.
        openOrder(tax = 16500)
        tap("Kue Tart")
        type("Harga", "100000")
        tap("Simpan", scroll = false)
        // A price of 100000 brings the tax to 11000 and the total to 111000.
        waitFor("SELECT CAST(taxAmount AS INTEGER), CAST(totalAmount AS INTEGER) FROM customer_orders", listOf(listOf("11000", "111000")))
        tap("Tambah Item")
        // The unmerged tree is searched because the product's name can sit inside a merged
        // clickable card.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Roti Sobek"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Roti Sobek"), useUnmergedTree = true)[0].performClick()
        // The cart bar's summary text, one item at 20000, is clicked to go on to saving the items
        // to the order.
        tap("1 item · Rp 20.000", scroll = false)
        tap("Simpan ke Order", scroll = false)
        // The wait compares against the route pattern, not the filled-in route, since
        // currentDestination carries the pattern.
        rule.waitUntil(30_000) { rule.activity.navController.currentDestination?.route == "customer_order_detail/{orderId}" }
        assertEquals(listOf(listOf("Kue Tart", "100000"), listOf("Roti Sobek", "20000")),
            rows("SELECT productName, CAST(subtotal AS INTEGER) FROM customer_order_items ORDER BY id"))
        // The subtotal 100000 + 20000 = 120000 gives a tax of 13200 and a total of 133200; minus
        // the 50000 paid, 83200 remains.
        assertEquals(listOf(listOf("13200", "133200", "83200")),
            rows("SELECT CAST(taxAmount AS INTEGER), CAST(totalAmount AS INTEGER), CAST(remainingAmount AS INTEGER) FROM customer_orders"))
        assertEquals("home", rule.activity.navController.previousBackStackEntry?.destination?.route)
    }

    @Test fun anOpenOrderIsCancelledAfterItsConfirmation() {
        openOrder()
        tap("Batalkan Pesanan")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Batalkan Pesanan?")).fetchSemanticsNodes().isNotEmpty() }
        tap("Ya, Batalkan", scroll = false)
        // The order is checked as CANCELLED in the database only after the confirmation dialog has
        // been accepted.
        waitFor("SELECT status FROM customer_orders", listOf(listOf("CANCELLED")))
    }

    /** The mistake: an order already picked up offers no edit (its fees, note, date, lines, items, cancelling). */
    @Test fun aPickedUpOrderOffersNoEdits() {
        openOrder("COMPLETED")
        // A COMPLETED order must show no edit icons, no add or cancel actions, and no enabled
        // clickable line.
        for (icon in listOf("Ubah", "Ubah catatan")) assertTrue(rule.onAllNodes(hasContentDescription(icon)).fetchSemanticsNodes().isEmpty())
        for (label in listOf("Tambah Item", "Batalkan Pesanan")) assertTrue(rule.onAllNodes(hasText(label)).fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodes(hasText("Kue Tart") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isEmpty())
    }
}
