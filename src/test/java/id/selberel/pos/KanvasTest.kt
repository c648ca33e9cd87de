/*
 * Drives the van load (kanvas) screens of MainActivity end to end under Robolectric. Products,
 * loads and sales are seeded with raw SQL through the Room database's writable helper, and the
 * stored rows are checked afterwards. The database rule wraps the activity rule, and the activity
 * rule runs composition effects through MainThreadEffects. The tap and type helpers wait for a
 * control to appear before acting and for idle after it, so steps can follow one another without
 * fixed sleeps.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StockLoadViewModel

/** A van load (kanvas) loaded, sold from and settled: sold, returned, waste and the missing rest. */
@RunWith(RobolectricTestRunner::class)
class KanvasTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before the activity starts and finished
     * after the activity rule is done.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    /**
     * The activity rule's effect context is MainThreadEffects, so effects that a Room query
     * resumes go on in the main thread, as in the app.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    // a control may wait on its own load (settling's button on the load's status, read apart from its items)
    private fun tap(text: String) {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Only the first enabled clickable match is tapped; the wait above has already made sure
        // at least one exists.
        rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled())[0].performClick()
        // Waiting for idle lets the tap's effects, such as saving or navigating, settle before the
        // next step looks at the screen.
        rule.waitForIdle()
    }

    private fun type(label: String, value: String) {
        // The label is matched as a substring, since a text field's semantics text holds its label
        // along with its value.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // This replaces the text rather than adding to it, so typing 12 over a refused 25 leaves
        // 12 and not 2512.
        rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0].performTextReplacement(value)
        rule.waitForIdle()
    }

    /**
     * Inserts a product row by raw SQL under the given id, bypassing the DAOs. The row has minimum
     * stock 0, unit pcs, is active and stock tracked, takes whole quantities only, has no variants
     * or serial numbers, and its timestamps are 0.
     */
    private fun product(id: Int, name: String, price: Int, cost: Int, stock: Int) = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
        "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
        arrayOf<Any?>(id, name, price, cost, stock),
    )

    @Test fun aLoadSoldFromAndSettledReturnsStockAndKeepsTheMissingValue() {
        product(1, "Teh Botol", 5000, 3000, 20)
        product(2, "Roti Coklat", 8000, 6000, 10)
        // Logs in as Budi with the OWNER role before any screen reads the session.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // NavController calls must be made on the main thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.navController.navigate("kanvas_form") }

        // 25 is more than Teh Botol's stock of 20, so saving is refused, the message shows the
        // stock, and nothing is loaded.
        type("Jumlah Teh Botol", "25")
        tap("Simpan Muatan")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Stok Teh Botol tidak cukup (20)")).fetchSemanticsNodes().isNotEmpty() }
        type("Jumlah Teh Botol", "12")
        type("Jumlah Roti Coklat", "5")
        // 12 of 20 Teh Botol and 5 of 10 Roti Coklat fit, so the load is saved; the stock history
        // below shows Teh Botol 20>8 and Roti Coklat 10>5.
        tap("Simpan Muatan")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Nilai Muatan")).fetchSemanticsNodes().isNotEmpty() }

        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // A paid SALE of 40,000, tied to the load by stockLoadId 1, is inserted directly, so it
        // changes no product stock; its one item is 8 Teh Botol at 5,000.
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, stockLoadId, updatedAt) VALUES (500, 40000, 1, 40000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 0, 1, 0)")
        sql.execSQL("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (500, 1, 'Teh Botol', 5000, 3000, 8, 40000, 0, 0, 5000, 0, 0, 0, 0)")
        rule.runOnUiThread { rule.activity.navController.navigate("kanvas_settle/1") }
        // The settle screen counts the 8 sold in that transaction against the 12 loaded.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Teh Botol: muat 12, terjual 8")).fetchSemanticsNodes().isNotEmpty() }
        // Teh Botol works out as 12 loaded - 8 sold - 2 returned - 1 waste = 1 missing, valued at
        // the purchase price 3,000 and not the selling price 5,000. Roti Coklat's return is left
        // as shown; the final diff of 3,000 and its Setoran of 5 show that all 5 count as
        // returned.
        type("Kembali Teh Botol", "2")
        type("Waste Teh Botol", "1")
        // At least two nodes must show Rp 3.000 before settling, so the missing value has been
        // worked out on screen first.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Rp 3.000", substring = true)).fetchSemanticsNodes().size >= 2 }
        // The settle button asks for confirmation before anything is written.
        tap("Selesaikan Muatan")
        tap("Ya, Selesaikan")
        // Settling ends on the load's detail route, which shows the load as deposited.
        rule.waitUntil(15_000) { rule.activity.navController.currentBackStackEntry?.destination?.route == "kanvas_detail/{loadId}" &&
            rule.onAllNodes(hasText("Sudah disetor")).fetchSemanticsNodes().isNotEmpty() }

        // The sold value is 8 × 5,000 = 40,000 and the diff is 1 × 3,000 = 3,000.
        sql.query("SELECT status, totalSoldValue, totalDiffValue FROM stock_loads WHERE id = 1").use {
            it.moveToFirst()
            assertEquals("SETTLED", it.getString(0))
            assertEquals(40000.0, it.getDouble(1), 0.0)
            assertEquals(3000.0, it.getDouble(2), 0.0)
        }
        // Teh Botol: 20 - 12 + 2 returned = 10, with the waste and the missing one not coming
        // back. Roti Coklat: 10 - 5 + 5 = 10. The inserted sale changed no stock.
        sql.query("SELECT stock FROM products ORDER BY id").use {
            it.moveToFirst(); assertEquals(10.0, it.getDouble(0), 0.0)
            it.moveToNext(); assertEquals(10.0, it.getDouble(0), 0.0)
        }
        // the load and the return are in the stock history (product, change, stock before > after, note)
        val moves = sql.query("SELECT productId || ' ' || CAST(quantityAdded AS INTEGER) || ' ' || CAST(previousStock AS INTEGER) || '>' || " +
            "CAST(newStock AS INTEGER) || ' ' || notes FROM stock_history ORDER BY id").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Only loading and returning write history, each line noted with the load number KNV-0001;
        // waste and the missing quantity leave no line.
        assertEquals(listOf("2 -5 10>5 Muat Barang KNV-0001", "1 -12 20>8 Muat Barang KNV-0001", "2 5 5>10 Setoran KNV-0001",
            "1 2 8>10 Setoran KNV-0001"), moves)
    }

    /**
     * Seeds an ON_ROUTE load of 3 Teh Botol and a sale of 5 against it, more than was loaded,
     * without opening any screen.
     */
    @Test fun theRemainingQuantityIsLoadedMinusSoldAndIsNotClamped() {
        product(1, "Teh Botol", 5000, 3000, 20)
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO stock_loads (id, loadNumber, salesUserId, status, loadedAt, totalLoadValue, totalSoldValue, totalDiffValue, createdAt, updatedAt) VALUES (1, 'KNV-0001', 1, 'ON_ROUTE', 0, 15000, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO stock_load_items (loadId, productId, productName, qtyLoaded, qtyReturned, qtyWaste, qtySoldSnapshot, qtyDiff, price, purchasePrice, createdAt, updatedAt) VALUES (1, 1, 'Teh Botol', 3, 0, 0, 0, 0, 5000, 3000, 0, 0)")
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, stockLoadId, updatedAt) VALUES (500, 25000, 1, 25000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 0, 1, 0)")
        sql.execSQL("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (500, 1, 'Teh Botol', 5000, 3000, 5, 25000, 0, 0, 5000, 0, 0, 0, 0)")
        // computeRemainingQuantities is a suspend call, run here with runBlocking on the test
        // thread.
        val remaining = runBlocking { StockLoadViewModel(rule.activity.application).computeRemainingQuantities(1) }
        // 3 loaded - 5 sold = -2 is kept negative rather than raised to 0; the result is keyed by
        // the pair (product id 1, null).
        assertEquals(mapOf(Pair(1L, null as Long?) to -2.0), remaining)
    }

    /**
     * An ON_ROUTE load with no sale and no settlement, opened at its detail route.
     */
    @Test fun aLoadOnTheRoadIsCancelledFromItsDetail() {
        product(1, "Teh Botol", 5000, 3000, 20)
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO stock_loads (id, loadNumber, salesUserId, status, loadedAt, totalLoadValue, totalSoldValue, totalDiffValue, createdAt, updatedAt) VALUES (1, 'KNV-0001', 1, 'ON_ROUTE', 0, 15000, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO stock_load_items (loadId, productId, productName, qtyLoaded, qtyReturned, qtyWaste, qtySoldSnapshot, qtyDiff, price, purchasePrice, createdAt, updatedAt) VALUES (1, 1, 'Teh Botol', 3, 0, 0, 0, 0, 5000, 3000, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kanvas_detail/1") }
        tap("Batalkan Muatan")
        // The wait needs both the cancellation message and no node reading Setoran, which shows
        // the settle action is gone.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Muatan KNV-0001 dibatalkan")).fetchSemanticsNodes().isNotEmpty() &&
            rule.onAllNodes(hasText("Setoran")).fetchSemanticsNodes().isEmpty() }
        sql.query("SELECT status FROM stock_loads WHERE id = 1").use { it.moveToFirst(); assertEquals("CANCELLED", it.getString(0)) }
        // the detail shows the load cancelled, without settlement figures
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Dibatalkan")).fetchSemanticsNodes().isNotEmpty() }
        // No settlement figures remain: no deposited label and no text containing Selisih.
        assertEquals(0, rule.onAllNodes(hasText("Sudah disetor") or hasText("Selisih", substring = true)).fetchSemanticsNodes().size)
    }
}
