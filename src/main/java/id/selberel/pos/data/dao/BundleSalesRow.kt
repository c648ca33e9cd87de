package id.selberel.pos.data.dao

/**
 * A bundle's sales in a period as the bundle report reads it (BundleReportExporter, BundleReportExportJob, ContentLambda2
 * case 5): null isActive for a bundle since deleted, normal the components' normal value of all sold bundles.
 */
data class BundleSalesRow(
    val bundleId: Long = 0,
    val bundleName: String? = null,
    val isActive: Boolean? = null,
    val soldCount: Int = 0,
    val unitPrice: Double = 0.0,
    val normal: Double = 0.0,
    val savings: Double = 0.0,
    val revenue: Double = 0.0,
    val cogs: Double = 0.0,
    val grossProfit: Double = 0.0,
)
