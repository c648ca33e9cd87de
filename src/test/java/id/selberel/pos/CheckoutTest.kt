/*
 * Checks whole sales under Robolectric. The first test walks the cashier and payment screens with
 * a tap, a scan and a cash amount, then reads the saved sale, its items and the stock with SQL.
 * The second test seeds a customer and a refund, saves a sale directly with saveSale and opens the
 * success route with its amounts. It then captures the bytes that the print button sends to a
 * loopback socket saved as the printer address.
 */
package id.selberel.pos

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import unnamed.saveSale
import java.net.ServerSocket
import kotlin.concurrent.thread

/** A sale from the cashier through payment to the success screen; its receipt printed from there. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * As the outer rule, this closes the database only after the compose rule's activity is
     * finished.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())


    /**
     * Matches on a substring and polls for up to 15 s, because the screens fill in asynchronously.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * An editable field is found by its label text together with its set-text action.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Total: 2 × 12000 + 8000 = 32000. 20000 leaves the cash button disabled, while 50000 gives
     * 18000 change. Kopi's stock goes 5 → 3 and Teh's 10 → 9.
     */
    @Test fun cashSaleSavesItemsLowersStockAndShowsTheChange() {
        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking {
            db.productDao().insert(Product(name = "Kopi Susu", barcode = "899100", sellingPrice = 12000.0, stock = 5.0))
            db.productDao().insert(Product(name = "Teh Manis", barcode = "899200", sellingPrice = 8000.0, stock = 10.0))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor("Kopi Susu")
        rule.onNodeWithText("Kopi Susu").performClick()
        // Typing the barcode and then sending the IME action adds the second product as a scan
        // would.
        field("Cari produk / scan barcode").performTextReplacement("899200")
        rule.waitForIdle()
        field("Cari produk / scan barcode").performImeAction()
        waitFor("2 item")
        rule.onNodeWithText("2 item", substring = true).performClick()
        // The first "Tambah" button belongs to the first cart line, so the first tapped product
        // goes to quantity 2.
        rule.onAllNodesWithContentDescription("Tambah")[0].performClick()
        rule.onNodeWithText("Lanjut Bayar").performClick()

        waitFor("Total Pembayaran")
        rule.onNodeWithText(CurrencyFormatter.format(32000.0)).assertExists()
        waitFor("Bayar (Cash)")   // the payment methods' own load
        // 20000 is below the 32000 total, so payment must be refused.
        field("Jumlah Bayar").performTextReplacement("20000")
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).assertIsNotEnabled()
        field("Jumlah Bayar").performTextReplacement("50000")
        rule.onNodeWithText("Kembalian: " + CurrencyFormatter.format(18000.0)).assertExists()
        // The cash button may sit below the visible area, so it is scrolled into view before the
        // click.
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).assertIsEnabled().performScrollTo().performClick()
        rule.onNodeWithText("Proses").performClick()

        waitFor("Pembayaran Berhasil")
        rule.onNodeWithText(CurrencyFormatter.format(50000.0)).assertExists()
        rule.onNodeWithText(CurrencyFormatter.format(18000.0)).assertExists()
        val sale = db.openHelper.readableDatabase.query("SELECT id, documentNumber, totalAmount, changeAmount FROM transactions")
        assertTrue(sale.moveToFirst())
        // The sale gets a document number with the INV- prefix.
        assertTrue(sale.getString(1).startsWith("INV-"))
        assertEquals(32000.0, sale.getDouble(2), 0.0)
        assertEquals(18000.0, sale.getDouble(3), 0.0)
        val stock = db.openHelper.readableDatabase.query(
            "SELECT (SELECT COUNT(*) FROM transaction_items WHERE transactionId = ?), " +
                "(SELECT stock FROM products WHERE name = 'Kopi Susu'), (SELECT stock FROM products WHERE name = 'Teh Manis')",
            arrayOf<Any>(sale.getLong(0)),
        )
        stock.moveToFirst()
        // Two item rows for the sale, with stock 3 and 9 left.
        assertEquals(listOf(2.0, 3.0, 9.0), listOf(stock.getDouble(0), stock.getDouble(1), stock.getDouble(2)))
    }

    /** The receipt is the first commit's whole print: the customer, an exchange's returned goods and what was paid. */
    @Test fun successScreenPrintsTheReceipt() {
        val db = SelberelDatabase.getInstance(rule.activity)
        // The default payment methods are inserted asynchronously when the database is created, so
        // the test polls until the Cash method exists.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Cash") } != null }
        // an exchange sale for Sari: the refund RTN-0006 of 20.000 counts as paid, 30.000 in cash
        db.openHelper.writableDatabase.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        db.openHelper.writableDatabase.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, originalDebtAmount, isPaid, type, createdAt, documentNumber, isSplitPayment, updatedAt) VALUES (6, 20000, 1, 20000, 0, 0, 0, 0, 0, 0, 0, 0, 1, 'REFUND', 0, 'RTN-0006', 0, 0)")
        val id = runBlocking {
            // Each product is inserted and read back so that saveSale gets the stored entity with
            // its generated id.
            val kopi = db.productDao().getProductById(db.productDao().insert(Product(name = "Kopi Susu", sellingPrice = 12000.0, stock = 5.0)))!!
            val teh = db.productDao().getProductById(db.productDao().insert(Product(name = "Teh Manis", sellingPrice = 8000.0, stock = 9.0)))!!
            // Total 32000; 30000 cash plus the 20000 refund makes 50000, leaving 18000 change.
            saveSale(rule.activity, listOf(cartLine(kopi, 2.0), cartLine(teh, 1.0)), db.paymentMethodDao().getByName("Cash")!!, 30000.0, 1L, null, 6L)
        }
        // "Cetak Struk" sends the receipt to the saved network printer (a socket of this test).
        val printer = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        // The reader thread sets this, and it is read only after the join below.
        var received = ""
        // the app keeps its printer connection open: read until the bytes stop coming
        val reader = thread {
            printer.accept().use { socket ->
                socket.soTimeout = 2000
                val bytes = java.io.ByteArrayOutputStream()
                runCatching { socket.getInputStream().copyTo(bytes) }
                // ISO-8859-1 maps every byte to one character, so printer control bytes cannot
                // break the decoding.
                received = bytes.toString("ISO-8859-1")
            }
        }
        // The store name and printer address are committed before the success screen opens and
        // reads them.
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("store_name", "Toko Maju").putString("saved_printer_address", "127.0.0.1:${printer.localPort}").commit()
        // The route carries the sale id followed by 32000 total, 30000 paid and 18000 change.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_success/$id/32000.0/30000.0/18000.0") }
        waitFor(CurrencyFormatter.format(18000.0))
        // The print button is clicked only after it has become enabled.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Cetak Struk") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Cetak Struk").performScrollTo().performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Struk berhasil dicetak")).fetchSemanticsNodes().isNotEmpty() }
        // The wait is bounded at 10 s, so a printer that never connects cannot hang the test.
        reader.join(10000)
        printer.close()
        // Each text is checked on its own, and the failure message shows the whole receipt
        // received.
        for (text in listOf("Toko Maju", "Kopi Susu", "Teh Manis", "32.000", "Pelanggan", "Sari", "RETUR RTN-0006", "30.000", "18.000")) {
            assertTrue("receipt lacks $text: $received", received.contains(text))
        }
        // the store's name and the total each end their line
        val lines = received.lines()
        // A line ending in the store name and a TOTAL line ending in 32.000 show that both values
        // sit at the end of their lines.
        assertTrue(received, lines.any { it.endsWith("Toko Maju") } && lines.any { "TOTAL" in it && it.endsWith("32.000") })
    }
}
