package id.selberel.pos.data.dao

/** A product's purchase from a supplier: one purchase-order line with the order's supplier and date. */
data class ProductSupplierHistory(
    val supplierId: Long,
    val supplierName: String,
    val poNumber: String?,
    val quantity: Double,
    val unitPrice: Double,
    val date: Long,
)
