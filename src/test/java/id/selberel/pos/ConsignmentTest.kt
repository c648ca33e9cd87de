/*
 * Checks the consignment flow end to end. Rows inserted straight into SQLite set up a supplier, a
 * product with 7 in stock, a received consignment order of 10 at 5.000 and a sale of 3. An open
 * shift is also set up. Through the UI the 7 unsold units are returned and the sale is settled:
 * first with a payment over the sold value, which is refused, then with a valid part payment. SQL
 * assertions afterwards check the settlement row, the stock, the supplier debt left for the unpaid
 * part, the payment and its balance movement, and the shift summary.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import unnamed.ShiftRepository

/** Consignment goods received, some sold; the rest goes back and the settlement pays for what sold (a payment recorded). */
@RunWith(RobolectricTestRunner::class)
class ConsignmentTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Matches substrings, since amounts and labels such as "Sisa 7" sit inside longer texts.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * scroll is turned off for the dialog's OK button. The other buttons are scrolled into view
     * first.
     */
    private fun tap(text: String, scroll: Boolean = true) {
        waitFor(text)
        rule.onAllNodes(hasText(text) and hasClickAction())[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    @Test fun theRestGoesBackAndTheSettlementPaysForWhatSoldLeavingTheUnpaidPartAsDebt() {
        // Seeds rows directly in SQLite so the data exists before the consignments screen loads.
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Sumber', 0, 1, 0, 0)")
        // A stock of 7 is the 10 received less the 3 sold in the sale inserted below.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Keripik', 8000, 5000, 7, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO purchase_orders (id, poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt, type) VALUES (1, 'PO-K-001', 1, 'RECEIVED', 50000, 50000, 1, 1, 1, 'CONSIGNMENT')")
        sql.execSQL("INSERT INTO purchase_order_items (id, purchaseOrderId, productId, productName, quantity, receivedQuantity, unitPrice, subtotal, conversionRate, updatedAt) VALUES (1, 1, 1, 'Keripik', 10, 10, 5000, 50000, 1, 1)")
        sql.execSQL("INSERT INTO goods_receivings (id, receivingNumber, purchaseOrderId, supplierId, receivingDate, totalAmount, createdAt, updatedAt) VALUES (1, 'GR-001', 1, 1, 1, 50000, 1, 1)")
        sql.execSQL("INSERT INTO goods_receiving_items (id, goodsReceivingId, purchaseOrderItemId, productId, productName, quantity, unitCost, totalCost, conversionRate, updatedAt) VALUES (1, 1, 1, 1, 'Keripik', 10, 5000, 50000, 1, 1)")
        // This sale of 3 at 8.000 totals 24.000, and it is what the settlement counts as sold: 3 ×
        // 5.000 = 15.000 at cost.
        sql.execSQL("INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, isPaid, type, createdAt, updatedAt) VALUES (1, 24000, 1, 24000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 1000, 1000)")
        sql.execSQL("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (1, 1, 'Keripik', 8000, 5000, 3, 24000, 0, 0, 8000, 0, 0, 0, 1000)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val shifts = ShiftRepository(SelberelDatabase.getInstance(rule.activity))
        // The shift is opened before the settlement, and its id is later matched against the
        // payment row.
        val shiftId = runBlocking { shifts.openShift(1, 100000.0, null) }
        rule.runOnUiThread { rule.activity.navController.navigate("consignments") }
        // the first commit's consignment stock cards (InventoryContentLambda case 6): 7 left, at HPP 5.000 and selling 8.000
        waitFor("Rp 35.000")
        // Worked out: 7 × 5.000 = 35.000 and 7 × 8.000 = 56.000.
        waitFor("Rp 56.000")

        tap("Retur")
        waitFor("Sisa 7")
        // Returning all 7 leaves nothing remaining, which the settlement row's totalRemaining of 0
        // confirms.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Retur Keripik")).performTextReplacement("7")
        tap("Simpan Retur")
        // Only the 3 sold units stay payable: 3 × 5.000 = 15.000.
        waitFor("Terjual Rp 15.000")
        tap("Settlement")
        waitFor("Bayar ke Supplier")
        // 20.000 is more than the 15.000 sold value, so the settlement must be refused with the
        // message awaited next.
        rule.onNode(hasSetTextAction() and hasText("Dibayar Sekarang")).performTextReplacement("20000")
        tap("Buat Settlement")
        waitFor("Jumlah bayar tidak boleh melebihi nilai terjual")
        // 10.000 is accepted and leaves 15.000 − 10.000 = 5.000 unpaid.
        rule.onNode(hasSetTextAction() and hasText("Dibayar Sekarang")).performTextReplacement("10000")
        tap("Buat Settlement")
        tap("OK", scroll = false)
        // A settlement number starting with STL- shows once the settlement is saved.
        waitFor("STL-")

        // Reads the first row of a query as strings. The CASTs in the queries make stored doubles
        // compare as whole numbers such as "15000".
        fun row(query: String) = sql.query(query).use { c -> c.moveToFirst(); (0 until c.columnCount).map { c.getString(it) } }
        // The expected row is 10 received, 3 sold worth 15.000, 7 returned worth 35.000, nothing
        // remaining, 15.000 payable and a completed status.
        assertEquals(listOf("10", "3", "15000", "7", "35000", "0", "15000", "COMPLETED"),
            row("SELECT CAST(totalReceived AS INTEGER), CAST(totalSold AS INTEGER), CAST(totalSoldAmount AS INTEGER), CAST(totalReturned AS INTEGER), CAST(totalReturnedAmount AS INTEGER), CAST(totalRemaining AS INTEGER), CAST(netPayableAmount AS INTEGER), status FROM consignment_settlements"))
        // The cross join gives one row because each table holds a single row here. It checks stock
        // 0 after the return, 5.000 left on both the debt and the supplier, and the order marked
        // as settled.
        assertEquals(listOf("0", "5000", "5000", "SETTLED"),
            row("SELECT CAST(p.stock AS INTEGER), CAST(d.remainingAmount AS INTEGER), CAST(s.currentDebt AS INTEGER), po.status FROM products p, supplier_debts d, suppliers s, purchase_orders po"))
        // the 10.000 paid is a payment to the supplier (its history, the shift's outflows) that leaves the store balance
        assertEquals(listOf("10000", "$shiftId", "-10000"), row("SELECT CAST(p.amount AS INTEGER), p.shiftId, CAST(b.amount AS INTEGER) FROM supplier_debt_payments p, balance_movements b"))
        // The shift summary counts the 10.000 as cash paid out to suppliers.
        assertEquals(10000.0, runBlocking { shifts.summary(shiftId) }.supplierCash, 0.0)
    }
}
