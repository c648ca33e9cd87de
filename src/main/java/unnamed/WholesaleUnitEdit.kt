package unnamed

/**
 * A wholesale unit as the variant form edits it (MultiAdapter.syncUnits): its name, the name it
 * had before (null for a new one), conversion rate, barcode, price and cost price.
 */
class WholesaleUnitEdit(
    @JvmField val unitName: String,
    @JvmField val originalName: String?,
    @JvmField val conversionRate: Double,
    @JvmField val barcode: String?,
    @JvmField val price: Double?,
    @JvmField val costPrice: Double?,
)
