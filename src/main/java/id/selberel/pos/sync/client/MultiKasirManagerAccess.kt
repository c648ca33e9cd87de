package id.selberel.pos.sync.client

import id.selberel.pos.sync.MultiKasirManager

import android.content.Context

// ConnectionStatusManager's name for MultiKasirManager.getInstance.
fun MultiKasirManager.Companion.getOrCreate(context: Context): MultiKasirManager = MultiKasirManager.getInstance(context)

// ConnectionStatusManager's names for MultiKasirManager members.

/** The API client for the current client config (getApiClient), null outside CLIENT mode. */
val MultiKasirManager.apiClient: SyncApiClient? get() = getApiClient()

val MultiKasirManager.isClientMode: Boolean get() = isClientMode()

/** On first contact, remembers the id of the server that answered (updateServerId). */
fun MultiKasirManager.setServerIp(serverId: String) = updateServerId(serverId)
