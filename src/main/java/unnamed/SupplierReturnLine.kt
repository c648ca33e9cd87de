package unnamed

/** One line of a supplier return as the form hands it to SupplierReturnService.createReturn. */
data class SupplierReturnLine(
    val productId: Long,
    val variantId: Long? = null,
    val variantName: String? = null,
    val quantity: Double,
    val unitCost: Double,
    val unitName: String? = null,
    val conversionFactor: Double = 1.0,
    val batchId: Long? = null,
    val batchNumber: String? = null,
    val reason: String? = null,
    val serialNumbers: List<String> = emptyList(),
)
