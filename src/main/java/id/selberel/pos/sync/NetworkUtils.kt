package id.selberel.pos.sync

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log

/**
 * This device's IPv4 address on the LAN, for the server screen and for ServerDiscovery's subnet
 * scan. Taken from the "local_ip" setting when one is saved (runs and tests set 127.0.0.1),
 * otherwise from Android's WifiManager. Never from enumerating network interfaces.
 */
object NetworkUtils {
    private const val TAG = "NetworkUtils"
    const val PREFS_NAME = "multi_kasir_prefs"
    const val KEY_LOCAL_IP = "local_ip"

    @JvmStatic
    fun getLocalIpAddress(context: Context): String? {
        val override = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LOCAL_IP, null)
        if (!override.isNullOrBlank()) return override.trim()
        return try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
            @Suppress("DEPRECATION")
            val ip = wifi.connectionInfo?.ipAddress ?: 0
            if (ip == 0) null
            // WifiManager gives the address as a little-endian int.
            else "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
        } catch (e: Exception) {
            Log.w(TAG, "No Wi-Fi address", e)
            null
        }
    }

    /**
     * The address the sync server listens on: the "local_ip" setting when one is saved, else null
     * (every interface, so Wi-Fi clients reach it).
     */
    @JvmStatic
    fun getBindAddress(context: Context): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LOCAL_IP, null)?.trim()?.takeIf { it.isNotEmpty() }

    /** The address to show on screen: the LAN address, or "0.0.0.0" when there is none. */
    @JvmStatic
    fun getLocalIp(context: Context): String = getLocalIpAddress(context) ?: "0.0.0.0"
}
