package unnamed

/** What a SyncTask runs: kind 0 loads the data, any other kind refreshes it. */
interface SyncCoordinator {
    suspend fun loadData()

    suspend fun refreshData()
}
