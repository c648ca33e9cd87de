package id.selberel.pos.data.dao

/**
 * One sold line with its sale, as the detailed sales report reads it (SalesReportCoroutine's Excel rows, ContentLambda's
 * ItemRow, ContentLambda2 case 20's bundle chip): REFUND lines count negative there.
 */
data class DetailedSalesItem(
    val transactionId: Long = 0,
    val transactionNumber: String? = null,
    val transactionType: String = "SALE",
    val createdAt: Long = 0,
    val customerName: String? = null,
    val productName: String = "",
    val variantName: String? = null,
    val unitName: String? = null,
    val bundleName: String? = null,
    val quantity: Double = 0.0,
    val unitPrice: Double = 0.0,
    val isPriceOverridden: Boolean = false,
    val overridePrice: Double = 0.0,
    val discountType: String = "NONE",
    val discountValue: Double = 0.0,
    val discountAmount: Double = 0.0,
    val invoiceDiscount: Double = 0.0,
    val subtotal: Double = 0.0,
    val profit: Double = 0.0,
)
