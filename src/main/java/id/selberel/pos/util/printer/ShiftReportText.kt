package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.Shift
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.formatQuantity
import id.selberel.pos.util.printer.ReceiptPrinter.Companion.wrapText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/*
 * The shift report and product sales texts, moved out of ReceiptPrinterParked.kt unchanged, and the names the shift
 * receipt (ShiftReceiptPrint.kt) calls it by.
 */

/** One line of the product sales report: a product (and variant) sold in a shift, its quantity and revenue. */
data class ProductSaleLine(
    val productName: String,
    val variantName: String?,
    val packageName: String?,
    val totalQty: Double,
    val totalRevenue: Double,
    val totalDiscount: Double,
)

/** One line of the shift report: a payment method's name and amount. */
data class ShiftPaymentBreakdown(val label: String, val nominal: Double, val count: Int = 0)

/** ReceiptPrinter.isKeepAlive() read as a property. */
val ReceiptPrinter.isKeepAlive: Boolean get() = isKeepAlive()

/** buildShiftReportText under the shift receipt's parameter names. */
@JvmName("buildShiftReceiptText")
internal fun buildShiftReportText(
    shift: Shift,
    kasirName: String,
    settings: ReceiptSettings,
    salesBreakdown: List<ShiftPaymentBreakdown>,
    debtPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashDebtPayments: Double,
    orderPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashOrderPayments: Double,
    supplierPaymentsBreakdown: List<ShiftPaymentBreakdown>,
    cashDepositTopUp: Double,
    cashDepositRefund: Double,
    creditSales: Double,
): String = buildShiftReportText(
    shift = shift, cashierName = kasirName, r = settings, paymentBreakdown = salesBreakdown,
    debtPayments = debtPaymentsBreakdown, debtCashTotal = cashDebtPayments, downPayments = orderPaymentsBreakdown,
    downPaymentCashTotal = cashOrderPayments, supplierDebtPayments = supplierPaymentsBreakdown,
    depositTopUpTotal = cashDepositTopUp, depositRefundTotal = cashDepositRefund, creditSalesTotal = creditSales,
)

/** buildProductSalesReportText as printProductSalesReportBlock calls it, on the printer, with the cashier perhaps unknown. */
internal fun ReceiptPrinter.buildProductSalesReportText(shift: Shift, kasirName: String?, settings: ReceiptSettings, lines: List<ProductSaleLine>): String =
    buildProductSalesReportText(shift = shift, cashierName = kasirName ?: "-", r = settings, products = lines)

