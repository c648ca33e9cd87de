/*
 * Covers refunds of a seeded sale. It refunds part of a line through the refund_confirmation
 * screen, refunds the rest of a line that already has a refund, and settles an exchange sale
 * against an earlier refund on payment_confirmation. It also calls transactionTotalsTask directly
 * for a bundle line. Each test writes products, sale 5 and its lines with raw SQL, then checks the
 * rows the refund wrote: the REFUND transaction and its lines, refundedQuantity on the sold lines,
 * stock, and stock_history. The database rule is outermost, so it wraps the whole activity
 * lifetime.
 */
package id.selberel.pos

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ObservedState
import unnamed.PaymentRepository
import unnamed.ProductRepository
import unnamed.ProductVariantRepository
import unnamed.SettingsStore
import unnamed.ShiftRepository
import unnamed.SnapshotStateBox
import unnamed.StockBatchViewModel
import unnamed.StockHistoryRepository
import unnamed.SyncListener
import unnamed.TaskScope
import unnamed.cartLine
import unnamed.transactionTotalsTask

/** Refunding part of a sale from refund_confirmation, and the refund quantities the first commit's task works out. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Shared prefix for transaction_items inserts. Each test appends one VALUES tuple whose 23
     * values follow this column order. Note that refundedQuantity is the 17th and bundleId and
     * isBundleComponent come next to last.
     */
    private val item = "INSERT INTO transaction_items (id, transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, isUsingTieredPrice, discountAmountPerUnit, isRedemptionItem, isFreePromoItem, itemDiscountType, itemDiscountValue, itemDiscountAmount, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, bundleId, isBundleComponent, updatedAt) VALUES "

    /**
     * Seeds Kopi Susu (10.000, stock 7) and Roti (5.000, stock 4), plus a paid SALE with id 5
     * whose total and payment are both the given amount.
     */
    private fun sale(sql: androidx.sqlite.db.SupportSQLiteDatabase, total: Double) {
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 10000, 6000, 7, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Roti', 5000, 3000, 4, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, originalDebtAmount, isPaid, type, createdAt, documentNumber, isSplitPayment, updatedAt) VALUES (5, ?, 1, ?, 0, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 0, 'INV-0005', 0, 0)", arrayOf<Any>(total, total))
    }

    /**
     * Matches by substring, since counts such as "Sudah di-refund: 2, sisa: 1" sit inside longer
     * text.
     */
    private fun waitFor(text: String) {
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aPartRefundGoesBackIntoStockAndASecondRefundOffersOnlyWhatIsLeft() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sale(sql, 30000.0)
        sql.execSQL(item + "(9, 5, 1, 'Kopi Susu', 10000, 6000, 3, 30000, 0, 0, 0, 0, 0, 'NONE', 0, 0, 0, 10000, 0, 0, NULL, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // An open shift for user 1 with 0 opening cash. Its id is checked later as the refund's
        // shiftId.
        val shiftId = runBlocking { ShiftRepository(SelberelDatabase.getInstance(rule.activity)).openShift(1, 0.0, null) }
        rule.runOnUiThread { rule.activity.navController.navigate("refund_confirmation/5") }
        waitFor("Proses Refund")
        // [0] picks the first clickable node, because the same text can appear on more than one
        // node.
        rule.onAllNodes(hasText("Proses Refund") and hasClickAction())[0].performClick()
        waitFor("Pilih item yang akan di-refund")   // nothing selected: the save refuses with its message
        rule.onAllNodes(isToggleable())[0].performClick()   // the row's checkbox: the whole remaining 3
        // Lowers the selected quantity from 3 to 2.
        rule.onAllNodes(hasContentDescription("Kurangi"))[0].performClick()
        rule.waitForIdle()
        rule.onAllNodes(hasText("Proses Refund") and hasClickAction())[0].performClick()
        waitFor("Refund Berhasil")

        val refund = sql.query("SELECT t.totalAmount, i.quantity, i.subtotal, t.shiftId FROM transactions t JOIN transaction_items i ON i.transactionId = t.id WHERE t.type = 'REFUND' AND t.refundedTransactionId = 5")
            .use { it.moveToFirst(); listOf(it.getDouble(0), it.getDouble(1), it.getDouble(2), it.getDouble(3)) }
        // 2 × 10.000 = 20.000 for both the refund total and its line, booked to the shift opened
        // above.
        assertEquals(listOf(20000.0, 2.0, 20000.0, shiftId.toDouble()), refund)   // booked to the open shift
        assertEquals(2.0, sql.query("SELECT refundedQuantity FROM transaction_items WHERE id = 9").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
        // The refunded 2 go back to stock: 7 + 2 = 9.
        assertEquals(9.0, sql.query("SELECT stock FROM products WHERE id = 1").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
        // The history row records 2 added to a previous stock of 7, giving 9.
        assertEquals(listOf(2.0, 7.0, 9.0), sql.query("SELECT quantityAdded, previousStock, newStock FROM stock_history WHERE productId = 1")
            .use { it.moveToFirst(); (0..2).map { c -> it.getDouble(c) } })

        // "Kembali ke Beranda" leaves home alone, the refund screens popped
        rule.onAllNodes(hasText("Kembali ke Beranda") and hasClickAction())[0].performClick()
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "home" }
        // No back-stack entry below home means the refund screens were popped, not just covered.
        assertEquals(null, rule.activity.navController.previousBackStackEntry)

        rule.runOnUiThread { rule.activity.navController.navigate("refund_confirmation/5") }
        // 3 sold less 2 refunded leaves 1 still refundable.
        waitFor("Sudah di-refund: 2, sisa: 1")
    }

    /** Refunding what an earlier refund left takes its share of the sale's tax, not the whole tax again. */
    @Test fun refundingWhatIsLeftTakesOnlyItsShareOfTheTax() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sale(sql, 33000.0)
        // Tax of 3.000 on the 30.000 line matches the sale's 33.000 total.
        sql.execSQL("UPDATE transactions SET taxAmount = 3000 WHERE id = 5")
        // refundedQuantity is already 1 here, so 2 of the 3 units remain.
        sql.execSQL(item + "(9, 5, 1, 'Kopi Susu', 10000, 6000, 3, 30000, 0, 0, 0, 0, 0, 'NONE', 0, 0, 1, 10000, 0, 0, NULL, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("refund_confirmation/5") }
        waitFor("Sudah di-refund: 1, sisa: 2")
        rule.onAllNodes(isToggleable())[0].performClick()   // the 2 left
        rule.waitForIdle()
        rule.onAllNodes(hasText("Proses Refund") and hasClickAction())[0].performClick()
        waitFor("Refund Berhasil")
        // 2 of 3 units take 20.000 plus two thirds of the 3.000 tax, which gives 22.000 rather
        // than 23.000.
        assertEquals(22000.0, sql.query("SELECT totalAmount FROM transactions WHERE type = 'REFUND' AND refundedTransactionId = 5").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
    }

    @Test fun anExchangeSaleCountsTheRefundAsPaidAndTheCustomerPaysTheDifference() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sale(sql, 30000.0)
        // REFUND 6 returned 20.000 from sale 5, and is the refund that the exchange below draws
        // on.
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, originalDebtAmount, isPaid, type, refundedTransactionId, createdAt, documentNumber, isSplitPayment, updatedAt) VALUES (6, 20000, 1, 20000, 0, 0, 0, 0, 0, 0, 0, 0, 1, 'REFUND', 5, 0, 'RTN-0006', 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // The cart travels in the route as URI-encoded JSON. Roti is re-priced to 32.000 and not
        // stock-tracked.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 2, name = "Roti", sellingPrice = 32000.0, isStockTracked = false), 1.0))))
        awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/$cart?exchangeRefundId=6") }
        waitFor(CurrencyFormatter.format(12000.0))   // 32.000 less the refund's 20.000
        rule.onAllNodes(hasText("Bayar (Cash)") and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
        rule.onAllNodes(hasText("Proses") and hasClickAction())[0].performClick()
        waitFor("Pembayaran Berhasil")

        val row = sql.query("SELECT totalAmount, paymentAmount, changeAmount FROM transactions WHERE exchangeRefundId = 6")
            .use { it.moveToFirst(); (0..2).map { c -> it.getDouble(c) } }
        // The total stays 32.000 and counts as fully paid with no change: the refund's 20.000 plus
        // the 12.000 paid in cash.
        assertEquals(listOf(32000.0, 32000.0, 0.0), row)
        // its detail: the refund's 20.000 as "Retur Tukar Barang", the 12.000 paid on the method's row
        val id = sql.query("SELECT id FROM transactions WHERE exchangeRefundId = 6").use { it.moveToFirst(); it.getLong(0) }
        rule.runOnUiThread { rule.activity.navController.navigate("transaction_detail/$id") }
        waitFor("Retur Tukar Barang")
        rule.onNodeWithText(CurrencyFormatter.format(12000.0)).assertExists()
    }

    /**
     * Wraps a Compose mutableStateOf with SnapshotStateBox.wrap; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T): ObservedState<T> = SnapshotStateBox.wrap(mutableStateOf(value)) as ObservedState<T>

    @Test fun selectingOneItemOfABundleRefundsWhatIsLeftOfTheWholeBundle() {
        val context = rule.activity
        val db = SelberelDatabase.getInstance(context)
        val sql = db.openHelper.writableDatabase
        sale(sql, 40000.0)
        sql.execSQL(item + "(11, 5, 1, 'Kopi Susu', 10000, 6000, 2, 20000, 0, 0, 0, 0, 0, 'NONE', 0, 0, 1, 10000, 0, 0, 4, 1, 0)")
        sql.execSQL(item + "(12, 5, 2, 'Roti', 5000, 3000, 2, 10000, 0, 0, 0, 0, 0, 'NONE', 0, 0, 0, 5000, 0, 0, 4, 1, 0)")
        sql.execSQL(item + "(13, 5, 2, 'Roti', 5000, 3000, 2, 10000, 0, 0, 0, 0, 0, 'NONE', 0, 0, 0, 5000, 0, 0, NULL, 0, 0)")
        val app = context.application as Application
        val items = runBlocking { db.transactionDao().getItemsByTransactionId(5) }
        val sale = runBlocking { db.transactionDao().getTransactionById(5) }
        val task = transactionTotalsTask(
            0.0, 0.0, 0.0, 0.0, 20000.0, false, 1L, context, db, DocumentNumberGenerator(context), SettingsStore(app),
            ProductRepository(db), ProductVariantRepository(app), StockHistoryRepository(app), StockBatchViewModel(app),
            PaymentRepository(app), SyncListener(app), SessionManager(context), state(items), state(setOf(12L)), state(mapOf(12L to 1.0)),
            state(sale), state(true), state<String?>("Barang rusak"), state<Map<*, *>>(emptyMap<Long, Double>()),
            state<Map<*, *>>(emptyMap<Long, Double>()), state<List<*>>(emptyList<Any>()), state<Long?>(null),
        )
        // The task runs in runBlocking's scope wrapped by TaskScope.of. Its result, cast to Long,
        // is the new refund transaction's id.
        val refundId = runBlocking { task(TaskScope.of(this)) } as Long

        // Roti was picked with 1, but a bundle member brings the whole bundle at what is left of each: Kopi 2 - 1, Roti 2
        val lines = runBlocking { db.transactionDao().getItemsByTransactionId(refundId) }.map { it.productName to it.quantity to it.subtotal }
        // Subtotals follow the unit prices: 1 × 10.000 and 2 × 5.000.
        assertEquals(listOf("Kopi Susu" to 1.0 to 10000.0, "Roti" to 2.0 to 10000.0), lines)
        assertEquals(listOf(2.0, 2.0, 0.0), sql.query("SELECT refundedQuantity FROM transaction_items WHERE transactionId = 5 ORDER BY id")
            .use { c -> generateSequence { if (c.moveToNext()) c.getDouble(0) else null }.toList() })
    }
}
