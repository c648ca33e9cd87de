package id.selberel.pos.data.dao

/**
 * The transactions' own amounts over the detailed sales report's period (SalesReportCoroutine kind 4 lists the
 * non-zero ones under the table): invoice discount, tax, additional fee, shipping, rounding and the billed total.
 */
data class DetailedSalesTxSummary(
    val invoiceDiscount: Double = 0.0,
    val tax: Double = 0.0,
    val additionalFee: Double = 0.0,
    val shippingCost: Double = 0.0,
    val rounding: Double = 0.0,
    val grandTotal: Double = 0.0,
)
