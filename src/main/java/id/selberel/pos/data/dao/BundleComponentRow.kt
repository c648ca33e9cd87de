package id.selberel.pos.data.dao

/**
 * One component of a bundle as sold in a period (BundleReportExporter's "Isi Paket" sheet, SalesRowLoader): the product,
 * variant and unit of the component lines, their quantity in that unit and in base pieces, their share of the bundle
 * revenue and their cost.
 */
data class BundleComponentRow(
    val productId: Long = 0,
    val productName: String? = null,
    val variantName: String? = null,
    val unitName: String? = null,
    val unitQty: Double = 0.0,
    val baseQty: Double = 0.0,
    val revenue: Double = 0.0,
    val cogs: Double = 0.0,
)
