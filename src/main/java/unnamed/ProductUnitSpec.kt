package unnamed

/** A unit as the unit form gives it: id, name, conversion rate and barcode. */
class ProductUnitSpec(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val conversionRate: Double,
    @JvmField val barcode: String?,
)
