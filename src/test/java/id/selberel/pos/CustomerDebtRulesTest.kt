/*
 * Tests the receivable rules below the UI, calling the database and DebtViewModel directly inside
 * runBlocking. One customer is seeded with two debts, and "now" is a fixed timestamp, so due dates
 * are relative to it rather than to the clock. The test checks the overdue query before and after
 * paying, how payCustomer splits one payment across the debts, and how paid instalments are
 * counted. It also checks that every payment and its balance movement carry the open shift's id.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerDebt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DebtViewModel
import unnamed.ShiftRepository
import unnamed.awaitDecompiled

/**
 * The receivable rules: a payment over the customer's whole receivable goes to the oldest debt first and the
 * rest to the next; each debt's paid instalments are its payments (the first commit's DebtPaymentMatcher); the overdue
 * selection (the first commit's CustomerDebtDao.getOverdueDebts) holds unpaid debts past their due date only.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDebtRulesTest {
    /**
     * No ordering is needed because this is the only rule; there is no compose rule here.
     */
    @get:Rule val database = ClosesDatabase()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun aPaymentGoesToTheOldestDebtFirstAndPaidDebtsAreNoLongerOverdue() = runBlocking {
        val db = SelberelDatabase.getInstance(app)
        val sql = db.openHelper.writableDatabase
        sql.execSQL(
            "INSERT INTO customers (name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) " +
                "VALUES (?, 0, 450000, 450000, 2, 1, 0, 0, 0, 0, 0)", arrayOf<Any?>("Sari"),
        )
        // Shared insert statement. Its parameters are debt amount, remaining amount, due date,
        // createdAt, updatedAt and planned instalments.
        val debt = "INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, createdAt, updatedAt, plannedInstallments) VALUES (1, ?, 0, ?, ?, 0, ?, ?, ?)"
        val now = 2_000_000_000_000L
        // Debt 1 is 250.000, due one day (86_400_000 ms) after now, created at 2000, with five
        // instalments planned.
        sql.execSQL(debt, arrayOf<Any?>(250000.0, 250000.0, now + 86_400_000L, 2000L, 2000L, 5))
        // Debt 2 is 200.000, due one day before now and created earlier at 1000. That makes it
        // both the oldest debt and the only overdue one.
        sql.execSQL(debt, arrayOf<Any?>(200000.0, 200000.0, now - 86_400_000L, 1000L, 1000L, null))
        val dao = db.customerDebtDao()
        // Waits for the DAO query's result for customer 1 as of now.
        val overdueBefore: List<CustomerDebt> = awaitDecompiled { c -> dao.getOverdueDebts(1, now, c) }
        assertEquals(listOf(2L), overdueBefore.map { it.id })

        val shiftId = ShiftRepository(db).openShift(1, 0.0, null)
        val viewModel = DebtViewModel(app)
        // The 250.000 pays debt 2's 200.000 in full, and the remaining 50.000 goes to debt 1,
        // leaving it at 200.000.
        viewModel.payCustomer(1, 250000.0, "Cash", null).getOrThrow()

        val debts = viewModel.repository.getDebts(1).sortedBy { it.id }
        // Sorting by id puts debt 1 first and debt 2 second.
        assertEquals(listOf(50000.0 to 200000.0, 200000.0 to 0.0), debts.map { it.paidAmount to it.remainingAmount })
        assertEquals(listOf(false, true), debts.map { it.isPaid })
        // Each debt received one payment from the split, so each counts one paid instalment.
        assertEquals(listOf(1, 1), debts.map { viewModel.paidInstallments(it, viewModel.repository.getPayments(it.id)) })
        // A second, direct payment of 50.000 on debt 1 raises its paid instalments to 2.
        viewModel.payDebt(debts[0], 50000.0, "Cash", null)
        assertEquals(2, viewModel.paidInstallments(debts[0], viewModel.repository.getPayments(debts[0].id)))
        val overdueAfter: List<CustomerDebt> = awaitDecompiled { c -> dao.getOverdueDebts(1, now, c) }
        // Debt 2 is now paid and debt 1 is not yet due, so nothing is overdue.
        assertEquals(emptyList<Long>(), overdueAfter.map { it.id })
        // both ways of paying book the payments and their balance movements to the open shift
        assertEquals(listOf(shiftId, shiftId, shiftId, shiftId, shiftId, shiftId), sql.query(
            "SELECT shiftId FROM customer_debt_payments UNION ALL SELECT shiftId FROM balance_movements WHERE referenceType = 'customer_debt_payment'",
        ).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() })
    }
}
