package unnamed

/** A variant's row of one wholesale unit (VariantFormLogic.buildVariantItems): name, conversion, price, cost, barcode, hint. */
data class BatchSpec(
    val name: String,
    val conversion: Double,
    val price: Double,
    val costPrice: Double?,
    val barcode: String?,
    val hint: String?,
)
