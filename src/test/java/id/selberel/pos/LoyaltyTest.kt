/*
 * Checks the loyalty points earned on a sale to a customer. setUp seeds customer Sari with no
 * points, plus settings that give 1 point per whole Rp 10,000 spent on Kopi only. The first test
 * pays through the payment screen and reads the points back from the receipt, the customer points
 * screen and the tables. The second calls the earning function and the receipt's points loader
 * directly.
 */
package id.selberel.pos

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.LoyaltyPointsInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PosDataCoroutine
import unnamed.cartLine
import unnamed.earnPointsForSale

/** Loyalty points earned on a sale to a customer. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Neither product tracks stock, so the sale needs no stock rows.
     */
    private val kopi = Product(id = 1, name = "Kopi", sellingPrice = 10000.0, isStockTracked = false)
    private val teh = Product(id = 2, name = "Teh", sellingPrice = 5000.0, isStockTracked = false)

    /** Rp 10.000 = 1 point, only Kopi earns. */
    private fun setUp() = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.apply {
        // Customer 1 starts with 0 points, 0 earned and 0 redeemed.
        execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // pointsPerRupiah 10000 with pointsEarned 1 means 1 point per Rp 10,000; INCLUDE with
        // filteredProductIds '1' lets only Kopi (id 1) earn.
        execSQL("INSERT INTO loyalty_settings (id, isEnabled, pointsPerRupiah, pointsEarned, pointsToRedeem, redeemValuePerPoint, expiryDays, productFilterMode, filteredProductIds, updatedAt) VALUES (1, 1, 10000, 1, 100, 1000, 0, 'INCLUDE', '1', 0)")
    }

    @Test fun aSaleToACustomerEarnsPointsOnTheEarningProductsShownInCustomerPoints() {
        val sql = setUp()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The cart goes into the route as URI-encoded JSON. Kopi 2 × 10,000 = 20,000 earns 2
        // points; Teh 3 × 5,000 = 15,000 earns none; the total is 35,000.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(kopi, 2.0), cartLine(teh, 3.0))))
        awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity))
        // customerId=1 makes Sari the buyer.
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?customerId=1") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("Jumlah Bayar")).fetchSemanticsNodes().isNotEmpty() }
        // Pays exactly the 35,000 total, so no change is due.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("35000")
        for (text in listOf("Bayar (Cash)", "Proses")) {
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // Bayar (Cash) is scrolled into view first; Proses is clicked as it stands.
            rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (text != "Proses") performScrollTo() }.performClick()
        }
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Poin didapat: +2 (saldo 2 poin)")).fetchSemanticsNodes().isNotEmpty() }

        rule.runOnUiThread { rule.activity.navController.navigate("customer_points") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Sari")).fetchSemanticsNodes().isNotEmpty() }
        // The customer points list shows Sari's 2 points on a clickable row.
        rule.onNode(hasText("2 point") and hasClickAction(), useUnmergedTree = false).assertExists()
        val row = sql.query("SELECT c.loyaltyPoints, c.totalPointsEarned, h.pointsType, h.pointsAmount FROM customers c JOIN loyalty_points_history h ON h.customerId = c.id")
            .use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getString(2), it.getString(3)) }
        // Balance and total earned are both 2, with one EARNED history row of 2.
        assertEquals(listOf("2", "2", "EARNED", "2"), row)
    }

    @Test fun theSalesEarnedPointsAreWhatTheFirstCommitsReceiptLoaderReads() {
        setUp()
        val db = SelberelDatabase.getInstance(rule.activity)
        // Rp 39.000 of Kopi earns 3 points (whole Rp 10.000 only); Teh earns none
        val earned = runBlocking { earnPointsForSale(db, listOf(cartLine(kopi, 3.9), cartLine(teh, 4.0)), 1, 7, "INV-7") }
        val info = mutableStateOf<LoyaltyPointsInfo?>(null)
        // PosDataCoroutine runs as a suspend function on this runBlocking scope and writes what it
        // loads for id 7 into info.
        runBlocking { PosDataCoroutine(rule.activity.applicationContext, 7L, info, 11).invoke(this) }
        assertEquals(3L, earned)
        // The loaded info carries the same 3 points that the sale earned.
        assertEquals(LoyaltyPointsInfo(3, 0, 0.0, 3), info.value)
    }
}
