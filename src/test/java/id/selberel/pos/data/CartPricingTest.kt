/*
 * Checks the cashier's price rules directly on the Room database, without the UI. It covers cost
 * averaged over the FIFO batches a quantity draws on, which bulk discount applies to a product and
 * unit, and whether a plain line gets its quantity tier price. Rows are inserted through the DAOs
 * or by raw SQL. The database is closed after each test.
 */
package id.selberel.pos.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BulkDiscountApplier
import id.selberel.pos.util.BundleCheckout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.mutableStateOf
import id.selberel.pos.data.entity.ProductUnit
import unnamed.AppDependencies
import unnamed.CartPriceLoader
import unnamed.PriceCalculator2
import unnamed.ProductUnitRepository
import unnamed.applyWholesalePrice
import unnamed.cartLine
import unnamed.copy
import unnamed.insert

/** The cashier's price rules on the database: FIFO batch cost (CartPriceLoader), bulk discount matching (BulkDiscountApplier) and a plain line's quantity price (applyWholesalePrice). */
@RunWith(RobolectricTestRunner::class)
class CartPricingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use calls getInstance again and picks up the instance current after
     * closeAppDatabase.
     */
    private val db get() = SelberelDatabase.getInstance(app)

    @After fun close() = closeAppDatabase()

    @Test fun costIsWeightedOverTheBatchesTheQuantityTakes() = runBlocking {
        val products = db.productDao()
        // Stock 7 equals the two batches below, 3 + 4.
        val beras = products.getProductById(products.insert(Product(name = "Beras", purchasePrice = 900.0, stock = 7.0)))!!
        // Not stock tracked, so it gets no batches and is priced at its own purchasePrice.
        val jasa = products.getProductById(products.insert(Product(name = "Jasa", purchasePrice = 500.0, isStockTracked = false)))!!
        db.productBatchDao().insert(ProductBatch(productId = beras.id, quantity = 3.0, purchasePrice = 1000.0, receivedDate = 1))
        db.productBatchDao().insert(ProductBatch(productId = beras.id, quantity = 4.0, purchasePrice = 1200.0, receivedDate = 2))
        // 5 of Beras take all 3 of the older batch (receivedDate 1) and 2 of the newer one.
        val cart = BundleCheckout.Expanded(listOf(cartLine(beras, 5.0), cartLine(jasa, 1.0)))

        // Results are keyed by "product_" followed by the product id.
        val fifo = CartPriceLoader(app, cart, "fifo", false).load()
        assertEquals(1080.0, fifo["product_${beras.id}"]!!, 1e-9)  // (3 x 1000 + 2 x 1200) / 5
        assertEquals(500.0, fifo["product_${jasa.id}"]!!, 0.0)     // untracked: its own cost
        // another method keeps the product's cost while it has one
        assertEquals(900.0, CartPriceLoader(app, cart, "average", false).load()["product_${beras.id}"]!!, 0.0)
    }

    @Test fun theMostSpecificActiveLinkGivesTheDiscount() = runBlocking {
        val sql = db.openHelper.writableDatabase
        // Discount 3 is inactive (isActive 0).
        sql.execSQL("INSERT INTO bulk_discounts (id, name, discountType, discountValue, isActive, createdAt, updatedAt) VALUES (1, 'Semua', 'PERCENT', 10, 1, 0, 0), (2, 'Dus', 'PER_ITEM', 2000, 1, 0, 0), (3, 'Lama', 'AMOUNT', 99, 0, 0, 0)")
        // Product 7 links to discount 1 for any unit and to discount 2 only for unit 70; product 8
        // links only to the inactive discount 3.
        sql.execSQL("INSERT INTO bulk_discount_products (bulkDiscountId, productId, variantId, productUnitId, createdAt, updatedAt) VALUES (1, 7, NULL, NULL, 0, 0), (2, 7, NULL, 70, 0, 0), (3, 8, NULL, NULL, 0, 0)")
        val applier = BulkDiscountApplier(db.bulkDiscountDao())

        // With no unit, only link 1 fits: 10 percent of 10000 × 3 = 30000 gives 3000.
        assertEquals(BulkDiscountApplier.Result("PERCENT", 10.0, 3000.0), applier.find(7, null, null, 10_000.0, 3.0))
        // With unit 70, the more specific link 2 wins over link 1: 2000 per item × 2 = 4000.
        assertEquals(BulkDiscountApplier.Result("PER_ITEM", 2000.0, 4000.0), applier.find(7, null, 70, 50_000.0, 2.0))
        assertNull(applier.find(8, null, null, 10_000.0, 1.0))   // inactive discount
        assertNull(applier.find(9, null, null, 10_000.0, 1.0))   // no link

        // a line with a discount of its own keeps it; the others get theirs
        val plain = cartLine(Product(id = 7, name = "Teh", sellingPrice = 5_000.0), 2.0)
        // A line carrying its own AMOUNT discount of 1000.
        val own = CartItem(plain.product, 1.0, null, null, null, false, null, false, false, null, null, 1, false, null,
            "AMOUNT", 1000.0, 1000.0, emptyList(), emptyList(), "", null, null, null, null, null, null, null)
        val applied = applier.apply(listOf(plain, own))
        // 2 × 5000 = 10000, less 10 percent from link 1, gives 9000.
        assertEquals(9_000.0, applied[0].netTotal, 0.0)
        // The line with its own discount comes back equal, untouched.
        assertEquals(own, applied[1])
    }

    @Test fun aPlainLineTakesItsBaseUnitsQuantityPrice() = runBlocking {
        val sql = db.openHelper.writableDatabase
        val product = db.productDao().let { it.getProductById(it.insert(Product(name = "Teh", sellingPrice = 5_000.0, stock = 100.0)))!! }
        // The base unit pcs has conversion rate 1.
        sql.execSQL("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (${product.id}, 'pcs', 1, 1, 1, 1, 0, 0, 0)")
        // A tier: from 10 pieces, the price is 4000 each.
        sql.execSQL("INSERT INTO price_tiers (productId, qty, price, isActive, createdAt, updatedAt, isBundle) VALUES (${product.id}, 10, 4000, 1, 0, 0, 0)")
        // Two lines of the same product: 12 in the base unit, and 1 dus that counts as 40.
        val cart = mutableStateOf(listOf(cartLine(product, 12.0), cartLine(product, 1.0, unit = ProductUnit(productId = product.id, unitName = "dus", conversionRate = 40.0))))
        // Runs the quantity-price rule for product.id over the cart state, which it updates in
        // place.
        val apply: suspend () -> Unit = { applyWholesalePrice(false, AppDependencies(app), ProductUnitRepository(app), PriceCalculator2(app), cart, product.id) }

        apply()
        assertEquals(48_000.0, cart.value[0].netTotal, 0.0)   // 12 at the tier's 4000
        assertEquals(false, cart.value[1].isUsingTieredPrice) // a unit line keeps its own price
        // Drops the first line to 2, below the tier's 10.
        cart.value = listOf(cart.value[0].copy(quantity = 2.0), cart.value[1])
        apply()
        assertEquals(10_000.0, cart.value[0].netTotal, 0.0)   // below the tier: back to 5000
    }
}
