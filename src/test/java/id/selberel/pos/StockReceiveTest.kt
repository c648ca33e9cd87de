/*
 * Covers receiving stock into batches, both on the screens and through StockBatchViewModel's
 * repository. The tests seed products and variants with raw SQL and open routes with go. They fill
 * the form through type and tap, and they read results with number, a one-value SQL query. The
 * first test also checks that a zero quantity is refused, that a dotted price is read as
 * thousands, and that the batch shows on the expiring list. The others check that a variant must
 * be chosen and which batches fall inside the expiry window.
 */
package id.selberel.pos

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProductBatchInsertCoroutine
import unnamed.StockBatchViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Receive stock (a batch with an expiry date), the product's batches, expiring products. */
@RunWith(RobolectricTestRunner::class)
class StockReceiveTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * A getter, so each use fetches the database instance for the current activity.
     */
    private val sql get() = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase

    /**
     * Each test waits until payment_methods holds at least three rows, so it starts only after
     * those rows exist.
     */
    @Before fun databaseReady() = rule.waitUntil(15_000) {
        sql.query("SELECT COUNT(*) FROM payment_methods").use { it.moveToFirst(); it.getInt(0) } >= 3
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // Only clickable nodes are matched, so a label that is plain text on the same screen is
        // skipped.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    private fun type(label: String, value: String) {
        waitFor(label)
        // The field is scrolled into view first, because form fields further down may be off
        // screen.
        rule.onAllNodes(hasSetTextAction() and hasText(label))[0].performScrollTo().performTextReplacement(value)
    }

    private fun go(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }

    private fun number(query: String): Double = sql.query(query).use { it.moveToFirst(); it.getDouble(0) }

    @Test fun receivingStockRaisesItMakesTheBatchWritesHistoryAndAnExpiringBatchIsListed() {
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Susu UHT', 8000, 6000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (2, 'Gula Pasir', 15000, 12000, 5, 0, 'kg', 1, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The date is ten days ahead in the form's dd/MM/yyyy format, which places the batch
        // within the expiring window checked later.
        val inTenDays = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(System.currentTimeMillis() + 10 * 86_400_000L))

        go("add_stock")
        tap("Susu UHT")
        // A quantity of 0 must be refused before anything is saved.
        type("Jumlah *", "0")
        tap("Simpan")
        waitFor("Jumlah harus lebih dari 0")
        type("Jumlah *", "24")
        type("Nomor Batch", "SU-001")
        type("Tanggal Expired", inTenDays)
        type("Supplier", "PT Susu Segar")
        tap("Simpan")
        // 10 pcs already in stock + 24 received = 34, held in one batch.
        waitFor("Stok 34 pcs · 1 batch")
        waitFor("SU-001")

        go("add_stock")
        tap("Gula Pasir")
        type("Jumlah *", "20")
        type("Harga Beli", "12.500")   // a thousands dot, as the price is written
        tap("Simpan")
        // 5 kg already in stock + 20 received = 25, again as a single batch.
        waitFor("Stok 25 kg · 1 batch")

        assertEquals(34.0, number("SELECT stock FROM products WHERE id = 1"), 0.0)
        assertEquals(24.0, number("SELECT quantity FROM product_batches WHERE productId = 1 AND batchNumber = 'SU-001' AND expiryDate IS NOT NULL"), 0.0)
        // Both receipts wrote a positive history row linked to its batch.
        assertEquals(2.0, number("SELECT COUNT(*) FROM stock_history WHERE quantityAdded > 0 AND batchId IS NOT NULL"), 0.0)
        assertEquals(25.0, number("SELECT newStock FROM stock_history WHERE productId = 2"), 0.0)
        // "12.500" was read as 12500, with the dot taken as a thousands separator.
        assertEquals(12500.0, number("SELECT purchasePrice FROM product_batches WHERE productId = 2"), 0.0)

        go("expiring_products")
        // SU-001 expires in ten days, so it is counted among the batches nearing expiry.
        waitFor("1 batch mendekati expired", substring = true)
        tap("SU-001")
        // The batch detail shows the supplier entered when the batch was received.
        waitFor("PT Susu Segar")
    }

    /** A product with variants: the first commit's variant card (InventoryContentLambda case 3) must pick one, and the batch and stock go to it. */
    @Test fun receivingAVariantNeedsOneChosenOnTheVariantCard() {
        // hasVariants is 1, so the form asks for a variant.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (2, 'Kaos', 50000, 30000, 6, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0)")
        for ((id, color) in listOf(1 to "Merah", 2 to "Biru")) {
            // Each of the two variants starts with 3 in stock, which makes the product's 6.
            sql.execSQL("INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES ($id, 2, 'Warna', '$color', 50000, 30000, 3, 1, 0, 0)")
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        go("add_stock_form/2")
        waitFor("Pilih Varian")
        type("Jumlah *", "5")
        tap("Simpan")
        // The message is awaited at two or more nodes, as it appears in more than one place after
        // the refused save.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Pilih varian terlebih dahulu")).fetchSemanticsNodes().size >= 2 }
        tap("Pilih varian...")
        tap("Biru")
        tap("Simpan")
        // 6 + 5 received = 11 for the product.
        waitFor("Stok 11 pcs · 1 batch")
        // Biru's own stock goes from 3 to 8.
        assertEquals(8.0, number("SELECT stock FROM product_variants WHERE id = 2"), 0.0)
        // The batch is tied to the chosen variant, Biru, whose id is 2.
        assertEquals(2.0, number("SELECT variantId FROM product_batches WHERE productId = 2"), 0.0)
    }

    /** The expiry window: a batch ProductBatchInsertCoroutine makes warns 30 days ahead; expired batches stay listed, later ones don't. */
    @Test fun expiringBatchesAreThoseWithinTheirAlertDaysOrPast() = runBlocking {
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Roti', 5000, 3000, 0, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        val viewModel = StockBatchViewModel(rule.activity.applicationContext as Application)
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        // The batches expire 2 days ago, in 29 days and in 31 days, around the 30-day alert
        // window.
        for ((code, days) in listOf("LEWAT" to -2L, "DEKAT" to 29L, "JAUH" to 31L)) {
            ProductBatchInsertCoroutine(viewModel.repository, 1L, 3000.0, 5000.0, now + days * day, code, "", "", {
                // The callback receives the new batch's id and sets that batch's quantity to 5.
                sql.execSQL("UPDATE product_batches SET quantity = 5 WHERE id = ?", arrayOf<Any>(it))
            }, { throw it }).run()
        }
        @Suppress("UNCHECKED_CAST")
        val expiring = (viewModel.repository.productBatchDao.observeExpiringBatches() as Flow<List<ProductBatch>>).first()
        // The expired batch and the one 29 days ahead are listed, in that order, and the one 31
        // days ahead is not.
        assertEquals(listOf("LEWAT", "DEKAT"), expiring.map { it.batchNumber })
    }
}
