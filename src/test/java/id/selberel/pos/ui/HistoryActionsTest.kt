/*
 * Checks the two actions on a sale's detail screen: sharing the receipt and ordering the same
 * items again. The test writes a product, a customer, a refund and a sale with fixed ids through
 * raw SQL, so the sale can point at the refund by id. It adds one sale line and a saved session,
 * then opens transaction_detail/1. The shared text must carry the item, the customer and the
 * return's number, and Pesan Lagi must land on the kasir route with the sale's total in the cart.
 */
package id.selberel.pos.ui

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.MainThreadEffects
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.awaitDecompiled

/** A sale's detail shares its receipt and reorders its items through the first commit's action panel. */
@RunWith(RobolectricTestRunner::class)
class HistoryActionsTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Waits up to 15 s for the text, taps the first match that is also clickable (the same text
     * can sit in nodes that cannot be clicked), then waits until the UI is idle.
     */
    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    @Test fun theDetailSharesTheReceiptAndReordersTheSalesItems() {
        // Raw SQL fixes the ids: product 1, customer 1, refund 6 and sale 1.
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 10000, 6000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // an exchange sale for Sari (the shared receipt is the printed one, with the customer and the return)
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // The refund row goes in before the sale that refers to it through exchangeRefundId 6.
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, documentNumber, isSplitPayment, updatedAt) VALUES (6, 5000, 1, 5000, 0, 0, 0, 0, 0, 0, 0, 1, 'REFUND', 0, 'RTN-0006', 0, 0)")
        // createdAt is bound to the current time; the other timestamp columns are 0.
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, documentNumber, isSplitPayment, updatedAt, customerId, exchangeRefundId) VALUES (1, 20000, 1, 20000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', ?, 'INV-0001', 0, 0, 1, 6)", arrayOf<Any>(System.currentTimeMillis()))
        val dao = SelberelDatabase.getInstance(rule.activity).transactionDao()
        runBlocking {
            // The sale line is 2 × 10000 = 20000, in the unit dus.
            awaitDecompiled<Any?> { dao.insertItem(TransactionItem(transactionId = 1, productId = 1, productName = "Kopi Susu", productPrice = 10000.0, quantity = 2.0, subtotal = 20000.0, unitName = "dus"), it) }
        }
        // Saves a logged-in owner session before the detail screen is opened.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("transaction_detail/1") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("INV-0001")).fetchSemanticsNodes().isNotEmpty() }
        // The line shows its unit, for example 2 dus x the formatted 10000.
        rule.onNode(hasText("2 dus x " + CurrencyFormatter.format(10000.0), substring = true)).assertExists()   // the line's unit
        // "Pesan Lagi" shows once the sale's items are loaded as cashier lines
        rule.waitUntil(15_000) { runCatching { rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Pesan Lagi")) }.isSuccess }

        tap("Bagikan Struk")
        // Sharing starts a chooser activity; its EXTRA_INTENT holds the SEND intent, which the
        // next lines unwrap and check.
        rule.waitUntil(15_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(rule.activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text names the item, the customer label, the customer and the return's
        // document number.
        for (text in listOf("Kopi Susu", "Pelanggan", "Sari", "RETUR RTN-0006")) assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(text))

        tap("Pesan Lagi")
        // The route may carry arguments, so only its kasir prefix is compared.
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route?.startsWith("kasir") == true }
        // The cart shows the reordered lines with the sale's total of 20000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("item · " + CurrencyFormatter.format(20000.0), substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