internal fun buildShiftReportText(
    shift: Shift,
    cashierName: String,
    r: ReceiptSettings,
    paymentBreakdown: List<ShiftPaymentBreakdown>?,
    debtPayments: List<ShiftPaymentBreakdown>?,
    debtCashTotal: Double,
    downPayments: List<ShiftPaymentBreakdown>?,
    downPaymentCashTotal: Double,
    supplierDebtPayments: List<ShiftPaymentBreakdown>?,
    depositTopUpTotal: Double,
    depositRefundTotal: Double,
    creditSalesTotal: Double
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
        sb.append("\n")
    }
    sb.append("[C]<b>LAPORAN SHIFT</b>\n")
    sb.append("${"-".repeat(paperChars)}\n\n")

    sb.append("[L]<b>Kasir: " + cashierName + "")
    sb.append("${"-".repeat(paperChars)}\n")

    val timeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
    sb.append("[L]Dibuka  : ${timeFormat.format(Date(shift.openedAt))}\n")
    val closedAt = shift.closedAt
    if (closedAt != null) {
        sb.append("[L]Ditutup : " + timeFormat.format(Date(closedAt)) + "\n")
    }
    sb.append("[L]Durasi  : ${shift.duration ?: "-"}\n")
    sb.append("" + "-".repeat(paperChars) + "\n" + "")
    sb.append("${EscPosUtils.formatCurrency(shift.openingCash)}\n")

    val note = shift.note
    if (note != null && !note.isBlank()) {
        sb.append("[L]Catatan: " + shift.note + "\n")
    }

    sb.append("" + "-".repeat(paperChars) + "\n" + "[L]\n[L]<b>PENJUALAN</b>\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Transaksi", shift.transactionCount.toString() + "") + "\n")
    sb.append("" + "-".repeat(paperChars) + "\n")
    if (paymentBreakdown != null && !paymentBreakdown.isEmpty()) {
        for (bd in paymentBreakdown) {
            sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
        }
    } else {
        sb.append("${EscPosUtils.twoColumn(paperChars, "Penjualan Tunai", EscPosUtils.formatCurrency(shift.cashSales))}\n")
        sb.append(
            "" + EscPosUtils.twoColumn(paperChars, "Penjualan Non-Tunai", EscPosUtils.formatCurrency(shift.nonCashSales)) + "\n"
        )
    }
    if (creditSalesTotal != 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Penjualan Bon", EscPosUtils.formatCurrency(creditSalesTotal)) + "\n")
    }
    sb.append("${"-".repeat(paperChars)}\n")
    val totalSales = shift.nonCashSales + shift.cashSales + creditSalesTotal
    sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL PENJUALAN", EscPosUtils.formatCurrency(totalSales)) + "")
    sb.append("" + "-".repeat(paperChars) + "\n")

    if (debtPayments != null && !debtPayments.isEmpty()) {
        val piutangTotal = debtPayments.sumOf { it.nominal }
        if (piutangTotal > 0.0) {
            sb.append("[L]\n[L]<b>PENERIMAAN PIUTANG</b>\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", debtPayments.size.toString() + "") + "\n")
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in debtPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL PIUTANG", EscPosUtils.formatCurrency(piutangTotal)) + "")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    if (downPayments != null && !downPayments.isEmpty()) {
        val dpTotal = downPayments.sumOf { it.nominal }
        if (dpTotal > 0.0) {
            sb.append("")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", downPayments.size.toString() + "") + "\n")
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in downPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL DP", EscPosUtils.formatCurrency(dpTotal)) + "")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    if (supplierDebtPayments != null && !supplierDebtPayments.isEmpty()) {
        val spTotal = supplierDebtPayments.sumOf { it.nominal }
        if (spTotal > 0.0) {
            sb.append("[L]\n[L]<b>BAYAR HUTANG SUPPLIER</b>\n")
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Jml Pembayaran", supplierDebtPayments.size.toString() + "") + "\n"
            )
            sb.append("${"-".repeat(paperChars)}\n")
            for (bd in supplierDebtPayments) {
                sb.append("" + EscPosUtils.twoColumn(paperChars, bd.label, EscPosUtils.formatCurrency(bd.nominal)) + "\n")
            }
            sb.append("" + "-".repeat(paperChars) + "\n")
            sb.append("" + EscPosUtils.twoColumn(paperChars, "TOTAL BAYAR HUTANG", EscPosUtils.formatCurrency(spTotal)) + "")
            sb.append("" + "-".repeat(paperChars) + "\n")
        }
    }

    sb.append("[L]\n[L]<b>PENGELUARAN</b>\n")
    sb.append("" + EscPosUtils.formatCurrency(shift.expenses) + "\n")
    sb.append("${"-".repeat(paperChars)}\n")

    val effectiveExpenses = shift.closingCashOverride ?: shift.expenses
    val supplierDebtPaid = shift.refundedCash ?: 0.0
    val cashPurchases = shift.supplierPayments ?: 0.0
    val expected = shift.cashSales + shift.openingCash +
        debtCashTotal +
        downPaymentCashTotal +
        depositTopUpTotal -
        depositRefundTotal -
        supplierDebtPaid -
        cashPurchases -
        effectiveExpenses

    sb.append("[L]\n[L]<b>HITUNGAN SISTEM</b>\n")
    sb.append("${EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(shift.openingCash))}\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Penjualan Tunai", EscPosUtils.formatCurrency(shift.cashSales)) + "\n")
    if (debtCashTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Piutang (Cash)", EscPosUtils.formatCurrency(debtCashTotal)) + "\n")
    }
    if (downPaymentCashTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(downPaymentCashTotal)) + "\n")
    }
    if (depositTopUpTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "+ Top Up Deposit", EscPosUtils.formatCurrency(depositTopUpTotal)) + "\n")
    }
    if (depositRefundTotal > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Refund Deposit", EscPosUtils.formatCurrency(depositRefundTotal)) + "\n")
    }
    if (supplierDebtPaid > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Bayar Hutang Sup.", EscPosUtils.formatCurrency(supplierDebtPaid)) + "\n")
    }
    if (cashPurchases > 0.0) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "- Pembelian Tunai", EscPosUtils.formatCurrency(cashPurchases)) + "\n")
    }
    sb.append("" + EscPosUtils.twoColumn(paperChars, "- Pengeluaran", EscPosUtils.formatCurrency(effectiveExpenses)) + "\n")
    sb.append("" + "=".repeat(paperChars) + "\n")
    sb.append("" + EscPosUtils.twoColumn(paperChars, "", EscPosUtils.formatCurrency(expected)) + "")
    sb.append("${"-".repeat(paperChars)}\n")

    val actualCash = shift.actualCash
    if (actualCash != null) {
        sb.append("[L]\n[L]<b>UANG AKTUAL (DIHITUNG)</b>\n")
        sb.append("" + EscPosUtils.formatCurrency(actualCash.toDouble()) + "\n")
        sb.append("" + "-".repeat(paperChars) + "\n")
    }
    val variance = shift.variance ?: 0.0
    sb.append("[L]\n[L]<b>SELISIH (VARIANCE)</b>\n")
    if (actualCash != null) {
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Uang Aktual", EscPosUtils.formatCurrency(actualCash.toDouble())) + "\n")
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Hitungan Sistem", EscPosUtils.formatCurrency(expected)) + "\n")
        sb.append("" + "=".repeat(paperChars) + "\n")
    }
    val varianceText = when {
        variance > 0.0 -> "Uang di laci LEBIH"
        variance < 0.0 -> "Uang di laci KURANG"
        else -> "PAS (sesuai hitungan)"
    }
    sb.append("" + EscPosUtils.formatCurrency(abs(variance)) + "")
    sb.append("" + varianceText + "")
    sb.append("${"-".repeat(paperChars)}\n")

    val closingNote = shift.closingNote
    if (closingNote != null && !closingNote.isBlank()) {
        sb.append("[L]\n[L]<b>CATATAN PENUTUPAN</b>\n")
        wrapText(paperChars, closingNote).forEach { sb.append("" + it + "\n") }
        sb.append("" + "-".repeat(paperChars) + "\n")
    }

    sb.append("")
    val footerDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
    sb.append("[C]Dicetak: ${footerDateFormat.format(Date())}\n")
    sb.append("")

    return sb.toString()
}

