/*
 * Seeds a product with a pcs unit and a pak unit and three tiers, then calls fetchUnitPrice
 * directly, without any screen, for quantities around the tier bounds and for the larger unit.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppDependencies
import unnamed.PriceCalculator2
import unnamed.fetchUnitPrice

/** The tier price choice of the cashier's KasirScreenKt.fetchUnitPrice: the tier of that quantity, by base units. */
@RunWith(RobolectricTestRunner::class)
class PriceTierRulesTest {
    /**
     * Only the database rule is used; there is no activity, so the application context serves the
     * database and the helpers.
     */
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun theTierOfTheQuantityGivesTheUnitPrice() = runBlocking {
        val db = SelberelDatabase.getInstance(app).openHelper.writableDatabase
        db.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Mie', 10000, 6000, 100, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // pcs is the base unit, and a pak holds 5 pcs.
        db.execSQL("INSERT INTO product_units (id, productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (1, 1, 'pcs', 1, 1, 10000, 1, 1, 0, 0, 0), (2, 1, 'pak', 5, 0, 50000, 1, 1, 1, 0, 0)")
        // 1 to 9 at 10.000, 10 and up at 9.000 with no maxQty, and an inactive 50+ tier at 7.000.
        db.execSQL("INSERT INTO price_tiers (productId, variantId, qty, maxQty, price, isActive, createdAt, updatedAt, isBundle) VALUES (1, NULL, 1, 9, 10000, 1, 0, 0, 0), (1, NULL, 10, NULL, 9000, 1, 0, 0, 0), (1, NULL, 50, NULL, 7000, 0, 0, 0, 0)")
        val deps = AppDependencies(app)
        val calc = PriceCalculator2(app)
        // 9 falls in the first tier.
        assertEquals(10000.0, fetchUnitPrice(false, deps, calc, 1L, 9.0)!!, 0.0)
        // 10 is the lower bound of the second tier, so the bound counts as inside it.
        assertEquals(9000.0, fetchUnitPrice(false, deps, calc, 1L, 10.0)!!, 0.0)
        assertEquals(9000.0, fetchUnitPrice(false, deps, calc, 1L, 60.0)!!, 0.0)   // an inactive tier does not apply
        assertEquals(45000.0, fetchUnitPrice(false, deps, calc, 2L, 2.0)!!, 0.0)   // 2 pak = 10 pcs: 9000 a pcs, 5 pcs a pak
        assertNull(fetchUnitPrice(false, deps, calc, 1L, 0.5))                     // under the first tier
    }
}
