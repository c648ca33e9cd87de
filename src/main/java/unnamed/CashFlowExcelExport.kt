/*
 * Builds a multi-sheet XLSX cash-flow report for one date range, saves it through ExcelExporter,
 * and returns a file Uri, or null when saving yields nothing. All detail lists are fetched from
 * the repository's DAOs before any sheet is built. The summary figures do not come from those
 * lists: they are the caller's totals and MutableState values, so the summary shows whatever those
 * states hold. One row cursor, rowIdx, is reset to 0 at the start of each sheet and
 * post-incremented for each row, so row positions follow statement order. The summary sheet is
 * always created, while each detail sheet appears only when its query returned rows.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import id.selberel.pos.util.ExcelExporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.util.CellRangeAddress
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * Exports a comprehensive cash flow Excel report with multiple sheets:
 * - Sheet: Summary (Ringkasan)
 * - Sheet: Sales Details (Detail Penjualan)
 * - Sheet: Debt Payments Details (Pembayaran Piutang)
 * - Sheet: Pre Order Payments Details (Pembayaran Pre-Order)
 * - Sheet: Expense Details (Detail Pengeluaran)
 * - Sheet: Supplier Debt Payment Details (Bayar Hutang Supplier)
 * - Sheet: Purchase Details (Detail Pembelian)
 * - Sheet: Daily Trend (Arus Kas Harian)
 * - Sheet: Payment Method Breakdown (Metode Pembayaran)
 * 
 * @return URI of the saved workbook file
 */
