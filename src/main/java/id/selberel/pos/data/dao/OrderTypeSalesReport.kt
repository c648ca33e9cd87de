package id.selberel.pos.data.dao

/** A sales report row per order type (dine-in, take-away, delivery ...): its transactions and their totals. */
data class OrderTypeSalesReport(
    val orderType: String = "",
    val transactionCount: Int = 0,
    val totalSales: Double = 0.0,
    val averageTransaction: Double = 0.0,
    val totalDiscount: Double = 0.0,
    val totalTax: Double = 0.0,
    val additionalFee: Double = 0.0,
    val shippingFee: Double = 0.0,
)
