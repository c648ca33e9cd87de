/*
 * Puts a ComposeDeposit composable into MainActivity's real Compose runtime, passing the live
 * composer through zf4.wrap. The first test counts date formatting to show that the composable is
 * skipped when its inputs are unchanged and runs again when one changes. The second seeds a
 * customer's deposit, navigates to the deposit history route and opens the entry. The database
 * rule wraps the activity rule, so the database is closed around the activity's lifetime.
 */
package id.selberel.pos.ui

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.MainThreadEffects
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDeposit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeDeposit
import unnamed.awaitDecompiled
import unnamed.yd4
import unnamed.zf4
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The first commit's decompiled composables on the real Compose runtime, through the zf4 bridge. */
@RunWith(RobolectricTestRunner::class)
class ComposeBridgeTest {
    /**
     * Order 0 makes this rule the outer one, applied around the activity rule at order 1.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())


    /** Counts the dates formatted: the deposit row formats one each time its body runs. */
    private class CountingFormat : SimpleDateFormat("dd MMM yyyy", Locale.US) {
        // Incremented on each format call, so it counts how many times the badge's body ran.
        var count = 0
        override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
            count++
            return super.format(date, toAppendTo, pos)
        }
    }

    @Test fun decompiledComposableIsSkippedWithUnchangedInputsAndRunsAgainWithNewOnes() {
        val format = CountingFormat()
        val onClick = yd4 { Unit }
        // Both values are snapshot state; assigning either one schedules a recomposition.
        var deposit by mutableStateOf(CustomerDeposit(customerId = 1, type = "TOP_UP", amount = 50000.0))
        var tick by mutableStateOf(0)
        rule.activity.setContent {
            Text("tick $tick")
            ComposeDeposit.DepositTypeBadge(deposit, format, onClick, zf4.wrap(currentComposer), 0)
        }
        rule.onNodeWithText("Top Up").assertExists()
        // Baseline after the first composition.
        val runs = format.count
        tick++
        rule.onNodeWithText("tick 1").assertExists()
        // Changing tick recomposes the content lambda, but the badge's inputs are equal, so its
        // body is skipped and no date is formatted.
        assertEquals(runs, format.count)
        deposit = deposit.copy(type = "REFUND")
        rule.onNodeWithText("Refund").assertExists()
        // A new deposit is a changed input, so the badge runs again, formats its date and now
        // shows Refund.
        assertTrue(format.count > runs)
    }

    @Test fun depositHistoryScreenShowsTheCustomersDepositsAndOpensOneOnTap() {
        val db = SelberelDatabase.getInstance(rule.activity)
        val customerId = runBlocking {
            // Seeds a customer and one 50000 top-up with balanceAfter 50000.
            val id = awaitDecompiled<Long> { db.customerDao().upsertCustomer(Customer(name = "Sari", phone = "0812"), it) }
            db.customerDepositDao().insert(CustomerDeposit(customerId = id, type = "TOP_UP", amount = 50000.0, balanceAfter = 50000.0))
            id
        }
        // Navigation has to run on the UI thread.
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_history/$customerId") }
        // Waits up to 15 s for the customer's name, since the screen loads its data
        // asynchronously.
        rule.waitUntil(15_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Sari")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Riwayat Deposit").assertExists()
        rule.onNodeWithText("Top Up").performClick()
        rule.onNodeWithText("Detail Deposit").assertExists()
    }
}
