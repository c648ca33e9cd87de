/*
 * Exercises the cashier shift from end to end: opening and closing through the UI, printing the
 * sold products to a loopback socket that acts as the printer, refusal and login routing when a
 * shift is required, the cash-status card, and the figures that ShiftRepository.summary computes.
 * Sales go in through saveSale directly rather than through the cashier screen. Each test seeds
 * its own rows and settings before navigating by route, and every expected amount follows from a
 * 10.000 coffee.
 */
package id.selberel.pos

import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.ui.screens.shift.withSummary
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRepository
import unnamed.HomeLoader
import unnamed.LoginHelper
import unnamed.PaymentSummary
import unnamed.ShiftRepository
import unnamed.cartLine
import unnamed.saveSale
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * A cashier shift opened, sold in and closed with a difference; its summary through ShiftSummaryCalculator; the login to it.
 * A credit sale counts with what was paid at it; home's drawer figure is the summary's.
 * The summary card lists the supplier payments and the cash paid at goods receiving it takes off.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * A getter rather than a stored value, so it is resolved only when a test runs, after the
     * activity exists.
     */
    private val db get() = SelberelDatabase.getInstance(rule.activity)

    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Takes the first match and scrolls to it before clicking, for buttons lower down a
        // scrolling screen.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Sells [quantity] coffees at 10.000 with the payment method [method]. */
    private fun sell(method: String, quantity: Double) = runBlocking {
        // Polls until the default payment methods exist, using Transfer Bank as the sign, because
        // the !! below throws if a method is looked up before it is seeded.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Transfer Bank") } != null }
        val pm = db.paymentMethodDao().getByName(method)!!
        val cart = listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false), quantity))
        // The paid amount is the full price, for example 20000 for two coffees.
        saveSale(rule.activity, cart, pm, 10000.0 * quantity, null, null, null)
    }

    @Test fun aShiftOpenedSoldInAndClosedShowsTheDifference() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("open_shift") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("Modal Awal")).fetchSemanticsNodes().isNotEmpty() }
        // 100000 is the opening cash; the closing screen's expected cash adds the cash sales to
        // it.
        rule.onNode(hasSetTextAction() and hasText("Modal Awal")).performTextReplacement("100000")
        tap("Buka Shift")
        waitFor("Uang Seharusnya")
        sell("Cash", 2.0)
        // Only the Cash sale's 20000 goes toward the drawer; the transfer's 10000 does not.
        sell("Transfer Bank", 1.0)

        rule.runOnUiThread { rule.activity.navController.navigate("close_shift/1") }
        // Expected cash is 100000 + 20000 = 120000; seeing that figure confirms the transfer was
        // left out.
        waitFor(CurrencyFormatter.format(120000.0))
        rule.onNode(hasSetTextAction() and hasText("Uang Aktual")).performTextReplacement("115000")
        // 115000 counted against 120000 expected is 5000 short, hence the KURANG warning and the
        // -5000 shown after closing.
        waitFor("Uang di laci KURANG")
        tap("Tutup Shift")
        waitFor("Shift #1 · Ditutup")
        waitFor("-" + CurrencyFormatter.format(5000.0))

        val row = db.openHelper.readableDatabase.query("SELECT status, closingCash, (SELECT COUNT(*) FROM transactions WHERE shiftId = 1) FROM shifts WHERE id = 1")
            .use { it.moveToFirst(); listOf(it.getString(0), it.getDouble(1).toString(), it.getInt(2).toString()) }
        // closingCash keeps the counted 115000, and both sales were booked to shift 1.
        assertEquals(listOf("CLOSED", "115000.0", "2"), row)

        // its sold products print, and with auto-cut on the paper is cut
        val printer = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // The server socket above listens on a free loopback port with a backlog of one; received
        // is filled by the reader thread and read only after the join below.
        var received = ""
        val reader = thread {
            printer.accept().use { socket ->
                socket.soTimeout = 2000
                val bytes = ByteArrayOutputStream()
                // Reads until the app closes the connection or the 2-second timeout hits;
                // runCatching swallows the timeout, so the bytes read so far are kept.
                runCatching { socket.getInputStream().copyTo(bytes) }
                // ISO-8859-1 maps every byte to one char, so control bytes reach the string
                // unchanged.
                received = bytes.toString("ISO-8859-1")
            }
        }
        // The address is host:port pointing at the socket above, and auto-cut is on, so the output
        // must end with the cut sequence that the assertion checks.
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("saved_printer_address", "127.0.0.1:${printer.localPort}").putBoolean("receipt_auto_cut", true).commit()
        tap("Cetak Produk Terjual")
        waitFor("Laporan produk terjual berhasil dicetak")
        // A bounded wait: if the thread hangs, the assertion still runs on whatever arrived.
        reader.join(10_000)
        printer.close()
        // The received text is the failure message, so a failure shows what the printer got.
        assertTrue(received, received.contains("Kopi") && received.endsWith("\u001DV\u0001"))
    }

    /** With "shift required" on, a sale with no open shift is refused with the code's message; nothing is saved. */
    @Test fun withShiftRequiredASaleWithNoOpenShiftIsRefused() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_shift_required", true).commit()
        // The cart goes into the route as JSON, encoded so its brackets and quotes survive as a
        // path segment.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false), 1.0))))
        awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity))
        // Payment methods are awaited first, so the confirmation screen has Cash to offer.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart") }
        tap("Bayar (Cash)")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Proses") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("Proses") and hasClickAction())[0].performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kasir harus buka shift dulu sebelum bisa transaksi", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // No row in transactions shows the refusal came before anything was written.
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM transactions").use { it.moveToFirst(); it.getInt(0) })
    }

    /**
     * With "shift required" on, a cashier with no open shift logs in to Buka Shift; the owner still goes home.
     * The shift opened, Status Kas's "Kembali" goes home.
     */
    @Test fun withShiftRequiredACashierWithNoOpenShiftLogsInToOpenShift() {
        // The PIN column holds AuthRepository.hashPin of 5678, which the PIN typed below must
        // match.
        db.openHelper.writableDatabase.execSQL("INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (2, 'siti', ?, 'KASIR', 'Siti', 1, 0, 0)",
            arrayOf<Any>(AuthRepository.hashPin("5678")))
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_shift_required", true).commit()
        rule.runOnUiThread { rule.activity.navController.navigate("login") { popUpTo(0) { inclusive = true } } }   // the start once an owner exists
        tap("Siti")
        rule.onNode(hasSetTextAction() and hasText("PIN")).performTextReplacement("5678")
        tap("Masuk")
        // The cashier lands on open_shift rather than home, because no shift is open and one is
        // required.
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "open_shift" }
        waitFor("Modal Awal")
        // Checked through LoginHelper directly, with no second login through the UI.
        assertEquals(LoginHelper.HOME_ROUTE, runBlocking { LoginHelper.getHomeRoute(rule.activity, 1, UserRole.OWNER) })
        rule.onNode(hasSetTextAction() and hasText("Modal Awal")).performTextReplacement("100000")
        tap("Buka Shift")
        waitFor("Uang Seharusnya")
        rule.onNode(hasText("Kembali") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == LoginHelper.HOME_ROUTE }
    }

    @Test fun theSummaryCardListsTheSupplierPaymentsAndTheCashPaidAtReceiving() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // openShift returns the new shift's id, which books the receiving and the supplier payment
        // below to this shift.
        val shiftId = runBlocking { ShiftRepository(db).openShift(1, 250000.0, null) }
        val sql = db.openHelper.writableDatabase
        // The receiving below points at purchase order 1, so that order row goes in first.
        sql.execSQL("INSERT INTO purchase_orders (id, poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt) VALUES (1, 'PO-1', 1, 'RECEIVED', 40000, 40000, 0, 0, 0)")
        sql.execSQL("INSERT INTO goods_receivings (receivingNumber, purchaseOrderId, supplierId, receivingDate, totalAmount, shiftId, createdAt, updatedAt) VALUES ('GR-1', 1, 1, 0, 40000, ?, 0, 0)", arrayOf<Any>(shiftId))
        sql.execSQL("INSERT INTO supplier_debt_payments (debtId, amount, paymentDate, shiftId, createdAt, updatedAt) VALUES (1, 25000, 0, ?, 0, 0)", arrayOf<Any>(shiftId))
        rule.runOnUiThread { rule.activity.navController.navigate("cash_status") }
        // Drawer cash is 250000 − 25000 supplier payment − 40000 paid at receiving = 185000.
        waitFor(CurrencyFormatter.format(185000.0))
        rule.onNode(hasText("Bayar Hutang Sup.")).assertExists()
        rule.onNode(hasText(CurrencyFormatter.format(25000.0))).assertExists()
        rule.onNode(hasText("Pembelian Tunai")).assertExists()
        rule.onNode(hasText(CurrencyFormatter.format(40000.0))).assertExists()
    }

    @Test fun theSummaryGivesSalesByMethodExpectedCashAndTheDifference() = runBlocking {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val repository = ShiftRepository(db)
        sell("Cash", 1.0) // before the shift: not booked to it
        val shiftId = repository.openShift(1, 100000.0, null)
        sell("Cash", 2.0)
        sell("Transfer Bank", 1.0)
        sell("Cash", 1.0)
        // on credit: 3 coffees, 5.000 paid in cash, 25.000 owed
        saveSale(rule.activity, listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false), 3.0)),
            db.paymentMethodDao().getByName("Cash")!!, 5000.0, null, null, null, debt = 25000.0)

        // Counts only the four sales made after openShift; the credit sale counts at the 5000
        // paid, not at its 30000 total.
        val totals = repository.summary(shiftId)
        // methodId is replaced by name before comparing, so the check does not depend on the
        // seeded methods' ids; Cash is 20000 + 10000 + 5000 = 35000 over 3 sales, and Transfer
        // Bank is 10000 over 1.
        assertEquals(listOf(PaymentSummary(1L, "Cash", 35000.0, 3), PaymentSummary(2L, "Transfer Bank", 10000.0, 1)),
            totals.salesByMethod.map { it.copy(methodId = if (it.methodName == "Cash") 1L else 2L) })
        assertEquals(4, totals.transactionCount)
        assertEquals(35000.0, totals.cashSales, 0.001)
        assertEquals(10000.0, totals.otherSales, 0.001)
        // expectedCash adds the opening 100000 to the 35000 in cash sales, giving 135000.
        assertEquals(135000.0, totals.expectedCash(100000.0), 0.001)
        // home's "Uang di Kasir Sekarang" is the same figure
        assertEquals(135000.0, HomeLoader.load(rule.activity).cashInDrawer, 0.001)
        // Closing with 127500 counted gives a variance of 127500 − 135000 = −7500 once the summary
        // is attached.
        val closed = repository.closeShift(shiftId, 127500.0)!!.withSummary(totals)
        assertEquals(-7500.0, closed.variance!!, 0.001)
    }
}
