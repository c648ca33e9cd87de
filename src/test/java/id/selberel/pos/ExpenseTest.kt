/*
 * Drives the expense form with an owner session under Robolectric. It opens add_expense over the
 * expenses list, submits without an amount to check the validation message, and then saves. It
 * checks the expense row and the matching negative balance movement with raw SQL. It then reopens
 * the expense from the list, changes the amount and polls the database until the edit is stored.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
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

/** An expense added through the form is saved (and goes out of the balance); editing it changes the row. */
@RunWith(RobolectricTestRunner::class)
class ExpenseTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Reads every row as nullable strings, so NULL columns come back as null.
     */
    private fun rows(sql: String): List<List<String?>> =
        SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /**
     * Fields are matched by label together with a set-text action, so only the editable field is
     * found.
     */
    private fun field(label: String, value: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    @Test fun anExpenseIsAddedThroughTheFormAndEdited() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("expenses"); rule.activity.navController.navigate("add_expense") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Nama Pengeluaran")).fetchSemanticsNodes().isNotEmpty() }
        field("Nama Pengeluaran", "Token listrik")
        rule.onNodeWithText("Simpan").performClick()
        // With only a name entered, saving must show the "amount must be greater than 0" error and
        // not save.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Jumlah harus lebih dari 0")).fetchSemanticsNodes().isNotEmpty() }
        field("Jumlah *", "50000")
        rule.onNodeWithText("Simpan").performClick()
        // "Salin" is taken as the sign that the save finished and the list is shown again.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Salin")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(listOf("Token listrik", "50000")), rows("SELECT title, CAST(amount AS INTEGER) FROM expenses"))
        // Saving the expense also writes one EXPENSE balance movement of -50000, so the amount
        // leaves the balance.
        assertEquals(listOf(listOf("EXPENSE", "-50000")), rows("SELECT type, CAST(amount AS INTEGER) FROM balance_movements"))

        rule.onNodeWithText("Token listrik").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Edit Pengeluaran")).fetchSemanticsNodes().isNotEmpty() }
        // The edit form is filled from the database asynchronously; waiting for the loaded 50000
        // keeps that load from overwriting the value typed next.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("50000")).fetchSemanticsNodes().isNotEmpty() }
        field("Jumlah *", "75000")
        rule.onNodeWithText("Simpan").performClick()
        // The edit saves asynchronously, so the table is polled until the new amount is stored.
        rule.waitUntil(15_000) { rows("SELECT id FROM expenses WHERE amount = 75000").isNotEmpty() }
        assertEquals(listOf(listOf("Token listrik", "75000")), rows("SELECT title, CAST(amount AS INTEGER) FROM expenses"))
    }
}
