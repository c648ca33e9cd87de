/*
 * Drives the customer import screen end to end under Robolectric. An owner session is saved and
 * the screen is opened by its route. The file picker's ACTION_OPEN_DOCUMENT request is answered
 * with a content URI whose stream is served from a CSV test resource. The preview and the import
 * result are awaited by their on-screen texts, and the customers table is then read directly to
 * check the rows, their column values and their order.
 */
package id.selberel.pos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A CSV picked on customer_import is previewed and its three customers land in customers. */
@RunWith(RobolectricTestRunner::class)
class CustomerImportTest {
    /**
     * Order 0 makes this the outer rule, so it is applied before the activity rule and finishes
     * after it.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls the semantics tree for up to 15 seconds for any node whose text contains the given
     * text; waitUntil throws on timeout, which fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun threeCustomersFromACsvLandInTheCustomersTable() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_import") }
        waitFor("Pilih File")
        rule.onNodeWithText("Pilih File").performClick()
        // the button's ripple posts its reset for later: the main looper's clock runs past it before the picker answers
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        rule.waitForIdle()
        val uri = Uri.parse("content://id.selberel.pos.test.files/pelanggan.csv")
        // The stream is registered before the picker's result is delivered, so the screen can
        // already open the URI when it reads the chosen document.
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { File("src/test/resources/import/pelanggan.csv").inputStream() }
        // Drains started activities from the shadow's queue until the document picker's request
        // appears; if the queue empties first, first() throws. The request's own intent is needed
        // so receiveResult routes the result to the launcher that asked.
        val picker = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        waitFor("Import 3 Pelanggan")
        rule.onNodeWithText("3 baris ditemukan").assertExists()
        rule.onNodeWithText("Rina Putri · 081234500003").assertExists()
        rule.onNodeWithText("Import 3 Pelanggan").performClick()
        waitFor("3 pelanggan berhasil diimport")

        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
            .query("SELECT name, phone, email, address, notes FROM customers ORDER BY id").use {
                assertEquals(3, it.count)
                it.moveToFirst()
                assertEquals(listOf("Sari Dewi", "081234500001", "sari@contoh.id", "Jl. Mawar 2", "Langganan"), (0..4).map { i -> it.getString(i) })
                it.moveToNext()
                // The second customer's email and notes are expected as NULL, not as empty
                // strings.
                assertEquals(listOf("Andi Wijaya", "081234500002", null, "Jl. Melati 5", null), (0..4).map { i -> it.getString(i) })
                it.moveToNext()
                assertEquals("Rina Putri", it.getString(0))
            }
    }
}
