package id.selberel.pos.sync.cloud

/** Product photos' cloud upload; PhotoStats is its count (total photos, uploaded ones) as the cloud card shows it. */
object PhotoSync {
    data class PhotoStats(val total: Int = 0, val uploaded: Int = 0)
}
