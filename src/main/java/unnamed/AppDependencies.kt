package unnamed

import android.content.Context
import id.selberel.pos.sync.MultiKasirManager

/** The app-wide services the cashier's lookups reach (KasirScreenKt): the multi-cashier manager, whose API client serves a client device. */
class AppDependencies(context: Context) {
    val syncManager: MultiKasirManager = MultiKasirManager.getInstance(context)

    /** The client side of the multi-cashier link: connect(port, host, name, id) switches this device to client mode. */
    @JvmField
    val client = Client(syncManager)

    /** The background sync of a client device; restart() has it connect again (the manager is marked disconnected). */
    @JvmField
    val syncService = SyncRestart(syncManager)

    class Client(private val manager: MultiKasirManager) {
        fun connect(port: Int, host: String, serverName: String?, serverId: String?) =
            manager.switchToClientMode(port, host, serverName, serverId)
    }

    class SyncRestart(private val manager: MultiKasirManager) {
        fun restart() = manager.setConnected(false)
    }
}
