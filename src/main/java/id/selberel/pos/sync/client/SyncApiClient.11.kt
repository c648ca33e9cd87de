package id.selberel.pos.sync.client

/**
 * The one member of this copy not yet in SyncApiClient.kt: SyncUpsertDto's fields have no use
 * in the code to take them from.
 */
class SyncApiClient(private val baseUrl: String) {

    /**
     * upserts has no default, so callers must always pass a list, even an empty one.
     */
    data class BackfillUpsertsRequest(
        val upserts: List<SyncUpsertDto>
    )
}
