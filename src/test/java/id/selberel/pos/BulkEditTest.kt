/*
 * Repository-level tests with no UI, each building a ProductRepository over the Robolectric
 * database. One checks that bulk edits of price, category, minimum stock and status reach only the
 * chosen product ids, and that a value with no digits is refused. Others check which products
 * count as loss-making or low on stock, and that the bulk price save writes each row's text to its
 * product, variant or unit. The last covers bundles sold below their components' cost and
 * low-stock variants. Writes go through repository and DAO calls or raw SQL, and reads go back
 * through the repository to check the stored values.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.ui.screens.product.BulkEditKind
import id.selberel.pos.ui.screens.product.applyBulkEdit
import id.selberel.pos.ui.screens.product.bulkNumber
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavigator
import unnamed.AsyncScope
import unnamed.ErrorDialogs
import unnamed.HeaderPriceRow
import unnamed.PosActionRunner
import unnamed.ProductPriceRow
import unnamed.ProductRepository
import unnamed.SnapshotStateBox
import unnamed.StateMap
import unnamed.UnitPriceRow
import unnamed.VariantPriceRow
import unnamed.b46
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/** The rules: a bulk edit changes exactly the chosen products; which products are loss-making and low on stock. */
@RunWith(RobolectricTestRunner::class)
class BulkEditTest {
    /**
     * Only the database rule is needed, since no activity is launched.
     */
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun bulkEditUpdatesOnlyTheChosenProductsAndNeedsAValue() = runBlocking {
        val repository = ProductRepository(SelberelDatabase.getInstance(app))
        // All four start at price 5000 and minimum 2; insert returns the new row id.
        val ids = listOf("Kopi", "Teh", "Gula", "Susu").map { repository.insert(Product(name = it, sellingPrice = 5000.0, minStock = 2.0)) }
        // The fourth product is left out, as the control that must keep its original values.
        val chosen = ids.take(3)
        // bulkNumber drops the currency sign and the thousands dots: "Rp 12.500" gives 12500.0.
        assertEquals(12500.0, bulkNumber("Rp 12.500"))
        // "Rp" carries no digits, and applyBulkEdit returns false for the value bulkNumber makes
        // of it.
        assertFalse(applyBulkEdit(repository, BulkEditKind.PRICE, chosen, bulkNumber("Rp"), null, true))
        applyBulkEdit(repository, BulkEditKind.PRICE, chosen, bulkNumber("Rp 12.500"), null, true)
        // The argument slots depend on the kind: PRICE and MIN_STOCK read the number, CATEGORY
        // reads the id (7), and STATUS reads the last boolean.
        applyBulkEdit(repository, BulkEditKind.CATEGORY, chosen, null, 7L, true)
        applyBulkEdit(repository, BulkEditKind.MIN_STOCK, chosen, 10.0, null, true)
        applyBulkEdit(repository, BulkEditKind.STATUS, chosen, null, null, false)
        // Every product is re-read from the database, the control included.
        val after = ids.map { repository.getProductById(it)!! }
        assertEquals(listOf(12500.0, 12500.0, 12500.0, 5000.0), after.map { it.sellingPrice })
        assertEquals(listOf(7L, 7L, 7L, null), after.map { it.categoryId })
        assertEquals(listOf(10.0, 10.0, 10.0, 2.0), after.map { it.minStock })
        // STATUS with false turns the three chosen products inactive; the fourth stays active.
        assertEquals(listOf(false, false, false, true), after.map { it.isActive })
    }

    @Test fun lossMakingSellsBelowCostAndLowStockIsAtOrUnderTheMinimum() = runBlocking {
        val repository = ProductRepository(SelberelDatabase.getInstance(app))
        // The cases are: Rugi sells 900 under its cost of 1000, and Impas has price equal to cost
        // with stock equal to its minimum of 2. Kurang has stock 1 under its minimum. Tanpa
        // Minimum has minimum 0 and stock 0. Nonaktif is inactive and both below cost and below
        // minimum.
        listOf(
            Product(name = "Rugi", sellingPrice = 900.0, purchasePrice = 1000.0, stock = 10.0, minStock = 2.0),
            Product(name = "Impas", sellingPrice = 1000.0, purchasePrice = 1000.0, stock = 2.0, minStock = 2.0),
            Product(name = "Kurang", sellingPrice = 1500.0, purchasePrice = 1000.0, stock = 1.0, minStock = 2.0),
            Product(name = "Tanpa Minimum", sellingPrice = 1500.0, purchasePrice = 1000.0, stock = 0.0, minStock = 0.0),
            Product(name = "Nonaktif", sellingPrice = 500.0, purchasePrice = 1000.0, stock = 0.0, minStock = 5.0, isActive = false),
        ).forEach { repository.insert(it) }
        // Only Rugi counts: an equal price is not a loss, and the inactive product is left out.
        assertEquals(listOf("Rugi"), repository.getLossMakingProducts().map { it.name })
        val low = repository.getLowStockProducts()
        // Stock at the minimum (Impas, 2 of 2) counts as low. A minimum of 0 with stock 0 does
        // not, and the inactive product is left out.
        assertEquals(listOf("Impas", "Kurang"), low.map { it.name })
    }

