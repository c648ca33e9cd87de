/*
 * Robolectric test that PaymentStockReducer, run on a fresh database, lowers stock only for
 * products whose isStockTracked is true, and writes one stock history row per product lowered.
 * Both products start at 10 and each sells 3. The sold map and the expanded cart carry the same
 * lines. After reduce, Kopi is 7, Jasa stays 10, and the only history row runs from 10 to 7.
 */
package id.selberel.pos.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.BundleCheckout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PaymentStockReducer
import unnamed.ProductRepository
import unnamed.StockBatchViewModel
import unnamed.cartLine

/** A sale takes stock off tracked products only, with one stock history row per product reduced. */
@RunWith(RobolectricTestRunner::class)
class SaleStockTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After fun close() = closeAppDatabase()

    @Test fun saleReducesTrackedStockOnly() = runBlocking {
        val db = SelberelDatabase.getInstance(app)
        val products = db.productDao()
        val kopi = products.getProductById(products.insert(Product(name = "Kopi", stock = 10.0)))!!
        val jasa = products.getProductById(products.insert(Product(name = "Jasa", stock = 10.0, isStockTracked = false)))!!
        // linkedMapOf keeps insertion order, so the untracked product is passed alongside the
        // tracked one and must be skipped.
        val sold = linkedMapOf(kopi.id to 3.0, jasa.id to 3.0)
        val cart = BundleCheckout.Expanded(listOf(cartLine(kopi, 3.0), cartLine(jasa, 3.0)))

        PaymentStockReducer(app, sold, cart, StockBatchViewModel(app), 0L, ProductRepository(db), "Penjualan TRX-1").reduce()

        assertEquals(7.0, products.getProductById(kopi.id)!!.stock, 0.0)
        // The untracked product keeps its 10 although 3 of it were sold.
        assertEquals(10.0, products.getProductById(jasa.id)!!.stock, 0.0)
        val history = db.stockHistoryDao().getAll()
        assertEquals(listOf(Triple(kopi.id, 10.0, 7.0)), history.map { Triple(it.productId, it.previousStock, it.newStock) })
    }
}
