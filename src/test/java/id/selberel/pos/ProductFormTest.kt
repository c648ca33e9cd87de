/*
 * Robolectric Compose tests of the add and edit product forms, plus two direct calls into form
 * logic. The UI tests store an owner session and navigate in `open`, fill fields by label with
 * `type`, press buttons with `tap`, and then poll SQL through `waitFor` until the saved rows exist
 * before asserting on them through `rows`. The form flows cover variants with per-unit prices, a
 * double-tapped save, copying, barcode clashes, editing and deleting units, and serial numbers.
 * The last two tests call VariantCodeGenerator and VariantFormLogic.buildVariantItems directly
 * with hand-made inputs.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.runtime.mutableStateOf
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.VariantFormLogic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BatchSpec
import unnamed.VariantCodeGenerator
import unnamed.WholesaleUnit
import unnamed.toa

/** The product form (variants, units, copy, edit, serial numbers) through the first commit's form code. */
@RunWith(RobolectricTestRunner::class)
class ProductFormTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private val sql get() = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase

    /**
     * Reads every column as a String, so numbers are compared as text. Columns that are NULL come
     * back as null, which the unit-price assertions rely on.
     */
    private fun rows(query: String) = sql.query(query).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The form scrolls, so the node is scrolled into view before the click; the first
        // clickable match is used.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun type(label: String, value: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        // Replacement overwrites the whole field, unlike performTextInput, which appends.
        rule.onAllNodes(hasSetTextAction() and hasText(label))[0].performScrollTo().performTextReplacement(value)
        rule.waitForIdle()
    }

    /**
     * Polls the query for up to 30 s until it returns at least count rows, since saves finish off
     * the UI thread.
     */
    private fun waitFor(query: String, count: Int) =
        rule.waitUntil(30_000) { rows(query).size >= count }

    private fun open(route: String) {
        // The session is stored again on every call, which is harmless, so open can also move
        // between routes mid-test.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
    }

    @Test fun aProductWithTwoVariantsAndADozenIsSavedEditedAndCopiedWithItsVariantsAndUnits() {
        open("add_product?initialName=Kaos")
        type("Harga Jual", "50000")
        tap("Produk Bervarian")
        // Two comma-separated values are expected to produce the two variants offered by "Buat 2
        // Varian".
        type("Tipe Varian 1", "Warna"); type("Nilai Varian 1", "Merah, Biru")
        tap("Buat 2 Varian")
        type("Harga Varian 1", "50000"); type("Stok Varian 1", "5")
        type("Harga Varian 2", "52000"); type("Stok Varian 2", "3")
        // typed a key at a time, the comma of "3,5" stays
        listOf(",", "5").forEach { rule.onAllNodes(hasSetTextAction() and hasText("Stok Varian 2"))[0].performTextInput(it); rule.waitForIdle() }
        tap("Tambah") // the first commit's "Tambah Satuan Grosir" dialog (ProductBatchContent kind 0)
        type("Nama Satuan", "lusin"); type("Jumlah Isi per Satuan", "12")
        // The dialog's own "Tambah" is the last match, because the form's "Tambah" that opened it
        // is still on screen.
        rule.onAllNodes(hasText("Tambah") and hasClickAction()).onLast().performClick()
        rule.waitForIdle()
        // Each variant gets its own price field for the new unit, labelled by unit name and
        // variant number.
        type("Harga lusin Varian 1", "550000"); type("Harga lusin Varian 2", "580000")
        tap("Simpan")
        // The save is taken as finished once both variant-bound unit rows exist.
        waitFor("SELECT id FROM product_units WHERE variantId IS NOT NULL", 2)

        assertEquals(listOf(listOf("Kaos", "50000", "1")), rows("SELECT name, CAST(sellingPrice AS INTEGER), hasVariants FROM products"))
        // tracked stock goes into a batch per variant, which is the variant's stock
        assertEquals(listOf(listOf("Merah", "50000", "5"), listOf("Biru", "52000", "3")),
            rows("SELECT variant1Value, CAST(price AS INTEGER), CAST(stock AS INTEGER) FROM product_variants ORDER BY id"))
        // The cast truncates, so the second batch's 3.5 reads as 3.
        assertEquals(listOf(listOf("5"), listOf("3")), rows("SELECT CAST(quantity AS INTEGER) FROM product_batches ORDER BY variantId"))
        // Multiplying by 10 before the cast keeps the fraction visible: 3.5 becomes 35.
        assertEquals(listOf(listOf("50"), listOf("35")), rows("SELECT CAST(stock * 10 AS INTEGER) FROM product_variants ORDER BY id"))
        // One product-level "lusin" row has a NULL price, followed by one row per variant carrying
        // the prices typed above.
        assertEquals(listOf(listOf("lusin", "12", null), listOf("lusin", "12", "550000"), listOf("lusin", "12", "580000")),
            rows("SELECT unitName, CAST(conversionRate AS INTEGER), CAST(sellingPrice AS INTEGER) FROM product_units ORDER BY id"))

        open("products")
        // Opening the list first puts "products" under the edit screen, so a single back from the
        // edit lands there.
        open("edit_product/1")
        type("Harga Jual", "55000")
        // a second tap before the save is done saves nothing more and goes back only once
        rule.onAllNodes(hasText("Simpan") and hasClickAction())[0].performScrollTo().performTouchInput { click(); advanceEventTime(100); click() }
        rule.waitUntil(15_000) { rows("SELECT sellingPrice FROM products WHERE sellingPrice = 55000").isNotEmpty() }
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "products" }
        // Waits long enough for a second back navigation, if one happened, to land before the
        // route is checked again.
        Thread.sleep(500)
        rule.waitForIdle()
        assertEquals("products", rule.activity.navController.currentDestination?.route)

        open("edit_product/1")
        // Copying fills a new form from product 1 with " (Salinan)" added to the name.
        tap("Salin Produk")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kaos (Salinan)")).fetchSemanticsNodes().isNotEmpty() }
        // the copy's variants and their unit prices come after its name
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("Harga lusin Varian 2") and hasText("580", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("Simpan")
        waitFor("SELECT id FROM product_units WHERE productId = 2 AND variantId IS NOT NULL", 2)

        // The copy carries the edited price of 55000 and not the original 50000.
        assertEquals(listOf(listOf("Kaos (Salinan)", "55000", "1")),
            rows("SELECT name, CAST(sellingPrice AS INTEGER), hasVariants FROM products WHERE id = 2"))
        assertEquals(listOf(listOf("Merah", "50000"), listOf("Biru", "52000")),
            rows("SELECT variant1Value, CAST(price AS INTEGER) FROM product_variants WHERE productId = 2 ORDER BY id"))
        assertEquals(listOf(listOf("lusin", "12", null), listOf("lusin", "12", "550000"), listOf("lusin", "12", "580000")),
            rows("SELECT unitName, CAST(conversionRate AS INTEGER), CAST(sellingPrice AS INTEGER) FROM product_units WHERE productId = 2 ORDER BY id"))
    }

    /** The product's own barcode through the first commit's handler (CoroutineTask case 12). */
    @Test fun aProductsBarcodeHeldByAnotherProductIsRefusedAndANewOneIsSaved() {
        // A product already holds barcode 899100.
        sql.execSQL("INSERT INTO products (name, barcode, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES ('Kopi Susu', '899100', 12000, 8000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        open("add_product?initialName=Teh Manis")
        type("Harga Jual", "5000")
        type("Barcode (Opsional)", "899100")
        // The clash is reported while the field is being edited, before any save.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Barcode sudah digunakan")).fetchSemanticsNodes().isNotEmpty() }
        type("Barcode (Opsional)", "899300")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Barcode sudah digunakan")).fetchSemanticsNodes().isEmpty() }
        tap("Simpan")
        waitFor("SELECT id FROM products WHERE name = 'Teh Manis'", 1)
        // Only the second, unused barcode is stored.
        assertEquals(listOf(listOf("899300")), rows("SELECT barcode FROM products WHERE name = 'Teh Manis'"))
    }

    /**
     * A unit tapped on edit_product opens the first commit's unit editor; 1 is refused, a new amount
     * updates the same row (the save's copy keeps its id), and "Hapus Satuan?" deletes it.
     */
    @Test fun aUnitIsEditedInItsOwnRowAndDeletedAfterTheConfirmation() {
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Mie', 3000, 2500, 100, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // Ids are fixed, so the assertions can show the "dus" row keeping id 2 after its edit.
        sql.execSQL("INSERT INTO product_units (id, productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (1, 1, 'pcs', 1, 1, 3000, 1, 1, 0, 0, 0), (2, 1, 'dus', 40, 0, 110000, 1, 1, 1, 0, 0)")
        open("edit_product/1")
        tap("dus = 40 pcs: 110000")
        // Matched by substring, so the label can carry extra text around these words.
        val amount = hasSetTextAction() and hasText("Jumlah Isi per Satuan", substring = true)
        rule.waitUntil(15_000) { rule.onAllNodes(amount).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(amount).performTextReplacement("1")
        // The editor's "Simpan" is the last match, because the form's own "Simpan" is also on
        // screen.
        rule.onAllNodes(hasText("Simpan") and hasClickAction()).onLast().performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Jumlah tidak boleh sama dengan 1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(amount).performTextReplacement("24")
        rule.onAllNodes(hasText("Simpan") and hasClickAction()).onLast().performClick()
        rule.waitUntil(15_000) { rows("SELECT id FROM product_units WHERE conversionRate = 24").isNotEmpty() }
        // Row 2 now reads 24 with no third row, so the edit updated the row instead of inserting
        // one.
        assertEquals(listOf(listOf("1", "pcs", "1"), listOf("2", "dus", "24")),
            rows("SELECT id, unitName, CAST(conversionRate AS INTEGER) FROM product_units ORDER BY id"))
        // The row label follows the new amount.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("dus = 24 pcs: 110000")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Hapus").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Hapus Satuan?")).fetchSemanticsNodes().isNotEmpty() }
        // The confirmation's "Hapus" is the last clickable match.
        rule.onAllNodes(hasText("Hapus") and hasClickAction()).onLast().performClick()
        // Only the base "pcs" row remains.
        rule.waitUntil(15_000) { rows("SELECT id FROM product_units").size == 1 }
    }

    /** On add_product a unit row's "Hapus" (the first commit's ComposeItemContent kind 5) drops it from the form. */
    @Test fun aUnitRemovedFromTheFormsListIsNotSaved() {
        open("add_product?initialName=Mie")
        type("Harga Jual", "3000")
        // Adds "dus" of 40 and "pak" of 5 through the same dialog steps.
        for ((unit, rate) in listOf("dus" to "40", "pak" to "5")) {
            tap("Tambah")
            type("Nama Satuan", unit); type("Jumlah Isi per Satuan", rate)
            rule.onAllNodes(hasText("Tambah") and hasClickAction()).onLast().performClick()
            rule.waitForIdle()
        }
        // Tapping the row opens its editor, which shows the "Harga dus" field.
        tap("dus = 40 pcs")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Harga dus", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("Hapus")
        tap("Simpan")
        // The two rows are the base "pcs" created with the product and "pak"; "dus" was dropped
        // before the save.
        waitFor("SELECT id FROM product_units", 2)
        assertEquals(listOf(listOf("pcs", "1"), listOf("pak", "5")),
            rows("SELECT unitName, CAST(conversionRate AS INTEGER) FROM product_units ORDER BY id"))
    }

    @Test fun serialNumbersEnteredOnTheFormAreInStockWithTheInitialBatch() {
        open("add_product?initialName=HP Android")
        // A starting stock of 2 is expected to open one serial field per unit, "Serial #1" and
        // "Serial #2".
        type("Harga Jual", "2000000"); type("Stok Awal", "2")
        tap("Lacak Serial Number / IMEI")
        type("Serial #1", "IMEI-0001"); type("Serial #2", "IMEI-0002")
        tap("Simpan")
        waitFor("SELECT id FROM product_serial_numbers", 2)

        assertEquals(listOf(listOf("1", "2")), rows("SELECT hasSerialNumber, CAST(stock AS INTEGER) FROM products"))
        // single() fails unless the starting stock went into exactly one batch.
        val batch = rows("SELECT id FROM product_batches").single()[0]
        // Both serials are in stock and point at that same batch.
        assertEquals(listOf(listOf("IMEI-0001", "IN_STOCK", batch), listOf("IMEI-0002", "IN_STOCK", batch)),
            rows("SELECT serialNumber, status, batchId FROM product_serial_numbers ORDER BY id"))
    }

    @Test fun aVariantCodeIsKgvTheTimeAndTwoDigitsAndADuplicateIsMadeAgain() {
        // Records each candidate code the generator checks.
        val tried = mutableListOf<String>()
        val code = toa.d("")
        val error = toa.d("Kode sudah dipakai")
        var changed: ProductVariant? = null
        runBlocking {
            // The lookup answers "Merah" (a taken code) for the first two checks and null for the
            // third. The generator must therefore try three codes and accept only the third.
            VariantCodeGenerator({ c: String, _: Long?, _: Int -> tried += c; if (tried.size < 3) "Merah" else null },
                ProductVariant(id = 7, variant1Value = "Biru"), 1, { v: ProductVariant -> changed = v },
                code as unnamed.CategoriesState<String>, error as unnamed.CategoriesState<String?>).invoke(this)
        }
        assertEquals(3, tried.size)
        // The accepted code is "KGV", then six digits, then a two-digit number from 10 to 99.
        assertTrue(tried.last(), Regex("KGV\\d{6}[1-9]\\d").matches(tried.last()))
        // The accepted code ends up in the code state, the error is cleared, and the changed
        // variant passed to the callback carries the code as its barcode.
        assertEquals(tried.last(), code.value)
        assertEquals(null, error.value)
        assertEquals(tried.last(), changed?.barcode)
    }

    @Test fun aUnitRowTakesItsPriceByVariantAndUnitAndFallsBackToTheVariantPrice() {
        val dozen = WholesaleUnit(-1L, "lusin", 12.0, 0)
        val box = WholesaleUnit(-2L, "dus", 40.0, 0)
        val pack = WholesaleUnit(-3L, "pak", 6.0, 0)
        // Keys pair variant -5 with a unit's id; all ids are negative, as for rows not yet saved.
        val key = { unit: WholesaleUnit -> VariantFormLogic.entryKey(-5L, unit.id) }
        // "lusin" has a price only in the first map and "dus" only in the second, while "pak" has
        // no entry in any map.
        val items = VariantFormLogic.buildVariantItems(-5L, 50000.0, listOf(dozen, box, pack),
            mapOf(key(dozen) to 550000.0), mapOf(key(box) to 1500000.0), emptyMap(), emptyMap())
        // "lusin" gets 550000 in its third field. "dus" falls back to the variant price 50000
        // there, and its second-map price 1500000 lands in the fourth field. "pak" yields no item
        // at all.
        assertEquals(listOf(BatchSpec("lusin", 12.0, 550000.0, null, null, null), BatchSpec("dus", 40.0, 50000.0, 1500000.0, null, null)), items)
    }
}
