/*
 * Reads any stored detach notice, clears it, and then, on the main dispatcher, sets a fixed title
 * and uses the notice text as the message.
 */
package unnamed

import android.content.Context
import id.selberel.pos.sync.cloud.CloudSyncState

class CloudDetachNoticeJob(private val context: Context, private val title: q16<String>, private val message: q16<String>) {
    suspend fun run() {
        val cloudState = CloudSyncState.get(context)
        val notice = cloudState.read("detachNotice")
        if (notice != null) {
            // Writing null before the UI update means a later run finds nothing, so each notice is
            // shown only once.
            cloudState.write("detachNotice", null)
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                title.value = "Perangkat Dipindahkan"
                message.value = notice
            }
        }
    }
}
