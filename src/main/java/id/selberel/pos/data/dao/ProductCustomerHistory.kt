package id.selberel.pos.data.dao

/** A product's sale to a customer: one sale line with the sale's customer, number and date. */
data class ProductCustomerHistory(
    val customerId: Long,
    val customerName: String,
    val documentNumber: String?,
    val quantity: Double,
    val price: Double,
    val date: Long,
)
