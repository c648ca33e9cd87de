package id.selberel.pos.data.entity

/** Row of `supplier_return_items`; columns follow the named ctor in u/SupplierReturnService. */
data class SupplierReturnItem(
    val id: Long = 0,
    val supplierReturnId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val variantId: Long? = null,
    val variantName: String? = null,
    val batchId: Long? = null,
    val batchNumber: String? = null,
    val quantity: Double = 0.0,
    val unitCost: Double = 0.0,
    val subtotal: Double = 0.0,
    val reason: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
)
