/*
 * Robolectric tests for bundles, driven through MainActivity and, in the last test, through
 * BundleViewModel and bundleComponents directly. A bundle is seeded by SQL and sold in the
 * cashier; the test then checks the component stock drop and the sale's component lines. Another
 * bundle is built in the editor, which keeps Simpan off with a single product, and then found
 * through the list's row, search, tabs and detail. The saving row's wording is checked in the
 * detail and the editor as the price moves. The resolved components show unit pricing, an inactive
 * product being skipped, and the whole-bundle stock count. The shared setUp fixture seeds two
 * active products, one inactive product, and one bundle of 1 Kopi Bubuk + 2 Gula Pasir at 22000.
 */
package id.selberel.pos

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProductRepository
import unnamed.bundleComponents

/**
 * A bundle sold in the cashier at its price lowers each component's stock. A bundle is made
 * in the first commit's editor (BundleEditorKt) and shown by its list row and detail (BundleSummaryContent, BundleDetailContent).
 * The list is the first commit's ProductPricingScreens kind 0 (search, tabs, empty state, rows).
 */
@RunWith(RobolectricTestRunner::class)
class BundleTest {
    /**
     * Order 0 makes the database rule the outer one, around the activity rule.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Waits up to 15 seconds for a clickable node with exactly this text and clicks the first
     * match. When scroll is false, performScrollTo is skipped and the node is clicked where it
     * lies.
     */
    private fun tap(text: String, scroll: Boolean = true) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    private fun setUp() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Kopi Bubuk costs 10000, sells for 15000 and has stock 20.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Bubuk', 15000, 10000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // Gula Pasir costs 3000, sells for 5000 and has stock 30.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (2, 'Gula Pasir', 5000, 3000, 30, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // Teh Lama is inactive (isActive 0) and is used only by the component-resolution test.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (3, 'Teh Lama', 4000, 2000, 30, 0, 'pcs', 0, 1, 0, 0, 0, 0, 0)")
        // Paket Ngopi is priced at 22000, against a normal price of 15000 + 2 × 5000 = 25000.
        sql.execSQL("INSERT INTO bundles (id, name, price, isActive, createdAt, updatedAt) VALUES (1, 'Paket Ngopi', 22000, 1, 0, 0)")
        sql.execSQL("INSERT INTO bundle_items (bundleId, productId, quantity, conversionRate, sortOrder, createdAt, updatedAt) VALUES (1, 1, 1, 1, 0, 0, 0)")
        // Gula Pasir is the bundle's second line, with quantity 2 and sortOrder 1.
        sql.execSQL("INSERT INTO bundle_items (bundleId, productId, quantity, conversionRate, sortOrder, createdAt, updatedAt) VALUES (1, 2, 2, 1, 1, 0, 0)")
    }

    @Test fun aBundleSoldInTheCashierLowersEachComponentsStock() {
        setUp()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // The bundle is offered in the cashier's grid like a product.
        tap("Paket Ngopi", scroll = false)
        // The add button carries the bundle's own price, not the 25000 sum of its parts.
        tap("Tambah ke Keranjang · " + CurrencyFormatter.format(22000.0), scroll = false)
        tap("1 item · " + CurrencyFormatter.format(22000.0), scroll = false)
        tap("Lanjut Bayar", scroll = false)
        // The exact amount 22000 is paid in cash.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("22000")
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        // The success screen can show before the stock write lands, so the next wait polls the
        // database.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Waits until Gula Pasir's stock has actually dropped before reading either product's
        // stock.
        rule.waitUntil(15_000) { sql.query("SELECT stock FROM products WHERE id = 2").use { it.moveToFirst(); it.getDouble(0) } < 30.0 }
        // Kopi Bubuk goes from 20 to 20 − 1 = 19.
        assertEquals(19.0, sql.query("SELECT stock FROM products WHERE id = 1").use { it.moveToFirst(); it.getDouble(0) }, 0.001)
        // Gula Pasir goes from 30 to 30 − 2 = 28.
        assertEquals(28.0, sql.query("SELECT stock FROM products WHERE id = 2").use { it.moveToFirst(); it.getDouble(0) }, 0.001)
        // the sale's lines are the components, at their share of the bundle price
        sql.query("SELECT COUNT(*), SUM(subtotal), SUM(isBundleComponent) FROM transaction_items WHERE bundleId = 1").use {
            it.moveToFirst()
            // Two lines: one per component, none for the bundle itself.
            assertEquals(2, it.getInt(0))
            // The component subtotals add up to the 22000 bundle price.
            assertEquals(22000.0, it.getDouble(1), 0.001)
            // Both lines carry the isBundleComponent flag.
            assertEquals(2, it.getInt(2))
        }
    }

    @Test fun aBundleMadeInTheEditorIsListedAndShown() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Bubuk', 15000, 10000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (2, 'Gula Pasir', 5000, 3000, 30, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // The inactive Paket Lama is there for the Nonaktif tab check.
        sql.execSQL("INSERT INTO bundles (id, name, price, isActive, createdAt, updatedAt) VALUES (1, 'Paket Lama', 9000, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("bundles") }
        // The test starts from the list's add button.
        tap("Tambah Paket", scroll = false)
        rule.onNode(hasSetTextAction() and hasText("Nama Paket")).performTextReplacement("Paket Ngopi")
        rule.onNode(hasSetTextAction() and hasText("Harga Paket")).performTextReplacement("18000")
        // The picker's done button counts the picks, here "Selesai (1 produk)".
        tap("Tambah Produk"); tap("Kopi Bubuk", scroll = false); tap("Selesai (1 produk)", scroll = false)
        // one product: the editor's rule keeps Simpan off
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Minimal 2 produk")).fetchSemanticsNodes().isNotEmpty() }
        // Until a second product is added, the Simpan button stays disabled.
        rule.onNode(hasText("Simpan") and hasClickAction()).assertIsNotEnabled()
        // With Gula Pasir added, the button reads "Selesai (2 produk)" and the two-product rule is
        // met.
        tap("Tambah Produk"); tap("Gula Pasir", scroll = false); tap("Selesai (2 produk)", scroll = false)
        tap("Simpan", scroll = false)
        // the list (the first commit's ProductPricingScreens kind 0): its row (products and pieces, price, normal price, saving)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("2 produk · 2 pcs")).fetchSemanticsNodes().isNotEmpty() }
        // The normal price 15000 + 5000 = 20000 against the bundle's 18000 makes a saving of 2000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Hemat " + CurrencyFormatter.format(2000.0))).fetchSemanticsNodes().isNotEmpty() }
        // a search that matches nothing; the "Nonaktif" tab leaves out the active bundle (the list follows), "Semua" brings it back
        rule.onNode(hasSetTextAction()).performTextReplacement("Teh")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Paket tidak ditemukan")).fetchSemanticsNodes().isNotEmpty() }
        // Clearing the search brings the list back before the tab is changed.
        rule.onNode(hasSetTextAction()).performTextReplacement("")
        tap("Nonaktif", scroll = false)
        // Under Nonaktif only the inactive Paket Lama remains.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Paket Ngopi")).fetchSemanticsNodes().isEmpty() }
        rule.onNode(hasText("Paket Lama")).assertExists()
        tap("Semua", scroll = false)
        // The new bundle's row opens its detail.
        tap("Paket Ngopi", scroll = false)
        // The detail has loaded once its "Terjual" label and its deactivate action show.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Terjual")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Nonaktifkan Paket")).fetchSemanticsNodes().isNotEmpty() }
        // The stored bundle keeps the name, the 18000 price and its two item rows.
        sql.query("SELECT b.name, b.price, COUNT(i.id) FROM bundles b JOIN bundle_items i ON i.bundleId = b.id GROUP BY b.id").use {
            it.moveToFirst()
            assertEquals("Paket Ngopi", it.getString(0))
            assertEquals(18000.0, it.getDouble(1), 0.001)
            assertEquals(2, it.getInt(2))
        }
    }

    /** The saving row (LabeledValueRow draws its label as unchanging) says "Hemat" or "Lebih mahal" as the price stands. */
    @Test fun theSavingRowNamesASavingOrADearerPriceInTheDetailAndTheEditor() {
        // The difference is 25000 − 22000 = 3000, shown as a saving.
        setUp() // Paket Ngopi at 22000 against 15000 + 2 × 5000
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("bundle_detail/1") }
        // The 3000 difference appears in the detail before its label is checked.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(3000.0))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Hemat")).assertExists()
        rule.onNode(hasText("Lebih mahal")).assertDoesNotExist()
        // Opens the editor for bundle 1; the wait below holds until its price field shows the
        // stored 22000.
        rule.runOnUiThread { rule.activity.navController.navigate("bundle_form/1") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("22000")).fetchSemanticsNodes().isNotEmpty() }
        // Raising the price to 26000 puts it 1000 above the components' 25000.
        rule.onNode(hasSetTextAction() and hasText("Harga Paket")).performTextReplacement("26000")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(CurrencyFormatter.format(1000.0))).fetchSemanticsNodes().isNotEmpty() }
        // The same row now names the price as dearer instead of a saving.
        rule.onNode(hasText("Lebih mahal")).assertExists()
    }

    @Test fun bundleComponentsPriceEachItemAndSkipAnInactiveProduct() {
        setUp()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Gula Pasir gets a "pak" unit with conversion 5 and no selling price of its own.
        sql.execSQL("INSERT INTO product_units (id, productId, unitName, conversionRate, isBaseUnit, isActive, sortOrder, minOrderQty, createdAt, updatedAt) VALUES (7, 2, 'pak', 5, 0, 1, 0, 1, 0, 0)")
        // The bundle gains one line of 1 pak of Gula Pasir.
        sql.execSQL("INSERT INTO bundle_items (bundleId, productId, quantity, unitId, unitName, conversionRate, sortOrder, createdAt, updatedAt) VALUES (1, 2, 1, 7, 'pak', 5, 2, 0, 0)")
        // The bundle also gains a line of the inactive Teh Lama.
        sql.execSQL("INSERT INTO bundle_items (bundleId, productId, quantity, conversionRate, sortOrder, createdAt, updatedAt) VALUES (1, 3, 1, 1, 3, 0, 0)")
        val db = SelberelDatabase.getInstance(rule.activity)
        runBlocking {
            // The bundle is fetched through BundleViewModel, with the activity's application.
            val bundle = unnamed.BundleViewModel(rule.activity.application).getBundle(1)!!
            val resolved = bundleComponents(bundle, ProductRepository(db))
            // the inactive product is skipped; a unit without its own price costs the base price times its conversion
            assertEquals(1, resolved.skipped)
            // Kopi 15000 and Gula 5000 use their product prices; the pak line costs 5000 × 5 =
            // 25000.
            assertEquals(listOf(15000.0, 5000.0, 25000.0), resolved.components.map { it.unitPrice })
            // The quantities are the lines' own (1, 2, 1), not multiplied by the unit conversion.
            assertEquals(listOf(1.0, 2.0, 1.0), resolved.components.map { it.quantity })
            // how many whole bundles the stock makes: Kopi 20 / 1, Gula 30 / 2, Gula 30 / (1 × 5), Teh 30 / 1
            assertEquals(6.0, db.bundleDao().getBundleStock(1), 0.001)
        }
    }
}
