package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 22: a customer added through the form appears in the customer list. */
@RunWith(RobolectricTestRunner::class)
class CustomerFormTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    @Test fun aCustomerAddedThroughTheFormAppearsInTheList() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customers") }
        tap("Tambah Pelanggan")
        tap("Simpan")
        waitFor("Nama pelanggan wajib diisi")
        rule.onNode(hasSetTextAction() and hasText("Nama Pelanggan")).performTextReplacement("Sari Dewi")
        rule.onNode(hasSetTextAction() and hasText("Limit Kredit")).performTextReplacement("500000")
        tap("Simpan")
        waitFor("1 pelanggan")
        waitFor("Sari Dewi")

        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        val row = sql.query("SELECT name, CAST(creditLimit AS INTEGER), code FROM customers")
            .use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getString(2)) }
        assertEquals(listOf("Sari Dewi", "500000", "C0001"), row)
    }
}
