/*
 * Checks that a redemption promo is offered only once the cart reaches its minimum purchase, and
 * that its product then joins the cart at the redemption price. The first test seeds rows straight
 * into the database, saves an owner session and opens the cashier route. It then taps products and
 * waits on the cart summary text. The second test calls RedemptionViewModel.qualifyingPromos and a
 * CartItem without any screen. It pins the minimum as inclusive and the line's price and label.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RedemptionViewModel

/** A redemption ("tebus murah") promo offers its product at the cheap price once the cart qualifies. */
@RunWith(RobolectricTestRunner::class)
class RedemptionTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before the activity starts and its
     * teardown runs after the activity is gone.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Matches text by substring because the cart summary joins the item count and the total in one
     * text. waitUntil throws a timeout error after 30 seconds, which fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun aQualifyingCartTakesTheRedemptionProductAtItsPrice() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Five columns are bound per product (id, name, selling price, purchase price, stock); the
        // rest are fixed: active, stock-tracked, whole quantities, no variants or serials.
        val product = "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)"
        db.execSQL(product, arrayOf<Any>(1, "Kopi Susu", 10000, 6000, 50))
        db.execSQL(product, arrayOf<Any>(2, "Gula", 15000, 9000, 20))
        // Promo 1 needs a subtotal of at least 20.000.
        db.execSQL("INSERT INTO redemption_promos (id, name, minPurchaseAmount, isActive, createdAt, updatedAt) VALUES (?, ?, ?, 1, 0, 0)", arrayOf<Any>(1, "Tebus Gula", 20000))
        // Gula (product 2, normally 15.000) can be redeemed under promo 1 at 5.000, at most 1 per
        // transaction.
        db.execSQL("INSERT INTO redemption_products (promoId, productId, redemptionPrice, maxQtyPerTransaction, isActive, createdAt, updatedAt) VALUES (?, ?, ?, ?, 1, 0, 0)", arrayOf<Any>(1, 2, 5000, 1))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The session has to be saved before navigating; the "clear" cart argument opens the
        // cashier with an empty cart.
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // Kopi Susu's stock of 50 showing means the product list has loaded, so it can be tapped.
        waitFor("Stok: 50")
        rule.onNodeWithText("Kopi Susu").performClick()
        waitFor("1 item · " + CurrencyFormatter.format(10000.0))
        // At 10.000 the subtotal is below the 20.000 minimum, so no redemption button may exist
        // yet.
        assertTrue(rule.onAllNodes(hasText("Tebus Murah (1)")).fetchSemanticsNodes().isEmpty())
        // The second tap makes the subtotal 2 × 10.000 = 20.000, exactly the minimum.
        rule.onNodeWithText("Kopi Susu").performClick()
        waitFor("Tebus Murah (1)")
        rule.onNodeWithText("Tebus Murah (1)").performClick()
        waitFor(CurrencyFormatter.format(5000.0))
        rule.onNodeWithText(CurrencyFormatter.format(5000.0)).performClick()
        // 20.000 for the coffee plus Gula at 5.000 rather than 15.000 gives 25.000.
        waitFor("2 item · " + CurrencyFormatter.format(25000.0))
    }

    /** The rule: a promo is offered from its minimum purchase on; its line takes the redemption price (the first commit's CartItem). */
    @Test fun onlyAQualifyingSubtotalOffersThePromoAndItsLineTakesTheRedemptionPrice() {
        val promo = RedemptionPromo(id = 1, name = "Tebus Gula", minPurchaseAmount = 20000.0)
        // 19.999 is one short and yields nothing, while 20.000 qualifies, so the minimum is
        // inclusive.
        assertEquals(emptyList<RedemptionPromo>(), RedemptionViewModel.qualifyingPromos(listOf(promo), 19999.0))
        assertEquals(listOf(promo), RedemptionViewModel.qualifyingPromos(listOf(promo), 20000.0))
        val gula = Product(id = 2, name = "Gula", sellingPrice = 15000.0)
        // Built positionally; among the arguments, 5000.0 is the redemption price that the
        // assertions below expect in place of the 15.000 selling price.
        val line = CartItem(gula, 1.0, null, null, null, false, null, false, true, 5000.0, 1L, 1, false, null, "NONE", 0.0, 0.0,
            emptyList(), emptyList(), "", null, null, null, null, null, null, null)
        assertEquals(5000.0, line.effectivePrice, 0.0)
        assertEquals("Tebus Murah", line.priceTypeLabel)
    }
}
