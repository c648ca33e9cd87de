/*
 * Seeds one tracked product with 20 in stock and runs StockAdjustmentCoroutine three times as a
 * decrease, with no UI. Each run is built from freshly read product data and plain state boxes.
 * The test then checks the stock that is left and, row by row in insertion order, the signed
 * change, the stock before and after, and the note text.
 */
package id.selberel.pos

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdjustmentType
import unnamed.ErrorHandler
import unnamed.ProductOptionViewModel
import unnamed.ProductRepository
import unnamed.SnapshotStateBox
import unnamed.StockAdjustmentCoroutine
import unnamed.StockBatchViewModel
import unnamed.StockHistoryRepository
import unnamed.StockLossReason
import unnamed.b46
import unnamed.js2
import unnamed.q16

/**
 * The adjustment history rule of the first commit's StockAdjustmentCoroutine: a decrease writes the signed
 * change with the stock before and after, and "Penyesuaian Stok (reason)" with the note after it; for "Lainnya" a
 * note stands in the place of the reason and is not repeated.
 */
@RunWith(RobolectricTestRunner::class)
class StockAdjustmentRulesTest {
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Wraps a Compose mutableStateOf through SnapshotStateBox.wrap; the cast to q16<T> is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T): q16<T> = SnapshotStateBox.wrap(mutableStateOf(value)) as q16<T>

    private suspend fun decrease(scope: kotlinx.coroutines.CoroutineScope, quantity: Double, reason: StockLossReason, note: String) {
        val db = SelberelDatabase.getInstance(app)
        val repository = ProductRepository(db)
        // Read again on each call, so the stock and costPrice passed below are the ones left by
        // the previous decrease.
        val product = repository.getProductById(1)
        StockAdjustmentCoroutine(
            quantity, StockBatchViewModel(app), ProductOptionViewModel(app), b46(app), repository, StockHistoryRepository(app),
            ErrorHandler(), state(AdjustmentType.DECREASE), state(reason), state(note), state<Product?>(product),
            state<ProductVariant?>(null), false, app, DocumentNumberGenerator(app), product!!.stock, product.costPrice,
            SessionManager(app), state<Long?>(null), state<ProductBatch?>(null), state(true), state<ProductBatch?>(null),
        ).invoke(js2.of(scope))
    }

    @Test fun aDecreaseWritesTheSignedChangeAndTheReasonToTheHistory() = runBlocking {
        val db = SelberelDatabase.getInstance(app)
        db.openHelper.writableDatabase.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Teh Botol', 5000, 3000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")

        // 20 − 3 = 17, then 17 − 2 = 15, then 15 − 1 = 14, which the stock and history assertions
        // below follow.
        decrease(this, 3.0, StockLossReason.DAMAGED, "pecah")
        decrease(this, 2.0, StockLossReason.OTHER, "tumpah")
        // A blank note, so the expected text falls back to the reason's label, Lainnya.
        decrease(this, 1.0, StockLossReason.OTHER, " ")

        assertEquals(14.0, db.productDao().getProductById(1)!!.stock, 0.0)
        // Sorted by id, so the rows come in the order the decreases ran.
        val rows = db.stockHistoryDao().getAll().sortedBy { it.id }
        assertEquals(listOf(-3.0, -2.0, -1.0), rows.map { it.quantityAdded })
        assertEquals(listOf(20.0, 17.0, 15.0), rows.map { it.previousStock })
        assertEquals(listOf(17.0, 15.0, 14.0), rows.map { it.newStock })
        // DAMAGED shows its label with the note after a dash; OTHER with a note puts the note
        // inside the brackets; OTHER with a blank note keeps Lainnya.
        assertEquals(listOf("Penyesuaian Stok (Barang Rusak) - pecah", "Penyesuaian Stok (tumpah)", "Penyesuaian Stok (Lainnya)"),
            rows.map { it.notes })
    }
}
