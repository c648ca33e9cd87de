package id.selberel.pos.sync

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import unnamed.saveItemsAsOrder
import unnamed.toa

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
    private val product = "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES "
    /** Opens the cart sheet from the cart bar ("1 item · Rp ..."). */
    private fun openCart(count: String) = waitFor(count).also { rule.onAllNodes(hasText(count, substring = true) and hasClickAction())[0].performClick() }

    /** Item 1: a resto order held on a client is the server's: listed, reopened with its line, paid (the sale takes its table), closed there. */
    @Test fun anOrderHeldOnAClientIsTheServers() {
        server.sql(product + "(1, 'Kopi Susu', 12000, 8000, 5, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        connect()
        go("kasir?cartJson=clear")
        tap("Kopi Susu")
        openCart("1 item")
        tap("Simpan")
        field("Nomor Meja", "5")
        tap("Simpan")
        waitFor("Pesanan Tersimpan!")
        assertEquals(listOf(listOf("Meja 5", "Kopi Susu")), onServer("SELECT o.name, i.productName FROM open_orders o JOIN open_order_items i ON i.orderId = o.id"))
        assertEquals(listOf(listOf("0")), onClient("SELECT COUNT(*) FROM open_orders"))

        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        rule.onNode(hasText("Meja 5", substring = true) and hasClickAction()).performClick()
        openCart("1 item")
        tap("Lanjut Bayar")
        field("Jumlah Bayar", "20000")
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).performScrollTo().performClick()
        tap("Proses")
        waitFor("Pembayaran Berhasil")
        rule.waitUntil(15_000) { onServer("SELECT COUNT(*) FROM open_orders") == listOf(listOf("0")) }
        assertEquals(listOf(listOf("DINE_IN", "Meja: 5")), onServer("SELECT orderType, notes FROM transactions"))
    }

    /** Item 1: a held order (made on the server) reopened on a client and held again is updated there in its place; deleted, it is gone there. */
    @Test fun aHeldOrderReopenedOrDeletedOnAClientIsChangedOnTheServer() {
        server.sql(product + "(1, 'Teh', 5000, 3000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Roti', 8000, 5000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO open_orders (id, name, totalAmount, createdAt, updatedAt) VALUES (4, 'Pesanan', 5000, 0, 0)")
        server.sql("INSERT INTO open_order_items (orderId, productId, productName, productPrice, quantity, subtotal) VALUES (4, 1, 'Teh', 5000, 1, 5000)")
        connect()
        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        rule.onNode(hasText("Pesanan " + CurrencyFormatter.format(5000.0)) and hasClickAction()).performClick()
        waitFor("1 item")
        tap("Roti")
        openCart("2 item")
        tap("Simpan")
        waitFor("Transaksi Diperbarui!")
        assertEquals(listOf(listOf("4", "Roti")), onServer("SELECT orderId, productName FROM open_order_items WHERE productId = 2"))
        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        tap("Hapus")
        rule.waitUntil(15_000) { onServer("SELECT COUNT(*) FROM open_orders") == listOf(listOf("0")) }
    }

    /** Item 1: the payment summary's "Simpan Pesanan" (saveItemsAsOrder) on a client holds the cart on the server. */
    @Test fun itemsSavedAsAnOrderOnAClientAreTheServers() {
        connect()
        val cart = listOf(cartLine(Product(id = 1, name = "Teh", sellingPrice = 5000.0), 2.0))
        rule.runOnUiThread { saveItemsAsOrder(rule.activity.navController, cart, null, 10000.0, toa.d(null), toa.d("Bu Ani"), toa.d(false), null) }
        rule.waitForIdle()
        waitFor("Transaksi Ditahan!")
        assertEquals(listOf(listOf("Bu Ani", "Teh")), onServer("SELECT o.name, i.productName FROM open_orders o JOIN open_order_items i ON i.orderId = o.id"))
    }

    // pre-orders (item 2)

    // the shift (item 3)
}
