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
import id.selberel.pos.util.SessionManager
import org.junit.Rule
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
}
