/*
 * Drives the transactions list and detail screens against transactions seeded through the DAO. The
 * first test seeds one sale with two lines and checks what the detail shows: the items, the line
 * price, the total, the discount and the print button. The second and third place sales at
 * different times and use the date chips, the route's startDate and endDate arguments, and Hapus
 * Filter to change which sales are listed and counted. Each screen loads asynchronously, so every
 * check after a navigation or a tap first waits, up to 15 s, for its text to appear.
 */
package id.selberel.pos.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.MainThreadEffects
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.awaitDecompiled

/** Today's sale is listed under transactions and its detail shows the items and total. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())


    @Test fun historyListsTodaysSaleAndOpensItsItems() {
        val dao = SelberelDatabase.getInstance(rule.activity).transactionDao()
        runBlocking {
            // The DAO reports through a callback; the helper suspends until the new id arrives,
            // which the item rows need.
            val id = awaitDecompiled<Long> {
                dao.insertTransaction(Transaction(totalAmount = 30000.0, discountAmount = 2000.0, paymentAmount = 50000.0, changeAmount = 20000.0, documentNumber = "TRX-0001"), it)
            }
            awaitDecompiled<Any?> { dao.insertItem(TransactionItem(transactionId = id, productName = "Kopi Susu", productPrice = 12000.0, quantity = 2.0, subtotal = 24000.0), it) }
            awaitDecompiled<Any?> { dao.insertItem(TransactionItem(transactionId = id, productName = "Teh Manis", productPrice = 8000.0, quantity = 1.0, subtotal = 8000.0), it) }
        }
        // Navigation has to run on the UI thread.
        rule.runOnUiThread { rule.activity.navController.navigate("transactions") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-0001")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("TRX-0001").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kopi Susu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Teh Manis").assertExists()
        // The line shows its quantity and unit price, 2 x the formatted 12000.
        rule.onNodeWithText("2 x " + CurrencyFormatter.format(12000.0), substring = true).assertExists()
        rule.onNodeWithText(CurrencyFormatter.format(30000.0)).assertExists()
        // The discount is shown with a leading minus.
        rule.onNodeWithText("-" + CurrencyFormatter.format(2000.0)).assertExists()
        rule.onNodeWithText("Cetak Struk").assertExists()
    }

    @Test fun transactionListCountsTodaysSalesAndFiltersByDate() {
        val dao = SelberelDatabase.getInstance(rule.activity).transactionDao()
        // One day earlier: now − 86 400 000 ms.
        val yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000
        runBlocking {
            // No createdAt is given here, and the checks below expect this sale and the next one
            // under today.
            awaitDecompiled<Long> { dao.insertTransaction(Transaction(totalAmount = 10000.0, documentNumber = "TRX-A"), it) }
            awaitDecompiled<Long> { dao.insertTransaction(Transaction(totalAmount = 25000.0, documentNumber = "TRX-B"), it) }
            awaitDecompiled<Long> { dao.insertTransaction(Transaction(totalAmount = 7000.0, documentNumber = "TRX-OLD", createdAt = yesterday), it) }
        }
        rule.runOnUiThread { rule.activity.navController.navigate("transactions") }
        // Today lists the two current sales; their total is 10000 + 25000 = 35000, and TRX-OLD is
        // left out.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("2 transaksi")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(CurrencyFormatter.format(35000.0)).assertExists()
        rule.onNodeWithText("TRX-OLD", substring = true).assertDoesNotExist()
        // Kemarin lists only yesterday's sale, so the count drops to one and TRX-A disappears.
        rule.onNodeWithText("Kemarin").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-OLD", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1 transaksi").assertExists()
        rule.onNodeWithText("TRX-A", substring = true).assertDoesNotExist()
        // Hari Ini brings today's sales back, and tapping one opens its detail.
        rule.onNodeWithText("Hari Ini").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-B")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("TRX-B").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Detail Transaksi")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Home's "Transaksi" opens today's range in the route; the chips and "Hapus Filter" change it. */
    @Test fun theDateChipsChangeTheRangeTheRouteOpensWith() {
        val dao = SelberelDatabase.getInstance(rule.activity).transactionDao()
        runBlocking {
            awaitDecompiled<Long> { dao.insertTransaction(Transaction(totalAmount = 10000.0, documentNumber = "TRX-A"), it) }
            // Three days back: outside today but inside the 7 Hari range.
            awaitDecompiled<Long> { dao.insertTransaction(Transaction(totalAmount = 7000.0, documentNumber = "TRX-OLD", createdAt = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000), it) }
        }
        // Start of today in local time, with the hour, minute and second set to zero.
        val today = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0) }.timeInMillis
        // The end of the range is start + 86 400 000 − 1, the last millisecond of the same day.
        rule.runOnUiThread { rule.activity.navController.navigate("transactions?startDate=$today&endDate=${today + 24L * 60 * 60 * 1000 - 1}") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-A", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Widening to 7 Hari brings in the sale from three days ago; Hari Ini then drops it again.
        rule.onNodeWithText("7 Hari").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-OLD", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Hari Ini").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("TRX-OLD", substring = true)).fetchSemanticsNodes().isEmpty() }
        // Clearing the filter drops the date range, so both sales are listed.
        rule.onNodeWithText("Hapus Filter").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("2 transaksi")).fetchSemanticsNodes().isNotEmpty() }
    }
}

