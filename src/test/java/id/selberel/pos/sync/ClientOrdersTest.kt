package id.selberel.pos.sync

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 63: a client device's held orders, pre-orders and shift are the server's (rows made in the server's database;
 * the client's own stays empty of them).
 */
@RunWith(RobolectricTestRunner::class)
class ClientOrdersTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val server = ServerDevice()
    @get:Rule(order = 2) val rule = createAndroidComposeRule<MainActivity>()

    private fun rows(db: SelberelDatabase, sql: String): List<List<String?>> = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }
    private fun onServer(sql: String) = rows(server.db, sql)
    private fun onClient(sql: String) = rows(SelberelDatabase.getInstance(rule.activity), sql)

    private fun waitFor(text: String) = rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }
    private fun field(label: String, value: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)
    }
    private fun go(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }

    /** The app under test becomes the server's client, signed in as [role] (user 1, Budi). */
    private fun connect(role: UserRole = UserRole.OWNER) {
        server.connectClient()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", role, false)
    }

    // held orders (item 1)

    // pre-orders (item 2)

    // the shift (item 3)

    /** A cash sale of 2 Kopi (20.000) booked on the server to its shift 1. */
    private fun serverSale() {
        server.sql("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, " +
            "roundingAmount, debtAmount, isPaid, type, shiftId, createdAt, updatedAt) VALUES (20000, 1, 20000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 1, 0, 0)")
        server.sql("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, " +
            "refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (1, 1, 'Kopi', 10000, 0, 2, 20000, 0, 0, 10000, 0, 0, 0, 0)")
    }

    /** A network printer of this test at the client's saved address; the call gives the paper it got (spaces folded). */
    private fun printer(): () -> String {
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val paper = ByteArrayOutputStream()
        val reader = thread { socket.accept().use { it.soTimeout = 2000; runCatching { it.getInputStream().copyTo(paper) } } }
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putString("saved_printer_address", "127.0.0.1:${socket.localPort}").commit()
        return { reader.join(10_000); socket.close(); paper.toString("ISO-8859-1").replace(Regex(" +"), " ") }
    }

    @Test fun theShiftIsOpenedShownAndClosedInTheServersDrawer() {
        connect()
        go("open_shift")
        field("Modal Awal", "100000")
        tap("Buka Shift")
        waitFor("Uang Seharusnya")
        assertEquals(listOf(listOf("1", "100000", "OPEN")), onServer("SELECT userId, CAST(openingCash AS INTEGER), status FROM shifts"))
        serverSale()
        go("cash_status")
        waitFor(CurrencyFormatter.format(120000.0))
        tap("Tutup Shift")
        field("Uang Aktual", "115000")
        val paper = printer()
        tap("Tutup Shift")
        waitFor("Shift #1 · Ditutup")
        assertEquals(listOf(listOf("CLOSED", "115000")), onServer("SELECT status, CAST(closingCash AS INTEGER) FROM shifts"))
        assertTrue(paper().contains("TOTAL PENJUALAN Rp 20.000"))
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM shifts"))
    }

    @Test fun theShiftsProductsSoldAreTheServers() {
        connect()
        server.sql("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 100000, 0, 'OPEN', 0)")
        serverSale()
        val paper = printer()
        go("shift_detail/1")
        tap("Cetak Produk Terjual")
        waitFor("Laporan produk terjual berhasil dicetak")
        assertTrue(paper().contains("Kopi"))
    }
}
