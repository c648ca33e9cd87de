/*
 * Drives the cashier screen and the tier form of MainActivity to show that a quantity reaching a
 * tier is charged at the tier price. It covers a product with units, a product without units, and
 * one variant of a product. Each test seeds rows, saves an owner session, navigates by route and
 * taps visible texts, then waits for the cart summary line where the charged total appears.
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
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product priced by quantity tiers (1-9 at 10000, 10+ at 9000); the cashier charges 10 of it at 9000. */
@RunWith(RobolectricTestRunner::class)
class PriceTierTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Waits up to 15 seconds, then clicks the first node showing text, whether or not it has a
     * click action and without scrolling to it.
     */
    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text))[0].performClick()
        rule.waitForIdle()
    }

    @Test fun tenOfAProductAreChargedAtTheirTierPrice() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Mie, with 100 in stock and stock tracked.
        db.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Mie', 10000, 6000, 100, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // A base pcs unit at 10.000 and a dus of 40.
        db.execSQL("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (1, 'pcs', 1, 1, 10000, 1, 1, 0, 0, 0), (1, 'dus', 40, 0, 380000, 1, 1, 1, 0, 0)")
        // 1 to 9 at 10.000, and 10 and up at 9.000.
        db.execSQL("INSERT INTO price_tiers (productId, variantId, qty, maxQty, price, isActive, createdAt, updatedAt, isBundle) VALUES (1, NULL, 1, 9, 10000, 1, 0, 0, 0), (1, NULL, 10, NULL, 9000, 1, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // cartJson=clear opens the cashier with an empty cart.
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        tap("Mie")
        // Picks the pcs unit by its label, which carries the conversion and the price.
        tap("pcs (1 pcs) " + CurrencyFormatter.format(10000.0))
        // Nine taps raise the quantity from 1 to 10, the start of the 9.000 tier.
        repeat(9) { tap("+") }
        // 10 × 9.000 = 90.000 rather than 100.000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(90000.0))).fetchSemanticsNodes().isNotEmpty() }
        // The unit price shown has dropped to the tier's 9.000.
        rule.onNodeWithText(CurrencyFormatter.format(9000.0)).assertExists()
        tap("Tambah")
        // The cart holds one line at 90.000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item · " + CurrencyFormatter.format(90000.0))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aTierSetOnAProductWithoutUnitsIsChargedOnItsCartLine() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // A product with no product_units rows and no tiers, so the tier can only come from the
        // form.
        db.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 12000, 8000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("price_tier_form/1") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Min Qty")).fetchSemanticsNodes().isNotEmpty() }
        // The tier starts at 5 pieces, at 10.000 against the 12.000 selling price.
        rule.onNode(hasSetTextAction() and hasText("Min Qty")).performTextReplacement("5")
        rule.onNode(hasSetTextAction() and hasText("Harga per pcs", substring = true)).performTextReplacement("10000")
        tap("Tambah")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("5+ pcs", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        for (n in 1..5) {   // each tap on the product adds one more to its line (the next tap once the line shows it)
            tap("Kopi Susu")
            // Below 5, each piece costs 12.000 (12.000 up to 48.000); the fifth piece puts the
            // whole line at 5 × 10.000 = 50.000.
            val total = if (n < 5) n * 12000.0 else 50000.0
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item · " + CurrencyFormatter.format(total))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** Tiers for one variant, chosen on the tier form and saved by the first commit's CoroutineTask default case; the cashier charges that variant at its tier. */
    @Test fun aVariantsTierIsSavedForThatVariantAndChargedOnIt() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // commit() writes the variant switch synchronously, before any screen reads it.
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_variant_enabled", true).commit()
        db.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kaos', 50000, 30000, 20, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0)")
        // Variant 7 is Merah and variant 8 is Biru, both priced at 50.000.
        db.execSQL("INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (7, 1, 'Warna', 'Merah', 50000, 30000, 10, 1, 0, 0), (8, 1, 'Warna', 'Biru', 50000, 30000, 10, 1, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("price_tier_form/1") }
        // The tier is for Merah, counted in pcs.
        tap("Pilih Varian"); tap("Merah"); tap("pcs")
        rule.onNode(hasSetTextAction() and hasText("Min Qty")).performTextReplacement("2")
        rule.onNode(hasSetTextAction() and hasText("Harga per pcs", substring = true)).performTextReplacement("45000")
        tap("Tambah")
        // Simpan, tapped after the tier was added with Tambah, saves the form.
        tap("Simpan")
        // The saved tier is listed with its variant name.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("2+ pcs : " + CurrencyFormatter.format(45000.0) + " · Merah")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // One + takes Merah to quantity 2, which meets the 2+ tier.
        tap("Kaos"); tap("Merah"); tap("+")
        // the sheet's tier price for 2 comes from its own load
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(90000.0))).fetchSemanticsNodes().isNotEmpty() }
        tap("Tambah ke Keranjang")
        // 2 × 45.000 = 90.000 instead of 100.000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item · " + CurrencyFormatter.format(90000.0))).fetchSemanticsNodes().isNotEmpty() }
    }
}
