/*
 * Kind 0 makes the coordinator load data; any other kind makes it refresh.
 */
package unnamed

class SyncTask(
    private val kind: Int,
    private val coordinator: SyncCoordinator
) {
    suspend fun run() {
        when (kind) {
            0 -> coordinator.loadData()
            else -> coordinator.refreshData()
        }
    }
}
