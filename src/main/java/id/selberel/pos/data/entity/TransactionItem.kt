package id.selberel.pos.data.entity

/**
 * Row of `transaction_items` (41 columns, in the order of the insert adapter in TransactionDao_Impl).
 */
data class TransactionItem(
    val id: Long = 0,
    val transactionId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val productPrice: Double = 0.0,
    val productPurchasePrice: Double = 0.0,
    val quantity: Double = 0.0,
    val subtotal: Double = 0.0,
    val productPhotoPath: String? = null,
    val productUnitId: Long? = null,
    val unitName: String? = null,
    val unitQuantity: Double? = null,
    val baseQuantity: Double? = null,
    val unitPrice: Double? = null,
    val variantId: Long? = null,
    val variantName: String? = null,
    val useCreditPrice: Boolean = false,
    val isUsingTieredPrice: Boolean = false,
    val discountId: Long? = null,
    val discountName: String? = null,
    val discountType: String? = null,
    val discountValue: Double? = null,
    val discountAmountPerUnit: Double = 0.0,
    val originalUnitPrice: Double? = null,
    val isRedemptionItem: Boolean = false,
    val isFreePromoItem: Boolean = false,
    val itemDiscountType: String = "NONE",
    val itemDiscountValue: Double = 0.0,
    val itemDiscountAmount: Double = 0.0,
    val refundedQuantity: Double = 0.0,
    val serialNumbers: String? = null,
    val itemNotes: String? = null,
    val originalPrice: Double = 0.0,
    val isCustomPrice: Boolean = false,
    val allocatedTransactionDiscount: Double = 0.0,
    val bundleId: Long? = null,
    val bundleName: String? = null,
    val bundleItemIndex: Int? = null,
    val bundleInstanceId: Long? = null,
    val isBundleComponent: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** productUnitId under the name DaoQueryFunction2 (case 20, the item's label) reads. */
    val unitId: Long? get() = productUnitId

    /** baseQuantity under the name the refund screen reads (PosDataCoroutine). */
    val quantityInBaseUnit: Double? get() = baseQuantity

    /** The product's price per base unit under the name the refund screen reads (guess: productPrice). */
    val price: Double get() = productPrice

    /** The item's own discount under the name the refund screen reads (guess: itemDiscountAmount). */
    val discount: Double get() = itemDiscountAmount

    /** isBundleComponent under the name the return screen reads (TransactionTotalsCoroutine). */
    val isBundleItem: Boolean get() = isBundleComponent

    /** The line's note for the kitchen (KOTPrinter): the itemNotes column. */
    val notes: String? get() = itemNotes

    /** unitName under the name the refund row reads (RefundItemContent getUnit). */
    val unit: String? get() = unitName

    /** isBundleComponent under the name the refund row reads (RefundItemContent isBundle). */
    val isBundle: Boolean get() = isBundleComponent
}
