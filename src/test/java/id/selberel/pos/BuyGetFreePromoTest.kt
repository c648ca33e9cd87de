/*
 * Tests for buy-get-free promos. A Robolectric UI test builds a different-product promo through
 * the list and form and confirms that the cashier's cart gets the free line at Rp0. A plain unit
 * test feeds a fixed cart to BuyGetFreeApplier.apply, one promo at a time, covering the
 * same-product, different-product, combo and minimum-purchase types. It checks each free line's
 * product, quantity, promo id, total and label. The UI test seeds its products by SQL and saves an
 * owner session before navigating.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.BuyGetFreePromo
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.BuyGetFreeApplier
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CartItem

/** A buy-get-free promo made through its screens puts its free item into the cashier's cart. */
@RunWith(RobolectricTestRunner::class)
class BuyGetFreePromoTest {
    /**
     * Order 0 makes the database rule the outer one, around the activity rule.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls for up to 30 seconds until some node's text contains the given text.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, value: String) {
        // The field is scrolled into view first, then its whole text is replaced.
        rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextReplacement(value)
        rule.waitForIdle()
    }

    @Test fun buyTwoGetOneFreeFromTheFormInTheCart() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Kopi Susu sells for 10000 and Roti Bakar for 8000; both cost 5000 and have stock 50.
        for ((id, name, price) in listOf(Triple(1, "Kopi Susu", 10000), Triple(2, "Roti Bakar", 8000))) {
            db.execSQL(
                "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, ?, 5000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
                arrayOf<Any>(id, name, price),
            )
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("buy_get_free_promos") }
        // The empty-state text shows the promo list has loaded and holds no promos.
        waitFor("Belum ada promo gratis")
        rule.onNodeWithText("Tambah Promo").performClick()
        waitFor("Tipe Promo")
        // Choosing "Beda Produk" brings up the separate free-product field.
        rule.onNodeWithText("Beda Produk").performClick()
        waitFor("Produk Gratis")
        // the bought product, then the free one (the type stays while the picker is open)
        for ((picked, name) in listOf("Kopi Susu", "Roti Bakar").withIndex()) {
            // Once a product is picked its button reads "Ganti", so the first remaining "Pilih" is
            // always the next field's picker.
            rule.onAllNodesWithText("Pilih")[0].performClick()
            waitFor(name)
            rule.onNodeWithText(name).performClick()
            // back on the form once it shows the pick ("Ganti" beside it): the form loads the product by its id
            rule.waitUntil(30_000) { rule.onAllNodesWithText("Ganti").fetchSemanticsNodes().size == picked + 1 }
        }
        waitFor("Roti Bakar")
        // Two bought products earn the free one.
        type("Jumlah Beli", "2")
        rule.onNodeWithText("Simpan").performClick()
        // Saving without a name is refused with this message.
        waitFor("Nama promo wajib diisi")
        type("Nama Promo", "Kopi 2 gratis roti")
        rule.onNodeWithText("Simpan").performClick()
        // The list row sums up the promo: buy 2, get 1, different product.
        waitFor("Beli 2, gratis 1 (beda produk)")

        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor("Stok: 50")
        rule.onNodeWithText("Kopi Susu").performClick()
        // One tap adds one Kopi Susu at 10000.
        waitFor("1 item · " + CurrencyFormatter.format(10000.0))
        rule.onNodeWithText("Kopi Susu").performClick()
        // After the second tap, two bought products reach the promo's buy quantity.
        waitFor("2 item · " + CurrencyFormatter.format(20000.0))
        rule.onNodeWithText("2 item", substring = true).performClick()
        // The free Roti Bakar line shows at Rp0, marked as a promo.
        waitFor("1x @ Rp0 (Promo)")
    }

    @Test fun eachPromoTypeGivesItsFreeLineAtPriceZero() {
        // Kopi sells for 10000 and Teh for 5000; both are products keyed by id in the map below.
        val kopi = Product(id = 1, name = "Kopi", sellingPrice = 10000.0)
        val teh = Product(id = 2, name = "Teh", sellingPrice = 5000.0)
        val products = mapOf(1L to kopi, 2L to teh)
        // The cart is 5 × 10000 + 1 × 5000 = 55000.
        val cart = listOf(CartItem(kopi, 5.0), CartItem(teh, 1.0))
        // The applier is given the cart, one promo, a product lookup by id and a lookup that
        // always returns null; only the lines flagged as free are kept.
        fun freeLines(promo: BuyGetFreePromo) = BuyGetFreeApplier.apply(cart, listOf(promo), { products[it] }, { null }).filter { it.isFreePromoItem }
        // buy 2 get 1 of the same product, at most twice a sale: 5 bought gives 2
        val same = freeLines(BuyGetFreePromo(id = 7, name = "a", promoType = "SAME_PRODUCT", buyProductId = 1, buyQuantity = 2, freeProductId = 1, freeQuantity = 1, maxUsagePerTransaction = 2))
        // Five bought makes 2 whole sets of 2, which is within the cap of 2, so 2 free Kopi.
        assertEquals(listOf(1L to 2.0), same.map { it.product.id to it.quantity })
        // The free line records the id of the promo that produced it.
        assertEquals(7L, same[0].freePromoId)
        // The free line's net total is zero.
        assertEquals(0.0, same[0].netTotal, 0.0)
        // The free line's price label reads "GRATIS".
        assertEquals("GRATIS", same[0].priceTypeLabel)
        // buy 3 kopi get 1 teh, no limit: once
        assertEquals(listOf(2L to 1.0), freeLines(BuyGetFreePromo(promoType = "DIFFERENT_PRODUCT", buyProductId = 1, buyQuantity = 3, freeProductId = 2, freeQuantity = 1, maxUsagePerTransaction = 0)).map { it.product.id to it.quantity })
        // 2 kopi + 2 teh: the cart has 1 teh, so nothing
        assertEquals(0, freeLines(BuyGetFreePromo(promoType = "COMBO_PRODUCT", buyProductId = 1, buyQuantity = 2, buyProductId2 = 2, buyQuantity2 = 2, freeProductId = 2)).size)
        // spend 55.000 (the cart's 55.000 qualifies), get 2 teh
        assertEquals(listOf(2L to 2.0), freeLines(BuyGetFreePromo(promoType = "MIN_PURCHASE", minPurchaseAmount = 55000.0, freeProductId = 2, freeQuantity = 2)).map { it.product.id to it.quantity })
        // At 55001 the cart's 55000 falls one short, so the threshold includes the exact amount
        // and this case gives nothing.
        assertEquals(0, freeLines(BuyGetFreePromo(promoType = "MIN_PURCHASE", minPurchaseAmount = 55001.0, freeProductId = 2, freeQuantity = 2)).size)
    }
}
