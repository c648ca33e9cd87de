/*
 * Robolectric Compose tests that drive MainActivity's printer screens and check two things: what
 * those screens store in the "selberel_settings" shared preferences, and what bytes reach a fake
 * network printer. Each UI test stores an owner session, navigates by route on the UI thread,
 * waits for on-screen text with waitUntil, and then asserts on the preferences or on the text a
 * Printer received. A Printer listens on a loopback port from the moment it is built and reads a
 * single connection on its own thread. Its await must come only after the app has finished
 * sending, because await joins that thread and then closes the socket.
 */
package id.selberel.pos

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.KOTPrinter
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import java.net.InetAddress
import java.net.ServerSocket

/** A network printer set up for a role gets that role's prints; its setup's messages. */
@RunWith(RobolectricTestRunner::class)
class PrinterSetupTest {
    /**
     * A lower order makes this rule the outer one, so ClosesDatabase's setup runs before the
     * activity launches and its teardown runs after the activity rule has finished.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /** A printer on 127.0.0.1 at a free port: what its first connection sends. */
    private class Printer {
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Stays "" when no connection comes before await closes the socket, because accept then
        // throws and the outer runCatching swallows it; the kitchen-ticket test relies on this for
        // the receipt printer.
        var received = ""
        // thread {} starts at once, so accept is already waiting before any test step makes the
        // app connect.
        private val reader = thread {
            runCatching {
                socket.accept().use { s ->
                    s.soTimeout = 2000
                    val bytes = java.io.ByteArrayOutputStream()
                    // The inner runCatching keeps whatever arrived before a timeout or reset, so
                    // received still holds the partial print.
                    runCatching { s.getInputStream().copyTo(bytes) }
                    // Written on the reader thread and read by await after join, which makes the
                    // write visible to the test thread.
                    received = bytes.toString("UTF-8")
                }
            }
        }

        fun await(): String {
            // Waits at most 5 s. When nothing ever connects, this is the whole 5 s, and the close
            // below then releases the blocked accept.
            reader.join(5000)
            socket.close()
            return received
        }
    }

    /**
     * A getter, so each read goes through the current activity's preferences and sees values the
     * app committed since the last read.
     */
    private val prefs get() = rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    @Test fun theKitchenPrinterSavedOnItsSetupGetsTheTestPrint() {
        val kitchen = Printer()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("printer_setup/kitchen") }
        // The "kitchen" route argument must bring up the KOT title; the fields are looked up by
        // their labels only after it shows.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Atur Printer Dapur (KOT)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("Nama Printer")).performTextReplacement("Printer Dapur")
        rule.onNode(hasSetTextAction() and hasText("Alamat IP")).performTextReplacement("127.0.0.1")
        rule.onNode(hasSetTextAction() and hasText("Port")).performTextReplacement("${kitchen.socket.localPort}")
        rule.onNode(hasText("Simpan") and hasClickAction()).performClick()
        // waitUntil throws on timeout. runCatching turns that into a failed Result, so the next
        // assertion fails with the dumped semantics tree as its message.
        val saved = runCatching { rule.waitUntil(15_000) { prefs.getString("kitchen_printer_address", null) != null } }
        assertTrue(rule.onRoot().printToString(), saved.isSuccess)
        assertEquals("127.0.0.1:${kitchen.socket.localPort}", prefs.getString("kitchen_printer_address", null))
        // Saving the kitchen printer must leave the receipt printer's key unset.
        assertEquals(null, prefs.getString("saved_printer_address", null))

