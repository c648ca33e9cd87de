package id.selberel.pos.data.dao

/** Result row of SupplierDebtPaymentDao.getPaymentsWithSupplier (read by u/CashFlowExcelExport). */
data class SupplierDebtPaymentWithSupplier(
    val id: Long = 0,
    val debtId: Long = 0,
    val amount: Double = 0.0,
    val paymentDate: Long = 0,
    val paymentMethod: String? = null,
    val notes: String? = null,
    val supplierName: String? = null,
)
