package id.selberel.pos.util.printer

import id.selberel.pos.data.entity.Shift

/*
 * The lines of the shift report and product sales texts (their builders stand in ReceiptPrinter.kt), and the names the
 * shift receipt (ShiftReceiptPrint.kt) and printProductSalesReportBlock call them by.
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
