package id.selberel.pos.sync.cloud

import android.content.Context

// STAND-IN, not the app's code: the cloud service CloudSyncManager exchanges data with. The tree holds
// no cloud endpoint; this sends nothing anywhere and has nothing to pull, so a sync changes no local
// data. It lives in stubs/, a source folder of its own, so the real client can take its place.
object CloudServer {
    /** One exchange with the cloud: nothing is sent or received. */
    fun sync(context: Context): Boolean = false
}
