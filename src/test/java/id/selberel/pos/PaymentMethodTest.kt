/*
 * Checks payment methods in two ways. Through MainActivity, the test adds a QRIS method by its
 * code, switches Transfer Bank off, and prints a QRIS slip to a loopback socket that collects the
 * bytes sent. Directly, it loads the edit form's state from a method and turns the static QRIS
 * code into a dynamic one whose CRC still validates.
 */
package id.selberel.pos

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.PaymentMethodExtra
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.QRISHelper
import id.selberel.pos.util.SessionManager
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PosCoroutineTask
import unnamed.cartLine

/** Payment methods (list, form, QRIS merchant data) and the payment screen's methods and QRIS slip. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    // a static QRIS (point of initiation 11) for merchant "TOKO MAJU", CRC 0FD5
    private val static = "00020101021126660014ID.CO.QRIS.WWW01189360089900000123450215ID10241234567890303UMI" +
        "5204581253033605802ID5909TOKO MAJU6007JAKARTA61051011063040FD5"

    /**
     * True when any node, clickable or not, has exactly this text.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        // Waits for the text anywhere, then taps the first clickable node that has it.
        rule.waitUntil(15_000) { shown(text) }
        // a bar's button doesn't scroll
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { runCatching { performScrollTo() } }.performClick()
        rule.waitForIdle()
    }

    @Test fun aQrisMethodAddedAndTransferTurnedOffLeaveThePaymentScreenTheActiveOnesAndTheSlipPrints() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Waits until the 3 default methods have been seeded, so the list starts from them.
        rule.waitUntil(15_000) { sql.query("SELECT COUNT(*) FROM payment_methods").use { it.moveToFirst(); it.getInt(0) } == 3 }
        // Port 0 takes a free port, on the loopback address, with a backlog of 1 for the single
        // print connection.
        val printer = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        var received = ""
        // Accepts one connection; the 2-second read timeout ends the copy if the sender stops
        // without closing, and runCatching keeps whatever was read by then.
        val reader = thread {
            printer.accept().use { socket ->
                socket.soTimeout = 2000
                val bytes = java.io.ByteArrayOutputStream()
                runCatching { socket.getInputStream().copyTo(bytes) }
                // ISO-8859-1 maps each byte to one char, so control bytes such as the cut sequence
                // survive for the checks below.
                received = bytes.toString("ISO-8859-1")
            }
        }
        // Points the app's printer at the socket, names the store and turns auto cut on.
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("saved_printer_address", "127.0.0.1:${printer.localPort}").putString("store_name", "Toko Sari").putBoolean("receipt_auto_cut", true).commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("payment_methods") }
        tap("Tambah Metode")
        // Saving the empty form is refused because the name is required.
        tap("Simpan")
        rule.waitUntil(15_000) { shown("Nama metode wajib diisi") }
        rule.onNode(hasSetTextAction() and hasText("Nama Metode")).performTextReplacement("QRIS Toko")
        tap("QRIS")
        rule.onNode(hasSetTextAction() and hasText("Kode QRIS")).performTextReplacement(static)
        tap("Simpan")
        // The list row shows the type and the merchant name read from the QRIS code.
        rule.waitUntil(15_000) { shown("QRIS · TOKO MAJU") }
        // the seeded Cash, Transfer Bank, Saldo Deposit, then QRIS Toko: the second switch turns Transfer Bank off
        rule.onAllNodes(isToggleable())[1].performClick()
        // With Transfer Bank off, 2 of 4 are active, so Saldo Deposit must already be inactive,
        // leaving only Cash and QRIS Toko.
        rule.waitUntil(15_000) { shown("2 dari 4 metode aktif") }

        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 25000.0, isStockTracked = false), 1.0))))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart") }
        rule.waitUntil(15_000) { shown("QRIS Toko") }
        // The payment screen offers only the active methods.
        assertEquals(listOf(true, true, false, false), listOf("Cash", "QRIS Toko", "Transfer Bank", "Saldo Deposit").map(::shown))
        tap("QRIS Toko")
        tap("Cetak QRIS")
        rule.waitUntil(15_000) { shown("Slip QRIS berhasil dicetak") }
        // The join makes the reader's write of received visible to the reads below; it gives up
        // after 10 seconds.
        reader.join(10_000)
        printer.close()
        // The slip must carry the method label, its name, the amount 25,000 and the note that the
        // amount is already filled in.
        for (text in listOf("Metode", "QRIS Toko", "Rp 25.000", "Nominal sudah otomatis terisi")) {
            assertTrue("slip lacks $text: $received", received.contains(text))
        }
        // the store's name and the total each end their line, so both separators stand alone; and the paper is cut
        val lines = received.lines()
        assertTrue(received, lines.any { it.endsWith("Toko Sari") } && lines.count { it.isNotEmpty() && it.all { c -> c == '=' } } == 2)
        assertTrue(received, received.endsWith("\u001DV\u0001"))
    }

    /** The edit form's load (the first commit's PosCoroutineTask case 7) and the slip's dynamic payload keep the QRIS CRC rule. */
    @Test fun theFormLoadsTheMerchantDataAndTheDynamicPayloadKeepsAValidCrc() = runBlocking {
        // A QRIS method with an account id and the static code as its extra data.
        val method = mutableStateOf<PaymentMethod?>(PaymentMethod(5, "QRIS Toko", extra = PaymentMethodExtra(PaymentMethodExtra.QRIS, "ID1024123456789", null, static)))
        val name = mutableStateOf("")
        val isQris = mutableStateOf(false)
        val account = mutableStateOf<String?>(null)
        val image = mutableStateOf<String?>(null)
        val payload = mutableStateOf<String?>(null)
        val status = mutableStateOf("")
        // Runs the load on this runBlocking scope; it fills each state from the method and sets
        // status to success.
        PosCoroutineTask(method, name, isQris, account, image, payload, status).invoke(this)
        assertEquals(listOf<Any?>("QRIS Toko", true, "ID1024123456789", static, "success"), listOf(name.value, isQris.value, account.value, payload.value, status.value))

        // The static code, given an amount of 25,000, becomes a dynamic one.
        val dynamic = QRISHelper.toDynamic(static, 25000.0)!!
        assertTrue(QRISHelper.isValid(dynamic))
        val tags = QRISHelper.parse(dynamic)!!
        // The tags keep their order, and tag 54 is placed between 53 and 58.
        assertEquals(listOf("00", "01", "26", "52", "53", "54", "58", "59", "60", "61", "63"), tags.map { it.first })
        // Tag 01 becomes 12, where the static code has 11, and tag 54 holds 25000.
        assertEquals(listOf("12", "25000"), listOf(tags[1].second, tags[5].second))
        // Changing the CRC's last character to 6 fails validation, and toDynamic then returns null
        // rather than building on that code.
        assertFalse(QRISHelper.isValid(static.dropLast(1) + "6"))
        assertEquals(null, QRISHelper.toDynamic(static.dropLast(1) + "6", 25000.0))
    }
}
