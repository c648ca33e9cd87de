/*
 * Drives the report screens through MainActivity under Robolectric. Each test writes rows straight
 * into the Room database with SQL, saves an owner session, navigates by route and waits for the
 * texts the screen renders. The supplier debt test also follows the export button to the tier lock
 * route. The purchase test reads the chart's series through waitForCharts and chartSeries.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The supplier debt report's outstanding total, and its export on the free tier; the purchase chart, the supplier payment list. */
@RunWith(RobolectricTestRunner::class)
class AccountReportTest {
    /**
     * Order 0 makes this the outer rule, so its setup runs before the activity starts and its
     * teardown runs after the activity rule has finished.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Polls for up to 15 s until some node's text equals the given text exactly, and fails the
     * test on timeout.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun theSupplierDebtReportTotalsTheUnpaidDebtsAndItsExportIsLockedOnTheFreeTier() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The second supplier has a NULL phone. currentDebt is 0 on both, so the expected totals
        // can only come from the supplier_debts rows.
        sql.execSQL("INSERT INTO suppliers (id, name, phone, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', '0821', 0, 1, 0, 0), (2, 'UD Jaya', NULL, 0, 1, 0, 0)")
        // Of these four debts the third is paid (isPaid 1, remaining 0). The rest leave 150000 +
        // 100000 + 30000 = 280000 unpaid, and the first supplier's two debts have 50000 + 0 paid.
        sql.execSQL("INSERT INTO supplier_debts (supplierId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES " +
            "(1, 200000, 50000, 150000, 0, 0, 0), (1, 100000, 0, 100000, 0, 0, 0), (2, 80000, 80000, 0, 1, 0, 0), (2, 40000, 10000, 30000, 0, 0, 0)")
        // An owner session is stored first; the route is opened only after it.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("report/supplier_debt") }

        waitFor(CurrencyFormatter.format(280000.0))   // 150.000 + 100.000 + 30.000; the paid debt is left out
        waitFor("2 hutang · dibayar " + CurrencyFormatter.format(50000.0))
        // Index 0 takes the first clickable node with the export label, in case more than one
        // matches.
        rule.onAllNodes(hasText("Export Excel") and hasClickAction())[0].performClick()
        // On the free tier the export does not run; the app navigates to tier_locked/{route}
        // instead.
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route == "tier_locked/{route}" }
        // The locked feature arrives as the route argument, here "export".
        assertEquals("export", rule.activity.navController.currentBackStackEntry?.arguments?.get("route").toString())
    }

    /**
     * Both orders are dated now, so 60000 + 15000 = 75000 falls into today's single chart column.
     * The one debt payment of 25000 is also dated now, so the payment report spans one day.
     */
    @Test fun thePurchaseReportChartsTodaysOrdersAndTheSupplierPaymentReportListsItsDay() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        val now = System.currentTimeMillis()
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', 15000, 1, 0, 0)")
        sql.execSQL("INSERT INTO purchase_orders (poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt) VALUES " +
            "('PO-0001', 1, 'RECEIVED', 60000, 60000, ?, 0, 0), ('PO-0002', 1, 'RECEIVED', 15000, 15000, ?, 0, 0)", arrayOf<Any>(now, now))
        sql.execSQL("INSERT INTO supplier_debts (id, supplierId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES (1, 1, 40000, 25000, 15000, 0, 0, 0)")
        sql.execSQL("INSERT INTO supplier_debt_payments (debtId, amount, paymentDate, paymentMethod, createdAt, updatedAt) VALUES (1, 25000, ?, 'Cash', 0, 0)", arrayOf<Any>(now))
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // today's two orders as the one column of the chart (ReportTotalsCollector, purchases)
        rule.waitForCharts("report/purchase_period", listOf(listOf(listOf(75000.0))))

        // the first commit's PackageListContent: total, count, a day's average; one day draws no chart
        rule.runOnUiThread { rule.activity.navController.navigate("report/supplier_payment") }
        // With a single day the screen shows the note instead of a chart, and the average is
        // labelled for 1 day.
        waitFor("Grafik tampil untuk 2 hari atau lebih")
        waitFor("Jumlah Pembayaran"); waitFor("Rata-rata/Hari (1 hari)")
        // With one payment on one day, the total and the daily average are both 25000; the screen
        // is expected to show that formatted amount on exactly three nodes.
        assertEquals(3, rule.onAllNodes(hasText(CurrencyFormatter.format(25000.0))).fetchSemanticsNodes().size)
        // No series were drawn, matching the no-chart note above.
        assertEquals(emptyList<Any>(), rule.chartSeries())
    }
}
