/*
 * Tests supplier returns against a goods receiving seeded by SQL. One test opens the return form
 * on that receiving and looks for its item, its header and the open-debt choice. The other calls
 * the return service directly twice. It checks how each return's value is split between lowering
 * the debt and a refund, and that the returned quantity is held to what was received. Both tests
 * seed the same product, supplier, receiving, item and debt rows, differing only in how much debt
 * remains.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.sqlite.db.SupportSQLiteDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.ui.screens.purchase.supplierReturnService
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SupplierReturnLine

/** A supplier return of received goods through the first commit's SupplierReturnService. */
@RunWith(RobolectricTestRunner::class)
class SupplierReturnTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /** 10 of product 1 (stock 20) received at 12000 from supplier 1 on credit, debtRemaining of it still open. */
    private fun receiving(debtRemaining: Double): SupportSQLiteDatabase {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Gula Pasir', 15000, 12000, 20, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        // The supplier's currentDebt is bound to the same remaining amount as the debt row, so the
        // two agree from the start.
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Sumber Rejeki', ?, 1, 0, 0)", arrayOf(debtRemaining))
        // The receiving totals 10 × 12000 = 120000, matching its one item and the debt amount.
        sql.execSQL("INSERT INTO goods_receivings (id, receivingNumber, purchaseOrderId, supplierId, receivingDate, totalAmount, createdAt, updatedAt) VALUES (1, 'GR-1', 1, 1, 0, 120000, 0, 0)")
        sql.execSQL("INSERT INTO goods_receiving_items (goodsReceivingId, purchaseOrderItemId, productId, productName, quantity, unitCost, totalCost, unitName, conversionRate, updatedAt) VALUES (1, 1, 1, 'Gula Pasir', 10, 12000, 120000, 'pcs', 1, 0)")
        // paidAmount is 120000 − debtRemaining: with 20000 remaining, 100000 counts as already
        // paid, while isPaid stays 0 either way.
        sql.execSQL("INSERT INTO supplier_debts (id, supplierId, goodsReceivingId, purchaseOrderId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES (1, 1, 1, 1, 120000, ?, ?, 0, 0, 0)", arrayOf(120000 - debtRemaining, debtRemaining))
        return sql
    }

    /**
     * Returns the first column of the first row of the query as a Double, for single-value
     * aggregates.
     */
    private fun value(sql: SupportSQLiteDatabase, query: String): Double = sql.query(query).use { it.moveToFirst(); it.getDouble(0) }

    /**
     * The form is opened by receiving id 1 and must show the product name, the full 120000 still
     * owed, and the receiving number with the supplier name.
     */
    @Test fun theFormShowsTheReceivingItsItemsAndItsOpenDebt() {
        val sql = receiving(120000.0)
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("supplier_return_form/1") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Gula Pasir")).fetchSemanticsNodes().isNotEmpty() }
        // Rp 120.000 is the debt's remainingAmount formatted with dot thousands separators, since
        // receiving was given 120000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kurangi hutang (sisa Rp 120.000)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("GR-1 · CV Sumber Rejeki")).assertExists()
    }

    @Test fun whatExceedsTheOpenDebtComesBackAsARefundAndAReturnIsCappedAtWhatWasReceived() {
        // Only 20000 of the 120000 is still owed.
        val sql = receiving(20000.0)
        // Both returns run in order in one blocking call, so the second sees the quantity and debt
        // left by the first.
        runBlocking {
            // The first return is 3 × 12000 = 36000.
            supplierReturnService(rule.activity).createReturn(1, arrayListOf(SupplierReturnLine(1, quantity = 3.0, unitCost = 12000.0)),
                "CASH", true, "", "Budi", 1, 1, false)
            // Asks for 9 though only 10 − 3 = 7 are left. Afterwards remaining is 0, returned
            // items total 3 + 7 = 10 worth 36000 + 84000 = 120000, and the payment sum of −100000
            // equals the two refunds, 16000 + 84000, with a minus sign.
            supplierReturnService(rule.activity).createReturn(1, arrayListOf(SupplierReturnLine(1, quantity = 9.0, unitCost = 12000.0)),
                "CASH", true, "", "Budi", 1, 1, false)
        }
        // 20000 of the first 36000 pays off the debt and 16000 comes back; the second return is capped at the 7 left (84000)
        assertEquals(listOf(0.0, -100000.0, 10.0, 120000.0), listOf(
            value(sql, "SELECT remainingAmount FROM supplier_debts WHERE id = 1"), value(sql, "SELECT SUM(amount) FROM supplier_debt_payments"),
            value(sql, "SELECT SUM(quantity) FROM supplier_return_items"), value(sql, "SELECT SUM(totalAmount) FROM supplier_returns"),
        ))
    }
}
