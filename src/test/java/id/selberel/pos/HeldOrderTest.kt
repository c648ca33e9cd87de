/*
 * Tests held resto orders end to end: holding from the cart, printing the kitchen ticket, listing
 * under "Pesanan (n)", reopening, paying, and the rows left in open_orders and transactions. Each
 * UI test seeds data directly, through DAOs or raw SQL for customers. It then writes resto mode,
 * and where needed a printer address, into "selberel_settings" with commit, saves an owner
 * session, and navigates to the kasir route with cartJson=clear. The printing test stands up a
 * loopback ServerSocket as the printer and reads the bytes the app sends. One test calls
 * PosCoroutineTask directly with plain state holders instead of going through the screen.
 */
package id.selberel.pos

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import unnamed.OpenOrderRepository
import unnamed.PosCoroutineTask

/**
 * A resto order held from the cart prints its kitchen ticket, comes back from "Pesanan (n)" and is paid
 * ("Pesanan Tersimpan!" names the cashier's customer).
 */
@RunWith(RobolectricTestRunner::class)
class HeldOrderTest {
    /**
     * Order 0 makes the database rule wrap the activity rule, so its teardown runs after the
     * activity is gone.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * substring = true lets partial labels such as "1 item", "Meja 5" or "INV-" match longer
     * texts.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun heldRestoOrderPrintsItsKitchenTicketAndIsPaidLater() {
        val db = SelberelDatabase.getInstance(rule.activity)
        // Stock 5 leaves room for the one unit sold.
        runBlocking { db.productDao().insert(Product(name = "Kopi Susu", sellingPrice = 12000.0, stock = 5.0)) }
        // The explicit id 1 lets the route's customerId=1 select this customer; every column in
        // the list is given a value.
        db.openHelper.writableDatabase.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, " +
            "loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Hendra Gunawan', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // Port 0 takes any free port. The backlog of 1 fits the single connection expected, and
        // binding to loopback keeps the socket local.
        val printer = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        var received = ""
        // Accepts one connection and collects bytes until the sender closes or 2 s pass with no
        // data. runCatching swallows that timeout, so whatever arrived is kept. ISO-8859-1 maps
        // each byte to one char, so control bytes never break decoding and ASCII labels stay
        // searchable.
        val reader = thread {
            printer.accept().use { socket ->
                socket.soTimeout = 2000
                val bytes = java.io.ByteArrayOutputStream()
                runCatching { socket.getInputStream().copyTo(bytes) }
                received = bytes.toString("ISO-8859-1")
            }
        }
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("is_resto_cafe_enabled", true).putString("saved_printer_address", "127.0.0.1:${printer.localPort}").commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // customerId=1 preselects the customer that "Pesanan Tersimpan!" must name.
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear&customerId=1") }
        waitFor("Kopi Susu")
        rule.onNodeWithText("Kopi Susu").performClick()
        waitFor("1 item")
        // "1 item" opens the cart. The first "Simpan" leads to the table and kitchen-instruction
        // fields, and the second saves the held order.
        rule.onNodeWithText("1 item", substring = true).performClick()
        rule.onNodeWithText("Simpan").performClick()
        rule.onNode(hasSetTextAction() and hasText("Nomor Meja")).performTextReplacement("5")
        rule.onNode(hasSetTextAction() and hasText("Instruksi Dapur")).performTextReplacement("Tanpa gula")
        rule.onNodeWithText("Simpan").performClick()

        waitFor("Pesanan Tersimpan!")
        rule.onNodeWithText("Meja: 5").assertExists()
        rule.onNodeWithText("Pelanggan: Hendra Gunawan").assertExists()
        // performScrollTo brings the button into view inside its scrolling container before the
        // click.
        rule.onNodeWithText("Cetak KOT").performScrollTo().performClick()
        waitFor("KOT berhasil dicetak")
        // Waits up to 10 s for the reader. Once that thread has ended, join also makes its write
        // to received visible here.
        reader.join(10000)
        printer.close()
        // Each label must appear in the ticket's bytes; the failure message carries the whole
        // ticket.
        for (text in listOf("KITCHEN ORDER TICKET", "MEJA: 5", "Kopi Susu", "Dine-in", "Tanpa gula")) {
            assertTrue("ticket lacks $text: $received", received.contains(text))
        }

        rule.onNodeWithText("Kembali ke Kasir").performScrollTo().performClick()
        // Back at the till, the held order is counted in "Pesanan (1)".
        waitFor("Pesanan (1)")
        rule.onNodeWithText("Pesanan (1)").performClick()
        rule.onNodeWithText("Meja 5", substring = true).performClick()
        waitFor("1 item")
        rule.onNodeWithText("1 item", substring = true).performClick()
        rule.onNodeWithText("Lanjut Bayar").performClick()
        waitFor("Total Pembayaran")
        // "Total Pembayaran" can show before the payment methods load, so the cash button is
        // awaited on its own.
        waitFor("Bayar (Cash)")   // the payment methods' own load
        // 20000 covers the 12000 total, leaving 8000 change.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("20000")
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).performScrollTo().performClick()
        rule.onNodeWithText("Proses").performClick()
        waitFor("Pembayaran Berhasil")
        // the success screen has loaded the sale (its number) before the database closes
        waitFor("INV-")
        // Lets pending UI work end before the raw queries read the database.
        rule.waitForIdle()
        val left = db.openHelper.readableDatabase.query("SELECT (SELECT COUNT(*) FROM open_orders), (SELECT COUNT(*) FROM transactions)")
        left.moveToFirst()
        // Paying removes the held order and writes exactly one transaction.
        assertEquals(listOf(0, 1), listOf(left.getInt(0), left.getInt(1)))
        // the sale keeps the order's type and, where the kitchen ticket reads them, its table and instructions
        val sale = db.openHelper.readableDatabase.query("SELECT orderType, notes FROM transactions")
        sale.moveToFirst()
        // The sale's notes hold the table line and the instructions joined by a newline, without
        // the held order's "Tipe:" line, while the type moves to orderType.
        assertEquals(listOf("DINE_IN", "Meja: 5\nTanpa gula"), listOf(sale.getString(0), sale.getString(1)))
    }

    /**
     * No held order is lost. Resto mode lists one held without a table (Take Away) and one at a table named in
     * text; without resto mode the text table is a table like a numbered one, and only the Take Away is listed.
     */
    @Test fun restoModeListsEveryHeldOrderAndATableNamedInTextIsATable() {
        val dao = SelberelDatabase.getInstance(rule.activity).openOrderDao()
        runBlocking {
            // Notes carry the table as "Meja: …" and the type as "Tipe: …", one per line; this
            // order has no table line.
            dao.insert(OpenOrder(name = "Pesanan", notes = "Tipe: TAKE_AWAY", totalAmount = 15500.0))
            // A table named in text, "Teras", rather than a number.
            dao.insert(OpenOrder(name = "Meja Teras", notes = "Meja: Teras\nTipe: DINE_IN", totalAmount = 12000.0))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val settings = rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
        settings.edit().putBoolean("is_resto_cafe_enabled", true).commit()
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // With resto mode on, both held orders are counted.
        waitFor("Pesanan (2)")
        // The setting is changed and the route is navigated again so the till reads it anew; only
        // the take-away order is then counted.
        settings.edit().putBoolean("is_resto_cafe_enabled", false).commit()
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor("Pesanan (1)")
    }

    /** Open-order totals: the order form takes a held order's total as a whole number, with its name, type and customer. */
    @Test fun orderFormTakesTheHeldTotalAsAWholeNumber() = runBlocking {
        val dao = SelberelDatabase.getInstance(rule.activity).openOrderDao()
        // The total 12500.75 must reach the form as "12500", which drops the fraction; rounding
        // would give 12501.
        val id = dao.insert(OpenOrder(name = "Meja 3", customerName = "Sari", notes = "Meja: 3\nTipe: DINE_IN\nPedas", totalAmount = 12500.75))
        val name = mutableStateOf<String?>(null)
        val note = mutableStateOf<String?>(null)
        val type = mutableStateOf<Any?>(null)
        // Every holder starts empty or null, so each value asserted below was written by the task.
        val amount = mutableStateOf("")
        val customers = mutableStateOf(listOf<Customer>())
        val customer = mutableStateOf<Customer?>(null)
        val customerName = mutableStateOf<String?>(null)
        // Runs the task in runBlocking's scope, with the held order's id, a repository over the
        // same DAO and the holders it fills.
        PosCoroutineTask(id, OpenOrderRepository(dao), name, note, type, amount, customers, customer, customerName, 6).invoke(this)
        assertEquals("12500", amount.value)
        assertEquals(listOf("Meja 3", "DINE_IN", "Sari"), listOf(name.value, type.value, customerName.value))
        // The note is handed over whole, including its "Meja:" and "Tipe:" lines.
        assertEquals("Meja: 3\nTipe: DINE_IN\nPedas", note.value)
    }

    /** A held order reopened and held again opens the hold dialog filled from it (PosCoroutineTask kind 6). */
    @Test fun aHeldOrderHeldAgainOpensTheDialogFilledFromIt() {
        val db = SelberelDatabase.getInstance(rule.activity)
        db.openHelper.writableDatabase.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, " +
            "loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        runBlocking {
            val productId = db.productDao().insert(Product(name = "Kopi Susu", sellingPrice = 12000.0, stock = 5.0))
            // The held order links customer 1 by id as well as by name.
            val id = db.openOrderDao().insert(OpenOrder(name = "Meja 3", customerId = 1, customerName = "Sari", notes = "Meja: 3\nTipe: DINE_IN\nPedas", totalAmount = 12000.0))
            db.openOrderDao().insertItems(listOf(OpenOrderItem(orderId = id, productId = productId, productName = "Kopi Susu", productPrice = 12000.0, quantity = 1.0, subtotal = 12000.0)))
        }
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor("Pesanan (1)")
        rule.onNodeWithText("Pesanan (1)").performClick()
        rule.onNodeWithText("Meja 3", substring = true).performClick()
        waitFor("1 item")
        rule.onNodeWithText("1 item", substring = true).performClick()
        rule.onNodeWithText("Simpan").performClick()
        waitFor("Pelanggan: Sari")
        // The dialog is filled from the held order: table 3 and the free-text line "Pedas", shown
        // apart from the "Meja:" and "Tipe:" lines.
        rule.onNode(hasSetTextAction() and hasText("Nomor Meja") and hasText("3")).assertExists()
        rule.onNode(hasSetTextAction() and hasText("Instruksi Dapur") and hasText("Pedas")).assertExists()
        rule.onNodeWithText("Simpan").performClick()
        waitFor("Pesanan Diperbarui!")
        // use closes the cursor. Only the first row is read, and it must keep the name, customer
        // and notes unchanged, with no repeated header lines.
        val order = db.openHelper.readableDatabase.query("SELECT name, customerId, notes FROM open_orders").use { it.moveToFirst(); listOf(it.getString(0), it.getLong(1), it.getString(2)) }
        assertEquals(listOf("Meja 3", 1L, "Meja: 3\nTipe: DINE_IN\nPedas"), order)
    }

