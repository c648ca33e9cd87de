package unnamed

/** A wholesale unit of a sample variant product (SampleProductSeeder): id, name, how many base units it holds, active, barcode. */
data class SampleWholesaleUnit(
    val id: Long,
    val name: String,
    val conversion: Double,
    val isActive: Boolean,
    val barcode: String?,
)
