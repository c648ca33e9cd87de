/*
 * Fills dashboard state holders from the sync server with today's sales figures, the active shift
 * and its summary, and store details. It does nothing when sync is off or there is no API client.
 * Each holder is written only when its request succeeds, so a failed call leaves its old value in
 * place.
 */
package unnamed

import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.client.apiClient

class DashboardSyncLoader(
    private val syncEnabled: Boolean,
    private val syncManager: MultiKasirManager,
    private val isMultiBranch: Boolean,
    private val storeId: Long,
    private val todaySales: q16<Any?>,
    private val todayCount: q16<Any?>,
    private val activeShift: q16<Any?>,
    private val shiftSummary: q16<Any?>,
    private val storeName: q16<Any?>,
    private val storeAddress: q16<Any?>,
    private val storePhone: q16<Any?>,
) {

    suspend operator fun invoke() {
        if (!syncEnabled) return
        val client = syncManager.apiClient ?: return
        // In multi-branch mode today's stats are scoped to storeId; otherwise null is passed.
        val scope = if (isMultiBranch) storeId else null
        client.getDashboardToday(scope).onSuccess { stats ->
            todaySales.value = stats.netSales
            todayCount.value = stats.transactionCount
        }
        // A null shift is still stored, but the summary is fetched only when the shift and its id
        // are both non-null.
        client.getActiveShift(storeId).onSuccess { shift ->
            activeShift.value = shift
            shift?.id?.let { shiftId ->
                client.getShiftSummary(shiftId).onSuccess {
                    shiftSummary.value = it as SyncApiClient.ShiftSummaryResponse
                }
            }
        }
        client.getStoreSettings().onSuccess { settings ->
            storeName.value = settings.storeName
            storeAddress.value = settings.storeAddress
            storePhone.value = settings.storePhone
        }
    }
}
