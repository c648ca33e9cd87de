/*
 * Checks AccountReportRules on plain lists and the spreadsheet that the export action writes from
 * them. The debt test feeds suppliers and debts to supplierDebts. It then wraps the reports and
 * their outstanding sum as snapshot states, hands them to the export action and reads back the
 * workbook file it returns. The loyalty test ranks ten buyers by spend into tiers.
 */
package id.selberel.pos

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.dao.CustomerLoyaltyReport
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.ui.screens.report.AccountReportRules
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PosActionContinuation2
import unnamed.SnapshotStateBox
import unnamed.js2
import unnamed.zq2
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Debts outstanding per supplier, as the report and the first commit's export (PosActionContinuation2 case 24) give them; the loyalty tiers. */
@RunWith(RobolectricTestRunner::class)
class AccountReportRulesTest {
    /**
     * Four debts over two suppliers, one of them fully paid with isPaid set. The expected reports
     * leave that paid debt out of count, outstanding and paid sums. Supplier 1 has 150000 + 100000
     * = 250000 outstanding over 2 debts and 50000 + 0 paid. Supplier 2 keeps only its 30000 debt
     * with 10000 paid, not the 80000 it settled.
     */
    @Test fun supplierDebtsOutstandingPerSupplierGoIntoTheExportSheet() {
        val suppliers = listOf(Supplier(id = 1, name = "CV Maju", phone = "0821"), Supplier(id = 2, name = "UD Jaya"))
        val debts = listOf(
            SupplierDebt(supplierId = 2, debtAmount = 40000.0, paidAmount = 10000.0, remainingAmount = 30000.0),
            SupplierDebt(supplierId = 1, debtAmount = 200000.0, paidAmount = 50000.0, remainingAmount = 150000.0),
            SupplierDebt(supplierId = 1, debtAmount = 100000.0, remainingAmount = 100000.0),
            SupplierDebt(supplierId = 2, debtAmount = 80000.0, paidAmount = 80000.0, isPaid = true),
        )
        val reports = AccountReportRules.supplierDebts(suppliers, debts)
        assertEquals(listOf(Triple("CV Maju", 2, 250000.0), Triple("UD Jaya", 1, 30000.0)), reports.map { Triple(it.supplierName, it.debtCount, it.totalOutstanding) })
        assertEquals(listOf(50000.0, 10000.0), reports.map { it.totalPaid })

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The export action reads its rows and its grand total from the two state boxes; 250000 +
        // 30000 = 280000 is the total the sheet is expected to show.
        val export = PosActionContinuation2(24, null, context, SnapshotStateBox.wrap(mutableStateOf<Any?>(reports)),
            SnapshotStateBox.wrap(mutableStateOf<Any?>(reports.sumOf { it.totalOutstanding })), false)
        // suspendCoroutineUninterceptedOrReturn hands over the runBlocking continuation, and
        // zq2.wrap turns it into a frame the action can resume. The written file is the call's
        // return value, or the value it resumes with after suspending.
        val file = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { export.invoke(js2.of(this), zq2.wrap(it)) } } as File
        XSSFWorkbook(file).use { book ->
            val sheet = book.getSheet("Hutang Supplier")
            // Row 3 holds the grand total as formatted text, and row 4 holds the number of
            // suppliers, 2, as a number.
            assertEquals(CurrencyFormatter.format(280000.0), sheet.getRow(3).getCell(1).stringCellValue)
            assertEquals(2.0, sheet.getRow(4).getCell(1).numericCellValue, 0.0)
            // Row 8 is the second supplier's line: its name, "-" in place of the phone it lacks,
            // and its one outstanding debt as a number.
            val row = sheet.getRow(8)
            assertEquals(listOf("UD Jaya", "-"), listOf(row.getCell(1).stringCellValue, row.getCell(2).stringCellValue))
            assertEquals(1.0, row.getCell(3).numericCellValue, 0.0)
        }
    }

    /**
     * Ten buyers spend 10000 to 100000 in steps of 10000. The expected split is one VIP (the top
     * spender, id 10), then 2 Gold, 3 Silver and 4 Bronze, and the VIP entry comes first in the
     * list.
     */
    @Test fun theLoyaltyTiersRankTheBuyersBySpend() {
        val buyers = (1..10).map { CustomerLoyaltyReport(customerId = it.toLong(), customerName = "P$it", totalSpent = it * 10000.0, transactionCount = 1) }
        val tiers = AccountReportRules.loyaltyTiers(buyers)
        assertEquals(listOf(10L), tiers.filter { it.tier == "VIP" }.map { it.customerId })
        assertEquals(listOf(2, 3, 4), listOf("Gold", "Silver", "Bronze").map { t -> tiers.count { it.tier == t } })
        assertEquals("VIP", tiers.first().label)
    }
}
