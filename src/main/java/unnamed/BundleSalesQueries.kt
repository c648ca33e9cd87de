package unnamed

import id.selberel.pos.data.dao.BundleComponentRow
import id.selberel.pos.ui.screens.report.SalesReportQueries

/** The components of one bundle sold in the period, as the bundle export's second sheet lists them (BundleReportExportJob). */
fun fetchBundleStock(repository: ProductRepository, bundleId: Long, startMsExclusive: Long, endMsExclusive: Long): List<BundleComponentRow> =
    SalesReportQueries.bundleComponents(repository.roomDatabase.openHelper.readableDatabase, bundleId, startMsExclusive, endMsExclusive)

/** The same rows for one bundle's expanded line on the bundle report (SalesRowLoader). */
fun loadSalesRows(repository: ProductRepository, bundleId: Long, startTime: Long, endTime: Long): List<Any?> =
    fetchBundleStock(repository, bundleId, startTime, endTime)
