/*
 * Calls SalesReportQueries directly on a writable database, with no activity. It seeds sales
 * across two days plus one just before the period, a split payment, a refund, and a credit sale
 * with its cashier. Every expected number is built from the SALE rows minus the REFUND row, as the
 * inline sums show. The tests cover per-method, per-category, per-product, best and worst sellers,
 * busiest and quietest day, the detailed grand total, and per-cashier sales.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.dao.PaymentMethodSales
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.ui.screens.report.SalesReportQueries
import id.selberel.pos.ui.screens.report.UserSalesRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sales report rules over a period: sales per payment method (a split sale under each method with its
 * part), per category (products without one together), the best sellers by quantity and the worst (unsold first), and
 * the busiest day; sales outside the period count nowhere. A refund comes off each of them (its method's
 * amount, its lines' quantity, revenue and profit, its day) and off the detailed report's billed total. A credit
 * sale counts under its method only with what was paid at it; a refund comes off its cashier's sales.
 */
@RunWith(RobolectricTestRunner::class)
class SalesReportRulesTest {
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun salesByMethodAndCategoryAndTheBestAndWorstSellers() {
        val sql = SelberelDatabase.getInstance(app).openHelper.writableDatabase
        val until = System.currentTimeMillis() + 5_000
        // Polls up to 5 seconds, sleeping 20 ms between checks, for payment method 2 to exist
        // before inserting sales that reference it. It does not fail if the time runs out.
        while (sql.query("SELECT COUNT(*) FROM payment_methods WHERE id = 2").use { it.moveToFirst(); it.getInt(0) } == 0 && System.currentTimeMillis() < until) Thread.sleep(20)
        sql.execSQL("INSERT INTO categories (id, name, type, createdAt, updatedAt) VALUES (1, 'Minuman', 'PRODUCT', 0, 0)")
        val product = "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, " +
            "hasVariants, hasSerialNumber, createdAt, updatedAt, categoryId) VALUES (?, ?, 0, 0, 0, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0, ?)"
        sql.execSQL(product, arrayOf<Any?>(1, "Kopi", 1))
        sql.execSQL(product, arrayOf<Any?>(2, "Teh", 1))
        sql.execSQL(product, arrayOf<Any?>(3, "Roti", null))
        sql.execSQL(product, arrayOf<Any?>(4, "Donat", null))
        val day = 86_400_000L
        // The period starts at day 100 counted in whole days of milliseconds from the epoch.
        val from = 100 * day
        val sale = "INSERT INTO transactions (id, totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, " +
            "deliveryFee, roundingAmount, debtAmount, isPaid, type, isSplitPayment, createdAt, updatedAt) VALUES (?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 1, ?, ?, ?, 0)"
        sql.execSQL(sale, arrayOf<Any?>(1, 30000.0, 1, 30000.0, "SALE", 0, from + 1000))
        sql.execSQL(sale, arrayOf<Any?>(2, 20000.0, 2, 20000.0, "SALE", 0, from + day + 1000))
        sql.execSQL(sale, arrayOf<Any?>(3, 25000.0, 1, 25000.0, "SALE", 1, from + day + 2000))     // split: 10.000 cash, 15.000 transfer
        // The REFUND has type REFUND but no link to sale 1. Its line (Kopi ×2 at 20.000) is what
        // takes it off Kopi's figures.
        sql.execSQL(sale, arrayOf<Any?>(4, 20000.0, 1, 20000.0, "REFUND", 0, from + day + 3000))       // 2 of sale 1's Kopi back, in cash
        sql.execSQL(sale, arrayOf<Any?>(5, 99000.0, 1, 99000.0, "SALE", 0, from - 1))              // before the period
        val split = "INSERT INTO transaction_payments (transactionId, paymentMethodId, paymentMethodName, amount, paidAmount, changeAmount, paymentOrder, createdAt) VALUES (3, ?, ?, ?, ?, 0, ?, 0)"
        sql.execSQL(split, arrayOf<Any?>(1, "Cash", 10000.0, 10000.0, 0))
        sql.execSQL(split, arrayOf<Any?>(2, "Transfer Bank", 15000.0, 15000.0, 1))
        val item = "INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, " +
            "refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (?, ?, ?, 0, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0)"
        sql.execSQL(item, arrayOf<Any?>(1, 1, "Kopi", 6000.0, 3, 30000.0))
        sql.execSQL(item, arrayOf<Any?>(2, 3, "Roti", 8000.0, 1, 20000.0))
        sql.execSQL(item, arrayOf<Any?>(3, 2, "Teh", 2000.0, 5, 25000.0))
        sql.execSQL(item, arrayOf<Any?>(4, 1, "Kopi", 6000.0, 2, 20000.0))
        sql.execSQL(item, arrayOf<Any?>(5, 4, "Donat", 1000.0, 9, 99000.0))
        // The period ends 1 ms before a third day, so it covers exactly two days, and sale 5 at
        // from − 1 falls outside.
        val to = from + 2 * day - 1

        // Cash: 30.000 + the split's 10.000 - the refund's 20.000
        assertEquals(listOf(PaymentMethodSales("Transfer Bank", 2, 35000.0), PaymentMethodSales("Cash", 2, 20000.0)),
            SalesReportQueries.paymentMethodSales(sql, from, to))
        // Minuman: Kopi 3 − 2 = 1 plus Teh 5 gives 6, and 30.000 − 20.000 + 25.000 = 35.000.
        // Profit is Kopi 10.000 − 1 × 6.000 plus Teh 25.000 − 5 × 2.000, which gives 19.000. Roti
        // makes up "Tanpa Kategori" with 20.000 − 8.000 = 12.000.
        assertEquals(listOf(listOf("Minuman", 6.0, 35000.0, 19000.0), listOf("Tanpa Kategori", 1.0, 20000.0, 12000.0)),
            SalesReportQueries.categorySales(sql, from, to).map { listOf(it.categoryName, it.quantity, it.revenue, it.profit) })
        // Kopi: 3 sold, 2 back
        assertEquals(listOf(listOf("Teh", 5.0, 25000.0), listOf("Roti", 1.0, 20000.0), listOf("Kopi", 1.0, 10000.0)),
            SalesReportQueries.productSales(sql, from, to).map { listOf(it.productName, it.quantity, it.revenue) })
        val report = SalesReportQueries.bestWorst(sql, from, to, limit = 2)
        // Teh leads with 5; Roti and Kopi both net 1, and Roti comes first.
        assertEquals(listOf("Teh", "Roti"), report.best.map { it.productName })
        // Donat sold only before the period, so it counts as unsold and comes first.
        assertEquals(listOf("Donat", "Kopi"), report.worst.map { it.productName })
        // Day one has sale 1's 30.000. Day two has 20.000 + 25.000 − 20.000 = 25.000, which makes
        // it the quietest.
        assertEquals(30000.0, report.busiestDay!!.revenue, 0.0)
        assertEquals(25000.0, report.quietestDay!!.revenue, 0.0)
        // 30.000 + 20.000 + 25.000 − 20.000 = 55.000. Sale 5 is outside the period.
        assertEquals(55000.0, SalesReportQueries.detailedSummary(sql, from, to).grandTotal, 0.0)
    }

