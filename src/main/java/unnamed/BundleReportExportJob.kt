/*
 * Builds a bundle sales report file from the rows held in rowsFlow, and attaches to each bundle a
 * stock figure fetched for the period on the IO dispatcher. It then publishes the resulting file
 * and the completion flag through shared Compose state. Any exception is reported through
 * statusLog instead, and loadingFlag is always cleared at the end.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.BundleSalesRow
import id.selberel.pos.util.BundleReportExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class BundleReportExportJob(
    private val context: Context,
    private val periodStart: Long,
    private val periodEnd: Long,
    private val statusLog: MessageNotifier,
    private val rowsFlow: MutableState<List<BundleSalesRow>>,
    private val repository: ProductRepository,
    private val fileResult: MutableState<File?>,
    private val completionFlag: MutableState<Boolean>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val rows = rowsFlow.value
            // Stock is fetched one bundle at a time, in row order. If two rows share a bundleId,
            // the later row's fetched value replaces the earlier one in the map.
            val stockMap = rows.associate { row ->
                row.bundleId to withContext(Dispatchers.IO) {
                    fetchBundleStock(
                        repository = repository,
                        bundleId = row.bundleId,
                        startMsExclusive = periodStart,
                        endMsExclusive = periodEnd
                    )
                }
            }
            val file = BundleReportExporter.export(context, rows, stockMap, periodStart, periodEnd)
            fileResult.value = file
            completionFlag.value = true
        } catch (e: Exception) {
            statusLog.show("Error: ${e.message}")
        } finally {
            // This sits in finally, so the loading indicator is cleared whether the export
            // succeeded or failed.
            loadingFlag.value = false
        }
    }
}