suspend fun cashFlowExcelExport(
    reportRepository: ReportRepository,
    startDate: Long,
    endDate: Long,
    context: Context,
    totalCashIn : Double,
    totalCashOut : Double,
    netCashFlow : Double,
    startDateStr : String,
    endDateStr : String,
    salesRevenue : MutableState<Number>,
    debtPayments : MutableState<Number>,
    expenses : MutableState<Double?>,
    supplierDebtPayments : MutableState<Number>,
    purchases : MutableState<Number>,
    refunds : MutableState<Double?>,
    preOrderPayments : MutableState<Number>,
    depositTopUps : MutableState<Number>,
    ownerCapital : MutableState<Number>,
    adjustmentIn : MutableState<Number>,
    depositRefunds : MutableState<Number>,
    ownerPrive : MutableState<Number>,
    adjustmentOut : MutableState<Number>,
): Uri? {
    // Fetch all detail data for the period
    val salesDetails = reportRepository.transactionDao.getTransactionsWithPaymentMethod(startDate, endDate)
    // Every query gets the same startDate and endDate bounds, so all sheets describe one period,
    // and each list is fully loaded before the workbook exists.
    val debtPaymentsDetails = reportRepository.debtPaymentDao.getDebtPaymentsWithCustomer(startDate, endDate)
    val expenseDetails = reportRepository.expenseDao.getExpensesBetween(startDate, endDate)
    val supplierDebtPaymentsDetails = reportRepository.supplierDebtPaymentDao.getPaymentsWithSupplier(startDate, endDate)
    val purchaseDetails = reportRepository.purchaseOrderDao.getPurchaseOrdersWithSupplier(startDate, endDate)
    // Only these two daily lists feed the daily trend sheet, so inflows such as debt or pre-order
    // payments and outflows such as purchases appear in the summary but not in the per-day
    // figures.
    val dailySales = reportRepository.transactionDao.getDailySalesReport(startDate, endDate)
    val dailyExpenses = reportRepository.expenseDao.getDailyExpenseReport(startDate, endDate)
    
    // Fetch payment method breakdowns
    val salesByPaymentMethod = reportRepository.transactionDao.getSalesByPaymentMethod(startDate, endDate)
    // Indexed by an expense's paymentMethodId in the expense sheet, and fetched without the date
    // range, unlike the other queries here.
    val expensePaymentMethodNames = reportRepository.getExpensePaymentMethodNames()
    // Indexed by transaction id in the sales sheet, where it takes priority over the method text
    // stored on the transaction itself.
    val paymentMethodNames = reportRepository.getTransactionPaymentMethodNames(startDate, endDate)
    // These rows feed only the pre-order detail sheet; the summary's pre-order line comes from the
    // preOrderPayments state passed in by the caller.
    val preOrderPaymentDetails = reportRepository.orderPaymentDao.getOrderPaymentsWithOrder(startDate, endDate)

    // ---------- Prepare Workbook & Styles ----------
    val workbook = XSSFWorkbook()

    // Header style
    val headerStyle = ExcelExporter.createTitleStyle(workbook)

    // Section Header style
    val sectionHeaderStyle = ExcelExporter.createHeaderStyle(workbook)

    // Text style
    val textStyle = ExcelExporter.createDataStyle(workbook)

    // Number style (right-aligned)
    val numberStyle = ExcelExporter.createDataStyle(workbook)
    // Right alignment is set on this second createDataStyle result; every amount cell, in the
    // summary's plain lines and in all detail sheets, uses numberStyle.
    numberStyle.alignment = HorizontalAlignment.RIGHT

    // Plain right-aligned style for row numbers and counts
    val countStyle = workbook.createCellStyle()
    // countStyle takes nothing from ExcelExporter but right alignment; it is used for row numbers
    // and transaction counts, which are written as numeric doubles rather than text.
    countStyle.alignment = HorizontalAlignment.RIGHT

    // Date formatter
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID"))

    // ---------- Sheet 1: Summary (Ringkasan) ----------
    val summarySheet = workbook.createSheet("Ringkasan")
    // Shared row cursor for every sheet in this function; each sheet block sets it back to 0
    // before writing its title.
    var rowIdx = 0

    // Title
    val titleRow = summarySheet.createRow(rowIdx++)
    val titleCell = titleRow.createCell(0)
    titleCell.setCellValue("LAPORAN ARUS KAS - LENGKAP")
    titleCell.cellStyle = headerStyle
    // Row 0 is hardcoded because the title is always the first row written; the merge spans
    // columns A and B, the two columns every summary row uses.
    summarySheet.addMergedRegion(CellRangeAddress(0, 0, 0, 1))

    // Period
    val periodRow = summarySheet.createRow(rowIdx++)
    periodRow.createCell(0).setCellValue("Periode: $startDateStr - $endDateStr")
    // The period text sits in row 1, merged across the same two columns as the title.
    summarySheet.addMergedRegion(CellRangeAddress(1, 1, 0, 1))

    // Incrementing without createRow leaves row 2 absent, which shows as a blank line in the
    // sheet.
    rowIdx++ // Empty row

    // CASH IN Section
    val cashInHeaderRow = summarySheet.createRow(rowIdx++)
    val cashInHeaderCell = cashInHeaderRow.createCell(0)
    cashInHeaderCell.setCellValue("A. KAS MASUK (Cash In)")
    cashInHeaderCell.cellStyle = sectionHeaderStyle
    // rowIdx - 1 is needed because the post-increment has already moved past the header row; after
    // title 0, period 1 and blank 2, the header is row 3, rowIdx is 4, and the merge covers row 3.
    summarySheet.addMergedRegion(CellRangeAddress(rowIdx - 1, rowIdx - 1, 0, 1))

    // The helper takes the value style before the label style, so numberStyle lands on the amount
    // and textStyle on the label; swapping them would misalign both columns.
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Penjualan", salesRevenue.value.toDouble(), numberStyle, textStyle)
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Pembayaran Piutang", debtPayments.value.toDouble(), numberStyle, textStyle)
    // Show pre-order payments / DP as separate line if > 0
    if (preOrderPayments.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Pembayaran Pre-Order", preOrderPayments.value.toDouble(), numberStyle, textStyle)
    }
    // Show Deposit Top-Up as separate line
    if (depositTopUps.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Top Up Saldo Deposit", depositTopUps.value.toDouble(), numberStyle, textStyle)
    }
    // Show Owner Capital as separate line
    if (ownerCapital.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Tanam Modal Owner", ownerCapital.value.toDouble(), numberStyle, textStyle)
    }
    // Show adjustment IN as separate line
    if (adjustmentIn.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Penyesuaian Saldo (+)", adjustmentIn.value.toDouble(), numberStyle, textStyle)
    }
    // The total is the caller's totalCashIn, not a sum of the lines above, so hiding a line never
    // changes it; both cells use sectionHeaderStyle to mark the total.
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Total Kas Masuk", totalCashIn, sectionHeaderStyle, sectionHeaderStyle)

    rowIdx++ // Empty row

    // CASH OUT Section
    val cashOutHeaderRow = summarySheet.createRow(rowIdx++)
    val cashOutHeaderCell = cashOutHeaderRow.createCell(0)
    cashOutHeaderCell.setCellValue("B. KAS KELUAR (Cash Out)")
    cashOutHeaderCell.cellStyle = sectionHeaderStyle
    summarySheet.addMergedRegion(CellRangeAddress(rowIdx - 1, rowIdx - 1, 0, 1))

    // expenses and refunds are nullable states, so a null value is written as 0.0 and its line is
    // still shown.
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Pengeluaran Operasional", expenses.value ?: 0.0, numberStyle, textStyle)
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Pembayaran Hutang Supplier", supplierDebtPayments.value.toDouble(), numberStyle, textStyle)
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Pembelian Barang", purchases.value.toDouble(), numberStyle, textStyle)
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Pengembalian Dana (Refund)", refunds.value ?: 0.0, numberStyle, textStyle)
    // Show Deposit Refund as separate line
    if (depositRefunds.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Refund Saldo Deposit", depositRefunds.value.toDouble(), numberStyle, textStyle)
    }
    // Show Owner Prive as separate line
    if (ownerPrive.value.toDouble() > 0) {
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Tarik Modal / Prive", ownerPrive.value.toDouble(), numberStyle, textStyle)
    }
    // Show adjustment OUT as separate line
    if (adjustmentOut.value.toDouble() > 0) {
        // The label uses the Unicode minus sign rather than an ASCII hyphen.
        createExcelCashFlowRow(summarySheet, rowIdx++, "   Penyesuaian Saldo (\u2212)", adjustmentOut.value.toDouble(), numberStyle, textStyle)
    }
    // totalCashOut also comes from the caller and is written as given, regardless of which lines
    // above were shown.
    createExcelCashFlowRow(summarySheet, rowIdx++, "   Total Kas Keluar", totalCashOut, sectionHeaderStyle, sectionHeaderStyle)

    rowIdx++ // Empty row

    // NET CASH FLOW
    val netCashFlowRow = summarySheet.createRow(rowIdx++)
    val netCashFlowLabelCell = netCashFlowRow.createCell(0)
    netCashFlowLabelCell.setCellValue("C. ARUS KAS BERSIH")
    netCashFlowLabelCell.cellStyle = sectionHeaderStyle
    summarySheet.addMergedRegion(CellRangeAddress(rowIdx - 1, rowIdx - 1, 0, 1))

    val netValueRow = summarySheet.createRow(rowIdx++)
    val netLabelCell = netValueRow.createCell(0)
    // Zero counts as a surplus: a netCashFlow of 0.0 is labelled SURPLUS, and -1500.0 is labelled
    // DEFISIT.
    netLabelCell.setCellValue(if (netCashFlow >= 0) "   SURPLUS" else "   DEFISIT")
    netLabelCell.cellStyle = sectionHeaderStyle

    val netValueCell = netValueRow.createCell(1)
    // The net amount goes through formatAmount like every other amount, and sits in column B
    // beside the SURPLUS or DEFISIT label.
    netValueCell.setCellValue(ExcelExporter.formatAmount(netCashFlow))
    netValueCell.cellStyle = sectionHeaderStyle

    // Set column widths
    summarySheet.setColumnWidth(0, 35 * 256)
    summarySheet.setColumnWidth(1, 25 * 256)

    // ---------- Sheet 2: Detail Penjualan ----------
    if (salesDetails.isNotEmpty()) {
        val salesSheet = workbook.createSheet("Detail Penjualan")
        // Cursor reset so this sheet's title starts at row 0, matching the hardcoded merge on the
        // next lines.
        rowIdx = 0

        val salesTitleRow = salesSheet.createRow(rowIdx++)
        val salesTitleCell = salesTitleRow.createCell(0)
        salesTitleCell.setCellValue("DETAIL TRANSAKSI PENJUALAN")
        salesTitleCell.cellStyle = headerStyle
        // The title merge spans columns 0 to 4, the five table columns written below.
        salesSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 4))

        rowIdx++ // Empty row

        // Table headers
        val headerRow = salesSheet.createRow(rowIdx++)
        var colIdx = 0
        // colIdx post-increments, so the header order here must match the order in which each data
        // row creates its cells.
        headerRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Tanggal"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("No. Invoice"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Metode Bayar"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        // Data rows
        salesDetails.forEachIndexed { index, transaction ->
            val methodName = paymentMethodNames[transaction.id] 
                ?: transaction.paymentMethod.takeIf { it.isNotBlank() } 
                ?: "Cash"
            // methodName uses the name mapped to the transaction id first, then the transaction's
            // own paymentMethod if not blank, then "Cash"; id 7 missing from the map with a blank
            // paymentMethod shows Cash.
            val row = salesSheet.createRow(rowIdx++)
            var cIdx = 0
            // Numbering starts at 1 from the list index and is written as a number, not text.
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(transaction.createdAt))); cellStyle = textStyle }
            // %06d zero-pads the id to six digits: id 42 becomes TRX-000042, and ids longer than
            // six digits print in full.
            row.createCell(cIdx++).apply { setCellValue("TRX-${String.format("%06d", transaction.id)}"); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(methodName); cellStyle = textStyle }
            // Every amount goes through formatAmount before being written, like the summary
            // values.
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(transaction.totalAmount)); cellStyle = numberStyle }
        }

        // Set column widths
        salesSheet.setColumnWidth(0, 8 * 256)
        salesSheet.setColumnWidth(1, 20 * 256)
        salesSheet.setColumnWidth(2, 18 * 256)
        salesSheet.setColumnWidth(3, 15 * 256)
        salesSheet.setColumnWidth(4, 20 * 256)
    }

    // ---------- Sheet 3: Pembayaran Piutang ----------
    if (debtPaymentsDetails.isNotEmpty()) {
        val debtSheet = workbook.createSheet("Pembayaran Piutang")
        rowIdx = 0

        val debtTitleRow = debtSheet.createRow(rowIdx++)
        val debtTitleCell = debtTitleRow.createCell(0)
        debtTitleCell.setCellValue("DETAIL PEMBAYARAN PIUTANG PELANGGAN")
        debtTitleCell.cellStyle = headerStyle
        // Four table columns, so the title merge ends at column 3.
        debtSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 3))

        rowIdx++ // Empty row

        // Table headers
        val headerRow = debtSheet.createRow(rowIdx++)
        var colIdx = 0
        headerRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Tanggal Bayar"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Pelanggan"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        // Data rows
        debtPaymentsDetails.forEachIndexed { index, payment ->
            val row = debtSheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(payment.paymentDate))); cellStyle = textStyle }
            // A null customerName is written as "-" so the cell is never left empty.
            row.createCell(cIdx++).apply { setCellValue(payment.customerName ?: "-"); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(payment.amount)); cellStyle = numberStyle }
        }

        debtSheet.setColumnWidth(0, 8 * 256)
        debtSheet.setColumnWidth(1, 20 * 256)
        debtSheet.setColumnWidth(2, 25 * 256)
        debtSheet.setColumnWidth(3, 20 * 256)
    }

    // ---------- Sheet 3B: Pre-Order Payments Details ----------
    if (preOrderPaymentDetails.isNotEmpty()) {
        val preOrderSheet = workbook.createSheet("Pembayaran Pre-Order")
        rowIdx = 0

        val preOrderTitleRow = preOrderSheet.createRow(rowIdx++)
        val preOrderTitleCell = preOrderTitleRow.createCell(0)
        preOrderTitleCell.setCellValue("DETAIL PEMBAYARAN PRE-ORDER (DP / CICILAN)")
        preOrderTitleCell.cellStyle = headerStyle
        // Six table columns, so this merge reaches column 5.
        preOrderSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 5))

        rowIdx++ // Empty row

        // Table headers
        val headerRow = preOrderSheet.createRow(rowIdx++)
        var colIdx = 0
        headerRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Tanggal Bayar"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("No. Order"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Pelanggan"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Metode Bayar"); cellStyle = sectionHeaderStyle }
        headerRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        // Data rows
        preOrderPaymentDetails.forEachIndexed { index, payment ->
            val row = preOrderSheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(payment.paymentDate))); cellStyle = textStyle }
            // orderNumber and customerName are written as given, while a null paymentMethodName on
            // the next lines falls back to Cash.
            row.createCell(cIdx++).apply { setCellValue(payment.orderNumber); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(payment.customerName); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(payment.paymentMethodName ?: "Cash"); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(payment.amount)); cellStyle = numberStyle }
        }

        preOrderSheet.setColumnWidth(0, 8 * 256)
        preOrderSheet.setColumnWidth(1, 20 * 256)
        preOrderSheet.setColumnWidth(2, 18 * 256)
        preOrderSheet.setColumnWidth(3, 25 * 256)
        preOrderSheet.setColumnWidth(4, 15 * 256)
        preOrderSheet.setColumnWidth(5, 20 * 256)
    }

    // ---------- Sheet 4: Detail Pengeluaran ----------
    if (expenseDetails.isNotEmpty()) {
        val expenseSheet = workbook.createSheet("Detail Pengeluaran")
        // Cursor reset for the expense sheet; its title again takes row 0.
        rowIdx = 0

        val expenseTitleRow = expenseSheet.createRow(rowIdx++)
        val expenseTitleCell = expenseTitleRow.createCell(0)
        expenseTitleCell.setCellValue("DETAIL PENGELUARAN OPERASIONAL")
        expenseTitleCell.cellStyle = headerStyle
        expenseSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 4))

        rowIdx++ // Empty row

        // Table headers
        val expenseHeaderRow = expenseSheet.createRow(rowIdx++)
        var colIdx = 0
        expenseHeaderRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        expenseHeaderRow.createCell(colIdx++).apply { setCellValue("Tanggal"); cellStyle = sectionHeaderStyle }
        expenseHeaderRow.createCell(colIdx++).apply { setCellValue("Keterangan"); cellStyle = sectionHeaderStyle }
        expenseHeaderRow.createCell(colIdx++).apply { setCellValue("Metode Pembayaran"); cellStyle = sectionHeaderStyle }
        expenseHeaderRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        // Data rows
        expenseDetails.forEachIndexed { index, expense ->
            val expensePaymentMethodName = expense.paymentMethodId?.let { pmid ->
                expensePaymentMethodNames[pmid]
            } ?: "Cash"
            // The method name above is Cash when the expense has no paymentMethodId or when its id
            // is absent from expensePaymentMethodNames.
            val row = expenseSheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            // expense.date is treated as an epoch-millisecond timestamp, the same as the other
            // date columns.
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(expense.date))); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(expense.description); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(expensePaymentMethodName); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(expense.amount)); cellStyle = numberStyle }
        }

        expenseSheet.setColumnWidth(0, 8 * 256)
        expenseSheet.setColumnWidth(1, 20 * 256)
        expenseSheet.setColumnWidth(2, 35 * 256)
        expenseSheet.setColumnWidth(3, 22 * 256)
        expenseSheet.setColumnWidth(4, 20 * 256)
    }

    // ---------- Sheet 4B: Bayar Hutang Supplier ----------
    if (supplierDebtPaymentsDetails.isNotEmpty()) {
        val supplierPaySheet = workbook.createSheet("Bayar Hutang Supplier")
        rowIdx = 0

        val supplierPayTitleRow = supplierPaySheet.createRow(rowIdx++)
        val supplierPayTitleCell = supplierPayTitleRow.createCell(0)
        supplierPayTitleCell.setCellValue("DETAIL PEMBAYARAN HUTANG SUPPLIER")
        supplierPayTitleCell.cellStyle = headerStyle
        // Four columns: number, payment date, supplier and amount.
        supplierPaySheet.addMergedRegion(CellRangeAddress(0, 0, 0, 3))

        rowIdx++ // Empty row

        val supplierPayHeaderRow = supplierPaySheet.createRow(rowIdx++)
        var colIdx = 0
        supplierPayHeaderRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        supplierPayHeaderRow.createCell(colIdx++).apply { setCellValue("Tanggal Bayar"); cellStyle = sectionHeaderStyle }
        supplierPayHeaderRow.createCell(colIdx++).apply { setCellValue("Supplier"); cellStyle = sectionHeaderStyle }
        supplierPayHeaderRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        supplierDebtPaymentsDetails.forEachIndexed { index, data ->
            val row = supplierPaySheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(data.paymentDate))); cellStyle = textStyle }
            // A null supplierName falls back to "-", as on the customer debt sheet.
            row.createCell(cIdx++).apply { setCellValue(data.supplierName ?: "-"); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(data.amount)); cellStyle = numberStyle }
        }

        supplierPaySheet.setColumnWidth(0, 8 * 256)
        supplierPaySheet.setColumnWidth(1, 20 * 256)
        supplierPaySheet.setColumnWidth(2, 25 * 256)
        supplierPaySheet.setColumnWidth(3, 20 * 256)
    }

    // ---------- Sheet 5: Detail Pembelian ----------
    if (purchaseDetails.isNotEmpty()) {
        val purchaseSheet = workbook.createSheet("Detail Pembelian")
        rowIdx = 0

        val purchaseTitleRow = purchaseSheet.createRow(rowIdx++)
        val purchaseTitleCell = purchaseTitleRow.createCell(0)
        purchaseTitleCell.setCellValue("DETAIL PEMBELIAN BARANG")
        purchaseTitleCell.cellStyle = headerStyle
        purchaseSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 4))

        rowIdx++ // Empty row

        // Table headers
        val purchaseHeaderRow = purchaseSheet.createRow(rowIdx++)
        var colIdx = 0
        purchaseHeaderRow.createCell(colIdx++).apply { setCellValue("No"); cellStyle = sectionHeaderStyle }
        purchaseHeaderRow.createCell(colIdx++).apply { setCellValue("Tanggal"); cellStyle = sectionHeaderStyle }
        purchaseHeaderRow.createCell(colIdx++).apply { setCellValue("No. PO"); cellStyle = sectionHeaderStyle }
        purchaseHeaderRow.createCell(colIdx++).apply { setCellValue("Supplier"); cellStyle = sectionHeaderStyle }
        purchaseHeaderRow.createCell(colIdx++).apply { setCellValue("Jumlah"); cellStyle = sectionHeaderStyle }

        // Data rows
        purchaseDetails.forEachIndexed { index, purchase ->
            val row = purchaseSheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue((index + 1).toDouble()); cellStyle = countStyle }
            // The purchase order date, not a payment date, decides where this row's timestamp
            // falls.
            row.createCell(cIdx++).apply { setCellValue(dateFormat.format(Date(purchase.orderDate))); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(purchase.poNumber); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(purchase.supplierName ?: "-"); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(purchase.totalAmount)); cellStyle = numberStyle }
        }

        purchaseSheet.setColumnWidth(0, 8 * 256)
        purchaseSheet.setColumnWidth(1, 20 * 256)
        purchaseSheet.setColumnWidth(2, 18 * 256)
        purchaseSheet.setColumnWidth(3, 25 * 256)
        purchaseSheet.setColumnWidth(4, 20 * 256)
    }

    // ---------- Sheet 6: Arus Kas Harian (Daily Trend) ----------
    if (dailySales.isNotEmpty() || dailyExpenses.isNotEmpty()) {
        val trendSheet = workbook.createSheet("Arus Kas Harian")
        rowIdx = 0

        val trendTitleRow = trendSheet.createRow(rowIdx++)
        val trendTitleCell = trendTitleRow.createCell(0)
        trendTitleCell.setCellValue("ARUS KAS HARIAN")
        trendTitleCell.cellStyle = headerStyle
        trendSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 4))

        rowIdx++ // Empty row

        // Table headers
        val trendHeaderRow = trendSheet.createRow(rowIdx++)
        var colIdx = 0
        trendHeaderRow.createCell(colIdx++).apply { setCellValue("Tanggal"); cellStyle = sectionHeaderStyle }
        trendHeaderRow.createCell(colIdx++).apply { setCellValue("Kas Masuk"); cellStyle = sectionHeaderStyle }
        trendHeaderRow.createCell(colIdx++).apply { setCellValue("Kas Keluar"); cellStyle = sectionHeaderStyle }
        trendHeaderRow.createCell(colIdx++).apply { setCellValue("Arus Kas Bersih"); cellStyle = sectionHeaderStyle }
        trendHeaderRow.createCell(colIdx++).apply { setCellValue("Status"); cellStyle = sectionHeaderStyle }

        // Combine daily data
        val dailySalesMap = dailySales.associateBy { it.date }
        val dailyExpensesMap = dailyExpenses.associateBy { it.date }
        // The set union removes dates present in both maps, and sorted() orders them by the
        // natural order of the date key's type.
        val allDates = (dailySalesMap.keys + dailyExpensesMap.keys).sorted()

        allDates.forEach { date ->
            val salesData = dailySalesMap[date]
            val expenseData = dailyExpensesMap[date]
            // A missing side counts as 0.0: sales of 500 with no expenses gives net 500 and
            // Surplus, expenses of 700 with no sales gives -700 and Defisit.
            val inValue = salesData?.total ?: 0.0
            val outValue = expenseData?.total ?: 0.0
            val netValue = inValue - outValue

            val row = trendSheet.createRow(rowIdx++)
            var cIdx = 0
            // The date key is written as it is, without dateFormat, unlike the timestamp columns
            // on the detail sheets.
            row.createCell(cIdx++).apply { setCellValue(date); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(inValue)); cellStyle = numberStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(outValue)); cellStyle = numberStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(netValue)); cellStyle = numberStyle }
            // As in the summary, a net of exactly zero is labelled Surplus.
            row.createCell(cIdx++).apply { setCellValue(if (netValue >= 0) "Surplus" else "Defisit"); cellStyle = textStyle }
        }

        trendSheet.setColumnWidth(0, 15 * 256)
        trendSheet.setColumnWidth(1, 20 * 256)
        trendSheet.setColumnWidth(2, 20 * 256)
        trendSheet.setColumnWidth(3, 20 * 256)
        trendSheet.setColumnWidth(4, 12 * 256)
    }

    // ---------- Sheet 7: Payment Method Breakdown ----------
    if (salesByPaymentMethod.isNotEmpty()) {
        val paymentSheet = workbook.createSheet("Metode Pembayaran")
        rowIdx = 0

        val paymentTitleRow = paymentSheet.createRow(rowIdx++)
        val paymentTitleCell = paymentTitleRow.createCell(0)
        paymentTitleCell.setCellValue("BREAKDOWN METODE PEMBAYARAN")
        paymentTitleCell.cellStyle = headerStyle
        paymentSheet.addMergedRegion(CellRangeAddress(0, 0, 0, 3))

        rowIdx++ // Empty row

        // Table headers
        val paymentHeaderRow = paymentSheet.createRow(rowIdx++)
        var colIdx = 0
        paymentHeaderRow.createCell(colIdx++).apply { setCellValue("Metode Pembayaran"); cellStyle = sectionHeaderStyle }
        paymentHeaderRow.createCell(colIdx++).apply { setCellValue("Jumlah Transaksi"); cellStyle = sectionHeaderStyle }
        paymentHeaderRow.createCell(colIdx++).apply { setCellValue("Total"); cellStyle = sectionHeaderStyle }
        paymentHeaderRow.createCell(colIdx++).apply { setCellValue("Persentase"); cellStyle = sectionHeaderStyle }

        // grandTotal is the sum of the per-method totals and is the divisor for every row's
        // percentage.
        val grandTotal = salesByPaymentMethod.sumOf { it.total }

        salesByPaymentMethod.forEach { methodData ->
            val percentage = if (grandTotal > 0) (methodData.total / grandTotal) * 100 else 0.0
            val row = paymentSheet.createRow(rowIdx++)
            var cIdx = 0
            row.createCell(cIdx++).apply { setCellValue(methodData.paymentMethod); cellStyle = textStyle }
            row.createCell(cIdx++).apply { setCellValue(methodData.transactionCount.toDouble()); cellStyle = countStyle }
            row.createCell(cIdx++).apply { setCellValue(ExcelExporter.formatAmount(methodData.total)); cellStyle = numberStyle }
            // The percentage is written as text with one decimal place, such as "25.0%", so it is
            // not a numeric cell.
            row.createCell(cIdx++).apply { setCellValue(String.format("%.1f%%", percentage)); cellStyle = textStyle }
        }

        // Total row
        val totalRow = paymentSheet.createRow(rowIdx++)
        var totalCIdx = 0
        totalRow.createCell(totalCIdx++).apply {
            setCellValue("TOTAL")
            cellStyle = sectionHeaderStyle
        }
        // sumOf adds the per-method transaction counts, which are then written as a double like
        // the per-row counts.
        val totalTransactions = salesByPaymentMethod.sumOf { it.transactionCount }
        totalRow.createCell(totalCIdx++).apply {
            setCellValue(totalTransactions.toDouble())
            cellStyle = sectionHeaderStyle
        }
        totalRow.createCell(totalCIdx++).apply {
            setCellValue(ExcelExporter.formatAmount(grandTotal))
            cellStyle = sectionHeaderStyle
        }
        totalRow.createCell(totalCIdx++).apply {
            // Written as fixed text, not summed from the rounded per-row percentages shown above.
            setCellValue("100%")
            cellStyle = sectionHeaderStyle
        }

        paymentSheet.setColumnWidth(0, 20 * 256)
        paymentSheet.setColumnWidth(1, 18 * 256)
        paymentSheet.setColumnWidth(2, 20 * 256)
        paymentSheet.setColumnWidth(3, 12 * 256)
    }

    // saveWorkbook gets the workbook and a base file name; a file result becomes a file-scheme Uri
    // through Uri.fromFile, and a null result is returned as null.
    return ExcelExporter.saveWorkbook(context, workbook, "Laporan_Arus_Kas_Lengkap")?.let(Uri::fromFile)
}

// Writes a label in column 0 and the formatted amount in column 1 of a new row
private fun createExcelCashFlowRow(
    sheet: org.apache.poi.ss.usermodel.Sheet,
    rowIndex: Int,
    label: String,
    value: Double,
    valueStyle: CellStyle,
    labelStyle: CellStyle,
) {
    // The caller owns the row cursor and passes a fresh index each time; the label takes
    // labelStyle and the amount takes valueStyle, even though valueStyle comes first in the
    // parameter list.
    val row = sheet.createRow(rowIndex)
    row.createCell(0).apply { setCellValue(label); cellStyle = labelStyle }
    row.createCell(1).apply { setCellValue(ExcelExporter.formatAmount(value)); cellStyle = valueStyle }
}
