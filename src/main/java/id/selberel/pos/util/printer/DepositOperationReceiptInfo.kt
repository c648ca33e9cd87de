package id.selberel.pos.util.printer

/** One deposit operation as its receipt prints it: type TOP_UP or REFUND, the amount and the balance around it. */
data class DepositOperationReceiptInfo(
    val type: String,
    val date: Long,
    val customerName: String,
    val amount: Double,
    val paymentMethod: String,
    val balanceBefore: Double,
    val balanceAfter: Double,
    val cashierName: String? = null,
    val note: String? = null,
    val description: String? = null,
)