    /** A held order reopened from "Pesanan" is paid with its customer. */
    @Test fun aHeldOrderReopenedIsPaidWithItsCustomer() {
        val db = SelberelDatabase.getInstance(rule.activity)
        db.openHelper.writableDatabase.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, " +
            "loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Bayu Pratama', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        runBlocking {
            val productId = db.productDao().insert(Product(name = "Kopi Susu", sellingPrice = 12000.0, stock = 5.0))
            val id = db.openOrderDao().insert(OpenOrder(name = "Meja 12", customerId = 1, customerName = "Bayu Pratama", notes = "Meja: 12\nTipe: DINE_IN", totalAmount = 12000.0))
            db.openOrderDao().insertItems(listOf(OpenOrderItem(orderId = id, productId = productId, productName = "Kopi Susu", productPrice = 12000.0, quantity = 1.0, subtotal = 12000.0)))
        }
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor("Pesanan (1)")
        rule.onNodeWithText("Pesanan (1)").performClick()
        rule.onNodeWithText("Meja 12", substring = true).performClick()
        waitFor("1 item")
        rule.onNodeWithText("1 item", substring = true).performClick()
        rule.onNodeWithText("Lanjut Bayar").performClick()
        // The payment screen shows the customer carried over from the held order.
        waitFor("Pelanggan: Bayu Pratama")
        waitFor("Bayar (Cash)")
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).performScrollTo().performClick()
        rule.onNodeWithText("Proses").performClick()
        waitFor("INV-")
        rule.waitForIdle()
        // The sale stores customer 1.
        assertEquals(1L, db.openHelper.readableDatabase.query("SELECT customerId FROM transactions").use { it.moveToFirst(); it.getLong(0) })
    }
}
