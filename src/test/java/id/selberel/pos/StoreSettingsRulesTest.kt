/*
 * Tests DocumentNumberGenerator and TestDataReset directly, with no activity, against the
 * application context and the database. The first test walks the generator through prefix,
 * reset-mode and document-type changes and checks each generated string. The second test seeds a
 * sale with a partly unpaid debt, a debt payment and three balance movements. It runs the reset
 * and checks that the cleared tables are empty, that products, categories and customers keep their
 * counts, and that the balance keeps only the manual deposit.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.ui.screens.settings.TestDataReset
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.DocumentNumberGenerator.DocumentType
import id.selberel.pos.util.DocumentNumberGenerator.ResetMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rules: a document number is prefix, the reset period's date code and a 4-digit sequence that goes on
 * from the highest stored number; the reset of the test data clears the sales and their debts (and their balance
 * movements) and keeps the rest.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSettingsRulesTest {
    /**
     * This is the only rule, because no screen is opened.
     */
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun aDocumentNumberIsPrefixPeriodAndSequence() {
        val generator = DocumentNumberGenerator(app)
        // The date code of the default daily reset, built for today's date in yyyyMMdd form.
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // With nothing stored, the default prefix INV starts today's sequence at 0001.
        assertEquals("INV-$day-0001", generator.generate())
        generator.setPrefix(" TMJ ")
        // The spaces around the prefix are trimmed, and the sequence starts again at 0001 under
        // the new prefix.
        assertEquals("TMJ-$day-0001", generator.generate())
        assertEquals("TMJ-$day-0002", generator.generate())
        // Given the last number, the sequence goes on from it: 0041 becomes 0042.
        assertEquals("TMJ-$day-0042", generator.generate(DocumentType.TRANSACTION, "TMJ-$day-0041"))
        // Stock opname numbers use their own OPN prefix and their own sequence.
        assertEquals("OPN-$day-0001", generator.generate(DocumentType.STOCK_OPNAME, null))
        generator.setResetMode(ResetMode.MONTHLY)
        // Monthly reset shortens the date code to yyyyMM, the first six characters of the day
        // code.
        assertEquals("TMJ-${day.take(6)}-0001", generator.generate())
        generator.setResetMode(ResetMode.NEVER)
        // With no reset, the date code is left out altogether.
        assertEquals("TMJ-0001", generator.generate())
        generator.setPrefix("")
        // An empty prefix falls back to INV.
        assertEquals("INV-0001", generator.generate())
    }

    @Test fun theResetClearsTheSalesAndDebtsAndKeepsTheRest() = runBlocking {
        val db = SelberelDatabase.getInstance(app)
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Keripik', 8000, 5000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO categories (id, name, type, createdAt, updatedAt) VALUES (1, 'Makanan', 'product', 0, 0)")
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        // The sale of 24000 was paid 14000 in cash and left a debt of 10000.
        sql.execSQL("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, originalDebtAmount, isPaid, type, createdAt, updatedAt) VALUES (24000, 1, 14000, 0, 0, 0, 0, 0, 0, 10000, 10000, 0, 'SALE', 0, 0)")
        sql.execSQL("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (1, 1, 'Keripik', 8000, 5000, 3, 24000, 0, 0, 8000, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, createdAt, updatedAt, plannedInstallments) VALUES (1, 10000, 0, 10000, 0, 0, 0, 0, 1)")
        sql.execSQL("INSERT INTO customer_debt_payments (debtId, amount, paymentDate, createdAt, updatedAt) VALUES (1, 5000, 0, 0, 0)")
        // The template is shared by the three movements, which differ only in type, amount and
        // reference type.
        val movement = "INSERT INTO balance_movements (type, amount, balanceBefore, balanceAfter, referenceType, referenceId, description, createdAt, updatedAt) VALUES (?, ?, 0, 0, ?, 1, '', 0, 0)"
        sql.execSQL(movement, arrayOf<Any?>("SALE", 14000.0, "TRANSACTION"))
        sql.execSQL(movement, arrayOf<Any?>("DEBT_PAYMENT", 5000.0, "customer_debt_payment"))
        // A manual deposit of 50000 that is not tied to any sale.
        sql.execSQL(movement, arrayOf<Any?>("MANUAL_IN", 50000.0, null))
        fun count(table: String) = sql.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        val kept = listOf("products", "categories", "customers")
        // The counts of the kept tables are taken before the reset for comparison.
        val before = kept.map(::count)

        TestDataReset.run(db)

        // Each table in CLEARED_TABLES must be empty after the reset. The list of four zeros
        // matches four tables.
        assertEquals(listOf(0, 0, 0, 0), TestDataReset.CLEARED_TABLES.map(::count))
        // Products, categories and customers keep exactly the rows they had.
        assertEquals(before, kept.map(::count))
        // the balance keeps only what was not a sale's
        assertEquals(50000.0, db.balanceMovementDao().getBalance(), 0.0)
    }
}
