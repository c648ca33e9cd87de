package unnamed

/** An extra unit of a sample product (SampleProductSeeder): name, how many base units it holds, and its optional prices and barcode. */
data class SampleProductUnit(
    val name: String = "",
    val conversion: Double = 1.0,
    val sellingPrice: Double? = null,
    val purchasePrice: Double? = null,
    val creditPrice: Double? = null,
    val barcode: String? = null,
) {
    /** The compiled build's defaults constructor as Java calls it: a set bit of [mask] takes that field's default. */
    constructor(
        name: String, conversion: Double, sellingPrice: Double?, purchasePrice: Double?, creditPrice: Double?, barcode: String?, mask: Int,
    ) : this(
        if (mask and 1 != 0) "" else name, if (mask and 2 != 0) 1.0 else conversion, if (mask and 4 != 0) null else sellingPrice,
        if (mask and 8 != 0) null else purchasePrice, if (mask and 16 != 0) null else creditPrice, if (mask and 32 != 0) null else barcode,
    )
}
