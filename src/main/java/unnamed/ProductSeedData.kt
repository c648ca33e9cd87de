package unnamed

import id.selberel.pos.data.entity.ProductVariant

/**
 * One sample product of SampleProductSeeder, with the product form's fields as text (prices with "." thousands):
 * name, prices, stock, unit, minimum stock, whether stock is tracked, whether it has variants, its variants, wholesale
 * units and extra units.
 */
data class ProductSeedData(
    val name: String = "",
    val sellingPrice: String? = null,
    val purchasePrice: String? = null,
    val stock: String? = null,
    val unit: String = "pcs",
    val minStock: String? = null,
    val trackStock: Boolean = true,
    val hasVariants: Boolean = false,
    val variants: List<ProductVariant>? = null,
    val wholesaleUnits: List<SampleWholesaleUnit>? = null,
    val units: List<SampleProductUnit>? = null,
) {
    /** The compiled build's defaults constructor as Java calls it: a set bit of [mask] takes that field's default. */
    constructor(
        name: String, sellingPrice: String?, purchasePrice: String?, stock: String?, unit: String, minStock: String?,
        trackStock: Boolean, hasVariants: Boolean, variants: List<ProductVariant>?, wholesaleUnits: List<SampleWholesaleUnit>?,
        units: List<SampleProductUnit>?, mask: Int,
    ) : this(
        if (mask and 1 != 0) "" else name, if (mask and 2 != 0) null else sellingPrice,
        if (mask and 4 != 0) null else purchasePrice, if (mask and 8 != 0) null else stock, if (mask and 16 != 0) "pcs" else unit,
        if (mask and 32 != 0) null else minStock, if (mask and 64 != 0) true else trackStock,
        if (mask and 128 != 0) false else hasVariants, if (mask and 256 != 0) null else variants,
        if (mask and 512 != 0) null else wholesaleUnits, if (mask and 1024 != 0) null else units,
    )
}
