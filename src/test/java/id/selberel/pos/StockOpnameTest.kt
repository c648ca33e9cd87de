/*
 * Exercises stock opname (a physical stock count). Each test either walks the screens or calls
 * StockOpnameService and StockOpnameApplier directly. startSession saves an owner session, opens
 * the setup route, names the session, runs an optional scope step and starts counting. count and
 * countWithUnit then open a product's card, type the physical amount and save it. The tests check
 * the progress text, the refusal of invalid counts, what approval writes to product stock, history
 * and the stored opname, and that a cancelled draft leaves stock as it was.
 */
package id.selberel.pos

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StockOpnameApplier
import unnamed.StockOpnameService
import unnamed.getById

/** A stock opname set up, two products counted (one differs), approved: the difference is applied. */
@RunWith(RobolectricTestRunner::class)
class StockOpnameTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())
    /**
     * The application context is used by the tests that build StockOpnameService without going
     * through the UI.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The match is by substring, because progress and detail texts carry more around the awaited
     * words.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun count(name: String, physical: String) {
        // The card may appear only after the session's products load, so the tap waits for the
        // name first.
        waitFor(name)
        // the second product's card stands half under the approval notice: the tap goes where it shows whole
        rule.onNodeWithText(name).performScrollTo()
        rule.onNodeWithText(name).performClick()
        waitFor("Jumlah Fisik")
        // The physical amount field is found by its label, and its content is replaced rather than
        // appended to.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Fisik")).performTextReplacement(physical)
        rule.onNodeWithText("Simpan").performClick()
        rule.waitForIdle()
    }

    /** A product counted in pieces and its one wholesale unit, saved once "Total fisik" shows [total]. */
    private fun countWithUnit(name: String, pieces: String, units: String, total: String) {
        // The card's dialog is known to be open once the wholesale-unit section heading shows.
        waitFor(name)
        rule.onNodeWithText(name).performClick()
        waitFor("SATUAN GROSIR")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Fisik")).performTextReplacement(pieces)
        // The wholesale-unit field is found by the "0" it holds before anything is typed, so this
        // must run before any other field shows a bare "0".
        rule.onNode(hasSetTextAction() and hasText("0")).performTextReplacement(units)
        // The save happens only once the computed total reflects both typed parts.
        waitFor(total)
        rule.onNodeWithText("Simpan").performClick()
        rule.waitForIdle()
    }

    /** stock_opname_setup: the session named, [scope] chosen, "Mulai Hitung". */
    private fun startSession(name: String, scope: () -> Unit = {}) {
        // The session must exist before navigating, since the owner user and role are stored here.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("stock_opname_setup") }
        waitFor("Nama Sesi")
        rule.onNode(hasSetTextAction() and hasText("Nama Sesi")).performTextReplacement(name)
        // The scope runs after the name is entered and before counting starts, so setup choices
        // such as a category are part of the new session.
        scope()
        rule.onNodeWithText("Mulai Hitung").performClick()
    }

    @Test fun countTwoProductsAndApproveAppliesTheDifference() {
        val dao = SelberelDatabase.getInstance(rule.activity).productDao()
        // Each insert returns the new row id, and the pair keeps both ids for the assertions after
        // approval.
        val (kopi, teh) = runBlocking {
            dao.insert(Product(name = "Kopi Susu", sellingPrice = 10000.0, purchasePrice = 6000.0, stock = 50.0)) to
                dao.insert(Product(name = "Teh Manis", sellingPrice = 8000.0, purchasePrice = 4000.0, stock = 30.0))
        }
        startSession("Opname Akhir Bulan")
        count("Kopi Susu", "50")
        // The progress counts the saved items against the session's two products.
        waitFor("1/2 produk")
        count("Teh Manis", "27")
        waitFor("2/2 produk")
        rule.onNodeWithText("Setujui & Terapkan").performClick()
        waitFor("Detail Opname")
        // Teh Manis was 30 in the system and 27 when counted, so its detail line shows both
        // figures.
        waitFor("Sistem 30 · Fisik 27")
        // The difference is written with a typographic minus sign, so an ASCII hyphen would not
        // match.
        assertTrue(rule.onAllNodes(hasText("−3")).fetchSemanticsNodes().isNotEmpty())
        runBlocking {
            // Kopi Susu was counted at its system stock of 50, so approval leaves it at 50.
            assertEquals(50.0, dao.getProductById(kopi)!!.stock, 0.0)
            assertEquals(27.0, dao.getProductById(teh)!!.stock, 0.0)
            // Approval records the −3 change in the product's stock history, ending at 27.
            assertTrue(dao.getStockHistory(teh).any { it.quantityChange == -3.0 && it.stockAfter == 27.0 })
        }
    }

    /**
     * The first commit's setup pieces and count entry: "Filter Kategori" (InventoryContentLambda case 7) scopes the session to
     * a category; ProductBatchContent kind 1 counts loose pieces plus wholesale units ("Total fisik" = 16 + 2 × 40).
     */
    @Test fun aCategorySessionCountsWholesaleUnitsIntoThePhysicalTotal() {
        val db = SelberelDatabase.getInstance(rule.activity)
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO categories (id, name, type, createdAt, updatedAt) VALUES (1, 'Makanan', 'product', 0, 0)")
        // The product gets category 1, so the category-scoped session includes it.
        val mie = runBlocking { db.productDao().insert(Product(name = "Mie Instan", purchasePrice = 2500.0, stock = 100.0, categoryId = 1)) }
        // One 'dus' stands for 40 base pieces of this product. This conversion rate is what the
        // count multiplies the wholesale units by.
        sql.execSQL("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES ($mie, 'dus', 40, 0, 1, 1, 0, 0, 0)")
        startSession("Opname Makanan") {
            rule.onNodeWithText("Per Kategori").performClick()
            waitFor("Filter Kategori")
            rule.waitUntil(20_000) { rule.onAllNodes(hasText("Makanan")).fetchSemanticsNodes().isNotEmpty() }   // the categories' own load
            rule.onNodeWithText("Makanan").performClick()
        }
        // 16 loose pieces + 2 units × 40 = 96 pcs, which is the total awaited before saving.
        countWithUnit("Mie Instan", "16", "2", "96 pcs")
        waitFor("1/1 produk")
        // The join links the session to its item, so one query reads both the category the session
        // was scoped to and the physical count stored.
        val counted = sql.query("SELECT o.categoryId, i.physicalCount FROM stock_opnames o JOIN stock_opname_items i ON i.opnameId = o.id").use {
            it.moveToFirst(); it.getLong(0) to it.getDouble(1)
        }
        // The session was stored with category 1, and the item was stored with the combined count
        // of 96.
        assertEquals(1L to 96.0, counted)
    }

    /**
     * Each typed part of a count (the pieces, each wholesale unit) must be a number of 0 or more, or the count is
     * refused with "Jumlah fisik tidak valid"; a search shows fewer products, and the progress still counts the session's.
     */
    @Test fun aCountWithAPartNotANumberOrNegativeIsRefusedAndASearchKeepsTheSessionsProgress() {
        val db = SelberelDatabase.getInstance(rule.activity)
        val sql = db.openHelper.writableDatabase
        runBlocking {
            db.productDao().insert(Product(name = "Kopi Susu", purchasePrice = 6000.0, stock = 50.0))
            db.productDao().insert(Product(name = "Teh Manis", purchasePrice = 4000.0, stock = 30.0))
        }
        // productId 2 relies on Teh Manis being the second insert into an empty table. One 'dus'
        // here is 24 pieces.
        sql.execSQL("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (2, 'dus', 24, 0, 1, 1, 0, 0, 0)")
        startSession("Opname Juni")
        // "abc" is not a number, so saving must be refused with the invalid-count message.
        count("Kopi Susu", "abc")
        waitFor("Jumlah fisik tidak valid")
        // The dialog is closed without saving, so the next card can be opened.
        rule.onNodeWithText("Batal").performClick()
        // The shown total is −5 + 1 × 24 = 19 pcs. The count is still refused, because the pieces
        // part is negative.
        countWithUnit("Teh Manis", "-5", "1", "19 pcs")
        rule.onNodeWithText("Batal").performClick()
        // Neither refused count was stored as an opname item.
        assertEquals(0, sql.query("SELECT COUNT(*) FROM stock_opname_items").use { it.moveToFirst(); it.getInt(0) })
        rule.onNode(hasSetTextAction() and hasText("Ketik barcode / nama produk")).performTextReplacement("Teh")
        // The search for "Teh" hides Kopi Susu, and the wait is for that node to be gone.
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Kopi Susu", substring = true)).fetchSemanticsNodes().isEmpty() }
        // Progress still counts both of the session's products, not only the one shown by the
        // search.
        rule.onNodeWithText("0/2 produk · 0%").assertExists()
    }

    @Test fun approvalAppliesEachDifferenceToTheCurrentStockOnceAndOnlyForADraft() = runBlocking {
        val service = StockOpnameService(app)
        val products = SelberelDatabase.getInstance(app).productDao()
        val kopi = products.insert(Product(name = "Kopi Susu", purchasePrice = 6000.0, stock = 50.0))
        val teh = products.insert(Product(name = "Teh Manis", purchasePrice = 4000.0, stock = 30.0))
        val id = service.createStockOpname("Opname", "ALL", null, null, null, false, true, 0, null, "device")
        // Kopi Susu is counted at 48 against a system stock of 50, so its difference is −2.
        service.saveCount(id, products.getProductById(kopi)!!, 48.0)
        // Teh Manis is counted at its system stock of 30, so its difference is 0.
        service.saveCount(id, products.getProductById(teh)!!, 30.0)
        // a sale after the count: the difference (48 - 50 = -2) goes on the stock as it is at approval
        products.updateStock(kopi, 45.0)

        val approved = StockOpnameApplier(service.repository, id).invoke()

        // The difference is added to the stock as it stands at approval: 45 + (−2) = 43, not the
        // 48 that was counted.
        assertEquals(43.0, products.getProductById(kopi)!!.stock, 0.0)
        // A zero difference leaves Teh Manis at 30.
        assertEquals(30.0, products.getProductById(teh)!!.stock, 0.0)
        val stored = service.repository.dao.getById(id)!!
        assertEquals("COMPLETED", stored.status)
        // No item was counted above its system stock.
        assertEquals(0.0, stored.plusQty, 0.0)
        // The minus quantity is 2, from Kopi Susu only.
        assertEquals(2.0, stored.minusQty, 0.0)
        // The value is the difference times the purchase price: −2 × 6000 = −12000.
        assertEquals(-12000.0, stored.diffValue, 0.0)
        // Only the item with a non-zero difference counts as adjusted.
        assertEquals(1, stored.adjustedCount)
        // The returned opname carries the same totals that were stored.
        assertEquals(stored.minusQty, approved.minusQty, 0.0)
        // Each loaded item keeps the difference applied to it, −2 for Kopi Susu and 0 for Teh
        // Manis, in that order.
        assertEquals(listOf(-2.0, 0.0), service.repository.load(id).map { it.appliedDiff })
        // approving again is refused before any stock changes
        val again = runCatching { StockOpnameApplier(service.repository, id).invoke() }.exceptionOrNull()
        // The refusal message names the session's current status.
        assertEquals("Sesi sudah COMPLETED", again?.message)
        // Stock is still 43, so the second approval changed nothing before it failed.
        assertEquals(43.0, products.getProductById(kopi)!!.stock, 0.0)
    }

    /** The approval's notice on the count, and a draft cancelled behind "Batalkan Sesi" (list: DIBATALKAN, stock untouched). */
    @Test fun aDraftCancelledBehindItsConfirmationIsListedAsCancelled() {
        val dao = SelberelDatabase.getInstance(rule.activity).productDao()
        val kopi = runBlocking { dao.insert(Product(name = "Kopi Susu", sellingPrice = 10000.0, purchasePrice = 6000.0, stock = 50.0)) }
        startSession("Opname Batal")
        count("Kopi Susu", "40")
        waitFor("1/1 produk")
        // This notice on the count screen shows that the session can be approved.
        waitFor("Menyetujui opname akan membuat penyesuaian stok otomatis untuk tiap selisih")
        rule.onNodeWithText("Batalkan Sesi").performClick()
        // Pressing the button shows a second node with the same text for confirmation, so the wait
        // is for exactly two nodes.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Batalkan Sesi")).fetchSemanticsNodes().size == 2 }
        // The second of the two matching nodes is tapped to confirm the cancellation.
        rule.onAllNodes(hasText("Batalkan Sesi"))[1].performClick()
        waitFor("DIBATALKAN")
        runBlocking {
            // The session is the first opname in a fresh database, so its id is 1.
            assertEquals("CANCELLED", StockOpnameService(app).repository.dao.getById(1L)!!.status)
            assertEquals(50.0, dao.getProductById(kopi)!!.stock, 0.0)
        }
    }
}
