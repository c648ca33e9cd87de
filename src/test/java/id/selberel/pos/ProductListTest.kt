/*
 * Checks the product list's search and the category screen against rows seeded with raw SQL. open
 * runs the inserts, stores an owner session and navigates to a route. waitFor polls until a text
 * appears or disappears, and product builds an INSERT with fixed prices, stock and flags. The
 * second test adds a category, then goes back to products and sets one product's category on its
 * screen. Finally it filters the list by that category.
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

/** The product list finds a product by name and by barcode; categories are added, used on a product and filter the list. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun open(route: String, vararg sql: String) {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.forEach { db.execSQL(it) }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
    }

    /**
     * present=false waits for the text to vanish, which is how a filter is confirmed.
     * substring=false matches the whole text only.
     */
    private fun waitFor(text: String, present: Boolean = true, substring: Boolean = true) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() == present }

    /**
     * name and barcode go into the SQL text as literals. A null categoryId becomes the word null
     * through the string template, which SQLite reads as NULL.
     */
    private fun product(name: String, barcode: String, categoryId: Long?) =
        "INSERT INTO products (name, barcode, categoryId, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, " +
            "allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES ('$name', '$barcode', $categoryId, 8000, 5000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)"

    @Test fun listFindsAProductByNameAndByBarcode() {
        open("products", product("Kopi Susu", "899100", null), product("Teh Manis", "899200", null))
        waitFor("Kopi Susu")
        // The empty field is found by its placeholder. The barcode 899200 belongs only to Teh
        // Manis.
        rule.onNode(hasSetTextAction() and hasText("Cari nama / barcode")).performTextReplacement("899200")
        waitFor("Kopi Susu", present = false)
        rule.onNodeWithText("Teh Manis", substring = true).assertExists()
        // Once the field has text, its placeholder is gone, so it is found by its set-text action
        // alone. Lower-case 'kopi' still finds 'Kopi Susu', so the name search ignores case.
        rule.onNode(hasSetTextAction()).performTextReplacement("kopi")
        waitFor("Teh Manis", present = false)
        rule.onNodeWithText("Kopi Susu", substring = true).assertExists()
    }

    @Test fun aCategoryIsAddedOnceUsedOnAProductAndFiltersTheList() {
        open("categories", product("Kopi Susu", "899100", null), product("Teh Manis", "899200", null))
        waitFor("Tambah Kategori")
        rule.onNodeWithText("Tambah Kategori").performClick()
        rule.onNode(hasSetTextAction() and hasText("Nama Kategori")).performTextReplacement("Minuman")
        rule.onNodeWithText("Simpan").performClick()
        waitFor("Tambah Kategori", substring = false)
        waitFor("Minuman")
        // the same name again, any case, is refused and nothing is saved
        rule.onNodeWithText("Tambah Kategori").performClick()
        rule.onNode(hasSetTextAction() and hasText("Nama Kategori")).performTextReplacement("minuman")
        rule.onNodeWithText("Simpan").performClick()
        // The refusal contains 'sudah ada'.
        waitFor("sudah ada")
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        // Still one row: the lower-case duplicate was not stored.
        assertEquals(1, sql.query("SELECT COUNT(*) FROM categories").use { it.moveToFirst(); it.getInt(0) })
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        waitFor("Produk", substring = false)
        // Opens the products entry, which must match the text 'Produk' exactly.
        rule.onNodeWithText("Produk").performClick()
        waitFor("Teh Manis")
        rule.onNodeWithText("Teh Manis").performClick()
        waitFor("Pilih Kategori")
        waitFor("Minuman", substring = false)   // the categories' own load
        rule.onNodeWithText("Minuman").performClick()
        // The product screen now shows the chosen category.
        waitFor("Kategori: Minuman")
        rule.runOnUiThread { rule.activity.navController.navigate("products") }
        waitFor("Kopi Susu")
        // The list's category filter opens the same 'Pilih Kategori' chooser.
        rule.onNodeWithText("Semua Kategori").performClick()
        waitFor("Pilih Kategori")
        waitFor("Minuman", substring = false)
        rule.onNodeWithText("Minuman").performClick()
        // Only Teh Manis carries Minuman, so Kopi Susu drops out of the filtered list.
        waitFor("Kopi Susu", present = false)
        rule.onNodeWithText("Teh Manis", substring = true).assertExists()
    }
}
