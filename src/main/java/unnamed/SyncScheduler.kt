package unnamed

import android.content.Context

/**
 * The cloud sync a finished sale asks for. Cloud sync (id.selberel.pos.sync.cloud) is not part of this
 * build and no cloud endpoint exists, so there is nothing to schedule.
 */
object SyncScheduler {
    @JvmStatic
    fun schedule(context: Context) {
    }
}
