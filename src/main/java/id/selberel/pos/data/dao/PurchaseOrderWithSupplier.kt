package id.selberel.pos.data.dao

/** Result row of PurchaseOrderDao.getPurchaseOrdersWithSupplier (read by u/CashFlowExcelExport). */
data class PurchaseOrderWithSupplier(
    val id: Long = 0,
    val poNumber: String = "",
    val orderDate: Long = 0,
    val status: String = "",
    val totalAmount: Double = 0.0,
    val supplierName: String? = null,
)
