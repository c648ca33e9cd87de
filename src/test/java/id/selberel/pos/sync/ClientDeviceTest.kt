package id.selberel.pos.sync

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.MainThreadEffects
import id.selberel.pos.data.database.SelberelDatabase
import org.junit.Rule

/**
 * A client device's test: the app under test (MainActivity) beside a [ServerDevice], with the steps both drive it by.
 * A test's own device between the two takes rule order 2, so it is stopped after the app.
 */
abstract class ClientDeviceTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val server = ServerDevice()
    @get:Rule(order = 3) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun rows(db: SelberelDatabase, sql: String): List<List<String?>> = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }
    protected fun onServer(sql: String) = rows(server.db, sql)
    protected fun onClient(sql: String) = rows(SelberelDatabase.getInstance(rule.activity), sql)

    /** Waits for [text]; on a timeout every root's tree (the screen and any dialog) is printed (or why it could not be), and the timeout is what fails. */
    protected fun waitFor(text: String) = try {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("waited for \"$text\" on:\n" + runCatching { rule.onAllNodes(isRoot()).printToString() }.getOrElse { it.toString() }); throw e
    }
    /** Taps the first enabled node that shows [text], once there is one (a button can show before what it needs has loaded). */
    protected fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled())[0].performClick()
        rule.waitForIdle()
    }
    protected fun field(label: String, value: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)
    }
    protected fun go(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }
}
