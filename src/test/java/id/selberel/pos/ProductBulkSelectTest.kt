/*
 * Robolectric Compose tests of bulk product editing. Each test seeds rows with raw SQL through the
 * Room database's writable open helper and stores an owner session. It then opens the product list
 * or a bulk-edit route and reads the saved columns back with SQL. Both tests check that only the
 * chosen products change. The first also checks which related variant and unit rows follow the new
 * price. The second checks that a fractional minimum stock survives the save.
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

/** Through the list: select three products, "Atur Massal" -> "Ubah Harga", and all three take the new price (their variants and base units too). */
@RunWith(RobolectricTestRunner::class)
class ProductBulkSelectTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Matches by substring and waits up to 15 s; it returns as soon as any node shows the text,
     * whether or not it is clickable.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun threeSelectedProductsTakeTheBulkPrice() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Four products at 10000. The variant and unit rows below refer to products 1 and 2, which
        // assumes these inserts take ids 1 to 4 in this order.
        listOf("Kopi Susu", "Teh Manis", "Roti Bakar", "Air Mineral").forEach {
            db.execSQL(
                "INSERT INTO products (name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, " +
                    "hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, 10000, 6000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
                arrayOf<Any?>(it),
            )
        }
        // a chosen product's variant and base unit take the price too; a wholesale unit keeps its own
        db.execSQL("INSERT INTO product_variants (productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (1, 'Ukuran', 'Besar', 10000, 6000, 5, 1, 0, 0)")
        // Product 2 gets a base "pcs" unit at 10000 and a wholesale "dus" of 40 at 350000; only
        // the base unit should follow the bulk price.
        db.execSQL("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (2, 'pcs', 1, 1, 10000, 1, 1, 0, 0, 0), (2, 'dus', 40, 0, 350000, 1, 1, 1, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("products") }
        waitFor("Roti Bakar")
        // "Pilih" switches the list into selection mode; after that, tapping a product's name
        // selects it instead of opening it.
        rule.onNodeWithText("Pilih").performClick()
        // "Air Mineral" stays unselected and serves as the row that must keep 10000.
        listOf("Kopi Susu", "Teh Manis", "Roti Bakar").forEach { rule.onNodeWithText(it, substring = true).performClick() }
        waitFor("3 dipilih")
        rule.onNodeWithText("Atur Massal").performClick()
        rule.onNodeWithText("Ubah Harga").performClick()
        waitFor("Simpan (3 produk)")
        rule.onNode(hasSetTextAction() and hasText("Harga Jual Baru")).performTextReplacement("15000")
        rule.onNodeWithText("Simpan (3 produk)").performClick()
        // Once the save returns to the list, its "Pilih" button shows again.
        waitFor("Pilih")
        val prices = db.query("SELECT name, sellingPrice FROM products ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getDouble(1) else null }.toList()
        }
        assertEquals(listOf("Kopi Susu" to 15000.0, "Teh Manis" to 15000.0, "Roti Bakar" to 15000.0, "Air Mineral" to 10000.0), prices)
        // Each scalar subquery reads a single row, and there is one variant row and one unit row
        // per isBaseUnit value, so each column is unambiguous.
        val others = db.query("SELECT (SELECT price FROM product_variants), (SELECT sellingPrice FROM product_units WHERE isBaseUnit = 1), " +
            "(SELECT sellingPrice FROM product_units WHERE isBaseUnit = 0)").use { c -> c.moveToFirst(); (0..2).map { c.getDouble(it) } }
        // The variant and base unit take 15000, while the "dus" unit keeps its 350000.
        assertEquals(listOf(15000.0, 15000.0, 350000.0), others)
    }

    /** The bulk minimum stock reads its point as a decimal point, as the product form does. */
    @Test fun aFractionalBulkMinimumStockIsSavedAsTyped() {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        db.execSQL("INSERT INTO products (name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, " +
            "hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES ('Gula', 15000, 12000, 20, 0, 'kg', 1, 1, 1, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The route carries the chosen ids, here just product 1, so the list screen is skipped.
        rule.runOnUiThread { rule.activity.navController.navigate("bulk_edit_minstock/1") }
        waitFor("Simpan (1 produk)")
        rule.onNode(hasSetTextAction() and hasText("Stok Minimum Baru")).performTextReplacement("1.5")
        rule.onNodeWithText("Simpan (1 produk)").performClick()
        // saved, then back
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Stok Minimum Baru")).fetchSemanticsNodes().isEmpty() }
        // A delta of 0.0 demands exactly 1.5, so a point dropped (giving 15) or a truncation
        // (giving 1) would both fail.
        assertEquals(1.5, db.query("SELECT minStock FROM products").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
    }
}
