/*
 * Registers one DNS-SD service at a time for the sync server, and removes it again. register first
 * drops any earlier registration, then registers a new one. It keeps the new listener only if
 * registerService returns without throwing. unregister forgets the kept listener before asking
 * NsdManager to drop it, so a second call does nothing. Both methods are synchronized on the
 * object, so they never interleave.
 */
package id.selberel.pos.sync.server

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

/**
 * Announces the running sync server on the LAN through Android's NsdManager (DNS-SD), as the
 * service ServerDiscovery looks for: type "_kasgopos._tcp.", name "SelberelPOS-<serverId>".
 */
object ServerAdvertiser {
    private const val TAG = "ServerAdvertiser"
    const val SERVICE_TYPE = "_kasgopos._tcp."
    const val NAME_PREFIX = "SelberelPOS-"

    /**
     * This is the listener of the current registration, or null when there is none. NsdManager
     * needs this same object to unregister the service.
     */
    @Volatile
    private var listener: NsdManager.RegistrationListener? = null

    @JvmStatic
    @Synchronized
    fun register(port: Int, context: Context, serverId: String) {
        // Releasing the old registration first means that calling register again replaces the
        // service instead of adding a second one.
        unregister(context)
        // If there is no NsdManager, the call returns with nothing registered and the listener
        // still null.
        val nsd = context.applicationContext.getSystemService(Context.NSD_SERVICE) as? NsdManager ?: return
        val info = NsdServiceInfo().apply {
            serviceName = NAME_PREFIX + serverId
            serviceType = SERVICE_TYPE
            setPort(port)
        }
        val l = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(info: NsdServiceInfo) = Unit.also { Log.d(TAG, "Registered ${info.serviceName}") }
            override fun onRegistrationFailed(info: NsdServiceInfo, errorCode: Int) = Unit.also { Log.w(TAG, "Registration failed: $errorCode") }
            override fun onServiceUnregistered(info: NsdServiceInfo) = Unit
            override fun onUnregistrationFailed(info: NsdServiceInfo, errorCode: Int) = Unit
        }
        try {
            nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, l)
            // This is set only after registerService returns. If that call throws, the listener
            // stays null and unregister has nothing to release.
            listener = l
        } catch (e: Exception) {
            Log.w(TAG, "NSD register failed", e)
        }
    }

    @JvmStatic
    @Synchronized
    fun unregister(context: Context) {
        val l = listener ?: return
        // The listener is cleared before the system call, so even a failing unregisterService
        // leaves the object ready for a fresh register.
        listener = null
        try {
            (context.applicationContext.getSystemService(Context.NSD_SERVICE) as? NsdManager)?.unregisterService(l)
        } catch (e: Exception) {
            Log.w(TAG, "NSD unregister failed", e)
        }
    }
}
