package unnamed

import id.selberel.pos.data.dao.OrderTypeSalesReport

/** An order type's report row with its share of all transactions (countPercent) and of all sales (valuePercent), in percent. */
class OrderTypeShare(
    @JvmField val report: OrderTypeSalesReport,
    @JvmField val countPercent: Double,
    @JvmField val valuePercent: Double,
)
