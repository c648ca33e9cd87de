package id.selberel.pos.data.dao

/** Result row of the supplier debt report (per supplier; read by u/PosActionContinuation2's Excel export). */
data class SupplierDebtReport(
    val supplierId: Long = 0,
    val supplierName: String = "",
    val phone: String? = null,
    val debtCount: Int = 0,
    val totalOutstanding: Double = 0.0,
    val totalPaid: Double = 0.0,
)
