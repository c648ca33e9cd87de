/*
 * UI tests of the barcode label screen under Robolectric. One test stands up a local ServerSocket
 * as the saved label printer, ticks two products and checks the TSPL text that reaches the socket.
 * Another saves the labels as a PDF through ShadowPdfDocument, which records page sizes. The third
 * types barcodes into the scan field and checks which product gets ticked.
 */
package id.selberel.pos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream
import java.net.ServerSocket

/** Two products' barcode labels go to the label printer in the saved mode (TSPL here). */
@RunWith(RobolectricTestRunner::class)
class BarcodePrintTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Unlike the other suites' waitFor, this one matches text as a substring, so partial messages
     * such as a path prefix can be awaited.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun chosenProductsLabelsReachThePrinterAsTspl() {
        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking {
            db.productDao().insert(Product(name = "Kopi Susu", barcode = "899200", sellingPrice = 10000.0, stock = 5.0))
            db.productDao().insert(Product(name = "Teh Manis", barcode = "899300", sellingPrice = 8000.0, stock = 5.0))
        }
        // Port 0 lets the system pick a free port on the loopback interface; a backlog of 1 is
        // enough for the one printer connection.
        val printer = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        var received = ""
        // The reader thread takes one connection and reads until the app closes it or 2000 ms pass
        // without data. runCatching swallows the timeout, so the bytes read so far are kept.
        val reader = thread {
            printer.accept().use { socket ->
                socket.soTimeout = 2000
                val bytes = java.io.ByteArrayOutputStream()
                runCatching { socket.getInputStream().copyTo(bytes) }
                received = bytes.toString("UTF-8")
            }
        }
        // commit() writes the printer mode and the socket's host:port synchronously, before the
        // screen reads them.
        rule.activity.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("label_printer_mode", "tspl").putString("saved_printer_address", "127.0.0.1:${printer.localPort}").commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("barcode_print") }
        waitFor("Teh Manis")
        rule.onNodeWithText("Kopi Susu").performClick()
        rule.onNodeWithText("Teh Manis").performClick()
        // The button counts the ticked products, 2 here.
        rule.onNodeWithText("Cetak Label (2)").performClick()
        waitFor("2 label dicetak (TSPL)")
        // join gives the reader up to 5 s to finish, so received holds what it read before the
        // asserts run.
        reader.join(5000)
        printer.close()
        // Each label carries a BARCODE command with its product's code and a TEXT command with its
        // name; received is the assertion message.
        assertTrue(received, received.contains("BARCODE 16,48,\"128\",80,1,0,2,2,\"899200\""))
        assertTrue(received, received.contains("BARCODE 16,48,\"128\",80,1,0,2,2,\"899300\""))
        assertTrue(received, received.contains("TEXT 16,12,\"2\",0,1,1,\"Teh Manis\""))
    }

    /**
     * "Simpan PDF" writes a page a label at the label's size (40 x 30 mm: 113 x 85 points) and the first
     * commit's ContentLambda2 case 3 says where. Robolectric has no PdfDocument, so [ShadowPdfDocument] keeps the pages.
     */
    @Config(shadows = [ShadowPdfDocument::class])
    @Test fun labelPdfHasAPageALabel() {
        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking { db.productDao().insert(Product(name = "Kopi Susu", barcode = "899200", sellingPrice = 10000.0, stock = 5.0)) }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("barcode_print") }
        waitFor("Kopi Susu")
        rule.onNodeWithText("Kopi Susu").performClick()
        // 2 per product with one product ticked gives 2 labels, hence 2 pages.
        rule.onNode(hasSetTextAction() and hasText("Jumlah per produk")).performTextReplacement("2")
        rule.onNodeWithText("Simpan PDF").performClick()
        waitFor("2 label tersimpan di:")
        waitFor("Download/SelbeRel/label_")
        // At 72 points per inch, 40 mm is 40 / 25.4 × 72 ≈ 113.4 points and 30 mm is 30 / 25.4 ×
        // 72 ≈ 85.0, so both pages are 113 by 85 points.
        assertEquals(listOf(113 to 85, 113 to 85), ShadowPdfDocument.written)
    }

    /** In the first commit's scan screen (ProductPricingScreens kind 4, Manual mode) a typed barcode ticks its product; an unknown code ticks none. */
    @Test fun typedBarcodeTicksItsProduct() {
        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking {
            db.productDao().insert(Product(name = "Kopi Susu", barcode = "899200", sellingPrice = 10000.0, stock = 5.0))
            db.productDao().insert(Product(name = "Teh Manis", barcode = "899300", sellingPrice = 8000.0, stock = 5.0))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("barcode_print") }
        waitFor("Teh Manis")
        // An unknown code ticks nothing, so the print button stays at 0.
        rule.onNode(hasSetTextAction() and hasText("Ketik kode / barcode")).performTextReplacement("123456")
        rule.waitForIdle()
        rule.onNodeWithText("Cetak Label (0)").assertExists()
        // After the first entry the field's text is 123456, so the field is now found by that
        // text.
        rule.onNode(hasSetTextAction() and hasText("123456")).performTextReplacement("899300")
        waitFor("Cetak Label (1)")
        // The second toggleable row is the ticked one and the first is not.
        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOn()
    }
}

/** PdfDocument for the test: a page is drawn on a bitmap's canvas and writeTo keeps each page's size. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Pages finished on this instance, in order.
     */
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    /**
     * Page's constructor is not public, so it is called by reflection. Its canvas draws into a
     * bitmap of the page's size, so the app's drawing code runs without a real PDF.
     */
    @Implementation fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)

    /**
     * Records each page's info when the page is finished.
     */
    @Implementation fun finishPage(page: PdfDocument.Page) { pages += page.info }

    /**
     * Nothing is written to out. Instead the shared written list is replaced with each page's
     * width and height, so only the last writeTo call is kept.
     */
    @Implementation fun writeTo(out: OutputStream) { written.clear(); written += pages.map { it.pageWidth to it.pageHeight } }

    /**
     * Nothing to release.
     */
    @Implementation fun close() {}

    /**
     * written is static so the test can read it after the app's own document is gone; only writeTo
     * resets it.
     */
    companion object {
        val written = mutableListOf<Pair<Int, Int>>()
    }
}