internal fun buildProductSalesReportText(
    shift: Shift,
    cashierName: String,
    r: ReceiptSettings,
    products: List<ProductSaleLine>
): String {
    val paperChars = EscPosUtils.charsPerLine(r.paperSize)
    val sb = StringBuilder()

    wrapText(paperChars, r.storeName).forEach { sb.append("" + it + "") }
    if (r.showAddress && !r.storeAddress.isBlank()) {
        wrapText(paperChars, r.storeAddress).forEach { sb.append("" + it + "\n") }
        sb.append("\n")
    }
    sb.append("[C]<b>PRODUK TERJUAL</b>\n")
    sb.append("${"-".repeat(paperChars)}\n\n")

    val timeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
    sb.append("[L]<b>Kasir: " + cashierName + "")
    sb.append("[L]Dibuka  : ${timeFormat.format(Date(shift.openedAt))}\n")
    val closedAt = shift.closedAt
    if (closedAt != null) {
        sb.append("[L]Ditutup : " + timeFormat.format(Date(closedAt)) + "\n")
    }
    sb.append("${"-".repeat(paperChars)}\n")

    if (products.isEmpty()) {
        sb.append("[L]\n[C]Tidak ada produk terjual\n")
    } else {
        for (product in products) {
            val variant = product.variantName
            val productFullName = listOfNotNull(
                product.productName,
                if (variant == null || variant.isBlank()) null else variant
            ).joinToString(" - ")
            wrapText(paperChars, productFullName).forEach { sb.append("" + it + "\n") }

            val pkg = product.packageName
            if (pkg != null && !pkg.isBlank()) {
                wrapText(paperChars, "  (Paket: $pkg)").forEach { sb.append("" + it + "\n") }
            }

            val qtyLine = EscPosUtils.twoColumn(
                paperChars,
                "  " + formatQuantity(product.totalQty) + "",
                EscPosUtils.formatCurrency(product.totalRevenue)
            )
            sb.append("" + qtyLine + "\n")
        }

        val totalRevenue = products.sumOf { it.totalRevenue }
        val totalDiscount = products.sumOf { it.totalDiscount }

        sb.append("" + "-".repeat(paperChars) + "\n")
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Jenis Produk", products.size.toString()) + "")
        val totalQty = products.sumOf { it.totalQty }
        sb.append("" + EscPosUtils.twoColumn(paperChars, "Total Qty", formatQuantity(totalQty)) + "")
        // Only show discount breakdown when discounts exist
        if (totalDiscount > 0.0) {
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Subtotal Barang", EscPosUtils.formatCurrency(totalRevenue)) + "\n"
            )
            sb.append(
                "" + EscPosUtils.twoColumn(paperChars, "Diskon Nota", "-" + EscPosUtils.formatCurrency(totalDiscount)) + "\n"
            )
        }
        sb.append(
            "" + EscPosUtils.twoColumn(
                paperChars, "Total Penjualan", EscPosUtils.formatCurrency(totalRevenue - totalDiscount)
            ) + ""
        )
        sb.append("" + "-".repeat(paperChars) + "\n")
    }

    val footerDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
    sb.append("")
    sb.append("[C]Dicetak: ${footerDateFormat.format(Date())}\n")

    return sb.toString()
}