        rule.onNode(hasText("Test Print") and hasClickAction()).performClick()
        // The success message is awaited first, so await below is not racing the app's send.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Tes cetak terkirim", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val printed = kitchen.await()
        // The print must carry both the KOT title and the printer name typed on the form.
        assertTrue(printed, printed.contains("TEST PRINT DAPUR (KOT)") && printed.contains("Printer Dapur"))
    }

    /** A bad address is refused; each later outcome (the save, the test print) replaces the message before it. */
    @Test fun eachMessageOfTheReceiptPrinterSetupReplacesTheOneBefore() {
        val receipt = Printer()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("printer_setup/receipt") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Atur Printer Struk")).fetchSemanticsNodes().isNotEmpty() }
        // "999.1.1" has only three parts, so the save must be refused with the invalid-address
        // message.
        rule.onNode(hasSetTextAction() and hasText("Alamat IP")).performTextReplacement("999.1.1")
        rule.onNode(hasSetTextAction() and hasText("Port")).performTextReplacement("${receipt.socket.localPort}")
        rule.onNode(hasText("Simpan") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Alamat IP atau port tidak valid")).fetchSemanticsNodes().isNotEmpty() }
        // The refused save writes nothing under the receipt key.
        assertEquals(null, prefs.getString("saved_printer_address", null))

        rule.onNode(hasSetTextAction() and hasText("Alamat IP")).performTextReplacement("127.0.0.1")
        rule.onNode(hasText("Simpan") and hasClickAction()).performClick()
        // waitForIdle is enough here because the assertions only need the save message once the UI
        // has settled.
        rule.waitForIdle()
        rule.onNode(hasText("Printer Struk disimpan", substring = true)).assertExists()
        // The valid save replaces the earlier error instead of showing both.
        rule.onNode(hasText("Alamat IP atau port tidak valid")).assertDoesNotExist()

        rule.onNode(hasText("Test Print") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Tes cetak terkirim", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The test print's message in turn replaces the save message.
        rule.onNode(hasText("Printer Struk disimpan", substring = true)).assertDoesNotExist()
        assertTrue(receipt.await().contains("TEST PRINT STRUK"))
    }

    @Test fun aKitchenTicketGoesToTheKitchenPrinterAndNotTheReceiptPrinter() {
        val kitchen = Printer()
        val receipt = Printer()
        // commit() writes synchronously, so KOTPrinter reads both addresses; with both printers
        // live, the test can see which one gets connected.
        prefs.edit().putString("saved_printer_address", "127.0.0.1:${receipt.socket.localPort}")
            .putString("kitchen_printer_address", "127.0.0.1:${kitchen.socket.localPort}").commit()
        val item = cartLine(Product(id = 1, name = "Nasi Goreng", sellingPrice = 25000.0, isStockTracked = false), 2.0)
        // runBlocking waits for the suspend print to complete, so the kitchen socket has its data
        // before await.
        val result = runBlocking { KOTPrinter(rule.activity).printKOTFromCart(listOf(item), "5", "Sari", null, null) }
        assertTrue(result.toString(), result.isSuccess)
        val printed = kitchen.await()
        assertTrue(printed, printed.contains("Nasi Goreng"))
        // The receipt printer never gets a connection, so this await spends its full 5 s join and
        // returns "".
        assertEquals("", receipt.await())
    }

    /**
     * Printer Struk prints the calibration sheet (a number a line), saves the number read off it as
     * tail_feed_struk (0-8) and turns the connection's keep-alive off; the saved printer's card forgets it.
     */
    @Test fun printerStrukCalibratesTheMarginKeepsAliveAndIsForgotten() {
        val receipt = Printer()
        // A saved receipt address gives the calibration print a destination without going through
        // the setup form.
        prefs.edit().putString("saved_printer_address", "127.0.0.1:${receipt.socket.localPort}").commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("printer_setup/receipt") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Cetak Kalibrasi Margin") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Cetak Kalibrasi Margin") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Lembar kalibrasi tercetak")).fetchSemanticsNodes().isNotEmpty() }
        val sheet = receipt.await()
        // The sheet prints its numbers one per line, starting "1\n2\n3\n4\n5\n6".
        assertTrue(sheet, sheet.contains("KALIBRASI MARGIN") && sheet.contains("1\n2\n3\n4\n5\n6"))
        val field = hasSetTextAction() and hasText("Angka terakhir terbaca utuh (0-8)")
        // 9 is outside 0-8, so the save is refused and nothing is stored.
        rule.onNode(field).performTextReplacement("9")
        rule.onNode(hasText("Simpan Margin") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Isi angka 0 sampai 8")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, prefs.contains("tail_feed_struk"))
        rule.onNode(field).performTextReplacement("4")
        rule.onNode(hasText("Simpan Margin") and hasClickAction()).performClick()
        // The accepted value is stored as an Int; the -1 default keeps the wait going until it is
        // written.
        rule.waitUntil(15_000) { prefs.getInt("tail_feed_struk", -1) == 4 }
        rule.onNode(hasText("Koneksi printer tetap aktif")).assertExists()
        // onNode needs exactly one match, so the keep-alive switch must be the only toggleable
        // node on this screen.
        rule.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        // Defaulting to true means the wait ends only once false has actually been written.
        rule.waitUntil(15_000) { !prefs.getBoolean("printer_struk_keep_alive", true) }

        // The Bluetooth printer screen shows the saved network printer's card with its "Lupakan
        // Printer" action.
        rule.runOnUiThread { rule.activity.navController.navigate("bluetooth_printer") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Lupakan Printer")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Lupakan Printer") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Belum ada printer struk tersimpan")).fetchSemanticsNodes().isNotEmpty() }
        // Forgetting removes the saved address key itself, not just the card.
        assertEquals(null, prefs.getString("saved_printer_address", null))
    }

    /** With no paired device, "Buka Pengaturan Bluetooth" (the first commit's SupportActions case 1) opens the system's Bluetooth settings. */
    @Test fun printerBluetoothOpensTheSystemsBluetoothSettings() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("bluetooth_printer") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Buka Pengaturan Bluetooth") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Tidak ada perangkat Bluetooth terpasang")).assertExists()
        rule.onNode(hasText("Buka Pengaturan Bluetooth") and hasClickAction()).performClick()
        // nextStartedActivity gives back the intent the activity started. When nothing was
        // started, ?.action yields null and the equality fails.
        assertEquals("android.settings.BLUETOOTH_SETTINGS", org.robolectric.Shadows.shadowOf(rule.activity).nextStartedActivity?.action)
    }
}