    @Test fun bulkPriceSaveWritesEachRowsDigitsToItsProductVariantOrUnit() = runBlocking {
        val repository = ProductRepository(SelberelDatabase.getInstance(app))
        // The repository exposes its database, whose DAOs add the variant and unit rows directly.
        val daos = repository.database
        val ids = listOf("Kopi", "Teh", "Gula").map { repository.insert(Product(name = it, sellingPrice = 5000.0)) }
        val (kopi, teh, gula) = ids.map { repository.getProductById(it)!! }
        // Kopi gets a variant at 5000 and a 12-piece "dus" unit at 50000. Teh gets a base "pcs"
        // unit at 5000.
        val variant = daos.productVariantDao.insert(ProductVariant(productId = kopi.id, variant1Type = "Ukuran", variant1Value = "L", price = 5000.0))
        val base = daos.productUnitDao.insert(ProductUnit(productId = teh.id, unitName = "pcs", isBaseUnit = true, sellingPrice = 5000.0))
        val box = daos.productUnitDao.insert(ProductUnit(productId = kopi.id, unitName = "dus", conversionRate = 12.0, sellingPrice = 50000.0))
        // The header row takes no input; the other five rows are the editable ones, keyed by
        // row.key.
        val rows = listOf(
            HeaderPriceRow("Kopi"), ProductPriceRow(kopi), VariantPriceRow(daos.productVariantDao.getById(variant)!!),
            UnitPriceRow(kopi.id, daos.productUnitDao.getById(box)!!), UnitPriceRow(teh.id, daos.productUnitDao.getById(base)!!), ProductPriceRow(gula),
        )
        val inputs = mutableStateMapOf<String, String>()
        // Pairs the texts with the five editable rows in order. Kopi gets "Rp 12.500", the variant
        // "7.000", the dus unit "Rp 140.000", and Teh's base unit "9000". Gula gets "harga", which
        // has no digits.
        listOf("Rp 12.500", "7.000", "Rp 140.000", "9000", "harga").zip(rows.drop(1)).forEach { (text, row) -> inputs[row.key] = text }
        // The saving flag starts false, and the runner is given it to track the save.
        val saving = SnapshotStateBox.wrap(mutableStateOf<Any?>(false))
        // invoke launches the save on this test's coroutine scope instead of running it inline.
        PosActionRunner(rows, AsyncScope.of(this), StateMap(inputs), saving, repository, AppNavigator(b46(app)), ErrorDialogs()).invoke()
        // the job runs as a child of this scope: join it
        kotlinx.coroutines.yield()
        // The yield lets the launched job start before the children are collected; joining them
        // waits for the writes to finish.
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }
        // Kopi takes 12500 from its own row. Teh takes 9000 from its base unit's row. Gula keeps
        // 5000 because "harga" parses to no number.
        assertEquals(listOf(12500.0, 9000.0, 5000.0), ids.map { repository.getProductById(it)!!.sellingPrice })
        assertEquals(7000.0, daos.productVariantDao.getById(variant)!!.price, 0.0)
        assertEquals(140000.0, daos.productUnitDao.getById(box)!!.sellingPrice!!, 0.0)
        // a base unit's price is its product's: the unit keeps it
        assertEquals(9000.0, daos.productUnitDao.getById(base)!!.sellingPrice!!, 0.0)
        // The flag is back to false once the save has finished.
        assertEquals(false, saving.value)
    }

    @Test fun aBundleBelowItsComponentsCostIsLossMakingAndALowVariantHasStockAboveZeroAtOrUnderItsMinimum() = runBlocking {
        val db = SelberelDatabase.getInstance(app)
        val repository = ProductRepository(db)
        // Kaos costs 30000 and sells for 50000; hasVariants marks it as a product with variants.
        val kaos = repository.insert(Product(name = "Kaos", sellingPrice = 50000.0, purchasePrice = 30000.0, hasVariants = true))
        val sql = db.openHelper.writableDatabase
        // The variant rows hold stock and minimum: Merah 2 of 4, Biru 4 of 4, Hijau 0 of 4, Putih
        // 9 of 4.
        listOf(arrayOf<Any>("Merah", 2.0, 4.0), arrayOf<Any>("Biru", 4.0, 4.0), arrayOf<Any>("Hijau", 0.0, 4.0), arrayOf<Any>("Putih", 9.0, 4.0)).forEach {
            sql.execSQL("INSERT INTO product_variants (productId, variant1Type, variant1Value, price, purchasePrice, stock, minStock, isActive, createdAt, updatedAt) VALUES (?, 'Warna', ?, 50000, 30000, ?, ?, 1, 0, 0)", arrayOf(kaos, *it))
        }
        // Each bundle holds 2 Kaos, and the bundle ids 1 and 2 follow insertion order into the
        // empty table.
        listOf(arrayOf<Any>("Paket Rugi", 50000.0), arrayOf<Any>("Paket Untung", 70000.0)).forEachIndexed { i, it ->
            sql.execSQL("INSERT INTO bundles (name, price, isActive, createdAt, updatedAt) VALUES (?, ?, 1, 0, 0)", it)
            sql.execSQL("INSERT INTO bundle_items (bundleId, productId, quantity, conversionRate, sortOrder, createdAt, updatedAt) VALUES (?, ?, 2, 1, 0, 0, 0)", arrayOf<Any>(i + 1, kaos))
        }
        // The components cost 2 × 30000 = 60000, so Paket Rugi at 50000 loses 10000, while Paket
        // Untung at 70000 does not appear.
        assertEquals(listOf("Paket Rugi" to 10000.0), repository.getBundlesSoldAtLoss().map { it.name to it.loss })
        // Merah and Biru have stock above zero and at or under 4. Hijau at 0 and Putih at 9 are
        // left out.
        assertEquals(listOf("Merah", "Biru"), repository.getLowStockVariants().map { it.variant1Value })
    }
}