    @Test fun aCreditSaleCountsWhatWasPaidAndARefundComesOffItsCashier() {
        val sql = SelberelDatabase.getInstance(app).openHelper.writableDatabase
        sql.execSQL("INSERT INTO users (id, username, pin, role, fullName, isActive, createdAt, updatedAt) VALUES (7, 'budi', '', 'OWNER', 'Budi', 1, 0, 0)")
        val sale = "INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, " +
            "roundingAmount, userId, debtAmount, originalDebtAmount, isPaid, type, isSplitPayment, createdAt, updatedAt) VALUES (?, 1, ?, 0, 0, 0, 0, 0, 0, 7, ?, ?, ?, ?, 0, 1000, 0)"
        sql.execSQL(sale, arrayOf<Any?>(31500.0, 31500.0, 0.0, 0.0, 1, "SALE"))
        // The bound values are total 36.000, paymentAmount 10.000, debtAmount 16.000,
        // originalDebtAmount 26.000, and isPaid 0.
        sql.execSQL(sale, arrayOf<Any?>(36000.0, 10000.0, 16000.0, 26000.0, 0, "SALE"))   // 10.000 paid, 26.000 on credit (10.000 of it paid since)
        sql.execSQL(sale, arrayOf<Any?>(12000.0, 12000.0, 0.0, 0.0, 1, "REFUND"))

        // 31.500 + 10.000 paid at the credit sale − 12.000 refund = 29.500. Later debt payments do
        // not count, and the count of 2 covers the two sales only.
        assertEquals(listOf(PaymentMethodSales("Cash", 2, 29500.0)), SalesReportQueries.paymentMethodSales(sql, 0, 2000))
        // 31.500 + 36.000 − 12.000 = 55.500 for cashier 7, again over 2 sales.
        assertEquals(listOf(UserSalesRow(7, "Budi", 2, 55500.0)), SalesReportQueries.userSales(sql, 0, 2000))
    }
}
