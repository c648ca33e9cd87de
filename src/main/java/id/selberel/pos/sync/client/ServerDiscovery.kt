/*
 * Locates a server with a given serverId on the local network and returns its IPv4 address and
 * port. NSD discovery runs first under a timeout, and its hit counts only after a direct HTTP ping
 * returns the same serverId. If that fails, the code probes every host in the device's own /24
 * subnet, with a cap on how many probes run at once. Both paths rely on parseServerId and
 * fetchServerId to read the id from the ping response.
 */
package id.selberel.pos.sync.client

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import id.selberel.pos.sync.NetworkUtils
import java.net.Inet4Address
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Mencari server tertentu (berdasarkan serverId) di jaringan lokal.
 *
 * Dua strategi, berurutan:
 *  1. **NSD** (mDNS/Bonjour LAN) — cari `_kasgopos._tcp.`, cari service bernama
 *     `SelberelPOS-<serverId>`.
 *  2. **Scan subnet** — fallback bila NSD gagal. Probe `GET /api/ping`
 *     paralel ke semua host .1–.254 di /24 dengan prefix subnet perangkat sendiri.
 *     Berhenti begitu serverId cocok ditemukan.
 */
object ServerDiscovery {

    private const val TAG = "ServerDiscovery"
    /**
     * Caps the whole NSD attempt in find. If nothing resolves within 6 s, it falls through to the
     * subnet scan.
     */
    private const val NSD_TIMEOUT_MS = 6_000L
    /**
     * Connect timeout is kept short because up to 253 hosts are probed and most addresses will not
     * answer.
     */
    private const val SCAN_CONNECT_TIMEOUT_MS = 400
    private const val SCAN_READ_TIMEOUT_MS = 1_500
    /**
     * Number of semaphore permits, which is the most probes running at the same moment.
     */
    private const val SCAN_PARALLELISM = 32

    data class Found(val ip: String, val port: Int)

    /** Ekstrak `serverId` dari body respons `/api/ping`. Null bila tidak ada/tidak valid. */
    fun parseServerId(body: String): String? = runCatching {
        /**
         * An object without a serverId key, or with an explicit JSON null, yields null. Non-object
         * JSON or a non-primitive value throws, and runCatching turns that into null.
         */
        val el = Json.parseToJsonElement(body).jsonObject["serverId"]
        el?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
    }.getOrNull()

    /** GET `/api/ping` → serverId server di alamat itu, atau null bila tidak terjangkau/bukan kita. */
    private fun fetchServerId(ip: String, port: Int, timeoutMs: Int): String? {
        // Declared outside the try so that finally can disconnect even when openConnection or
        // responseCode fails.
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL("http://$ip:$port/api/ping").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = timeoutMs
                // The read timeout stays fixed at 1.5 s whatever connect timeout the caller
                // passes.
                readTimeout = SCAN_READ_TIMEOUT_MS
            }
            if (conn.responseCode != 200) return null
            parseServerId(conn.inputStream.bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            // Refused connections, timeouts and bad responses all mean "not our server" rather
            // than an error.
            null
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Cari server [targetServerId] di jaringan. Return (ip, port) atau null kalau tidak
     * ketemu. [defaultPort] dipakai oleh scan subnet.
     */
    suspend fun find(context: Context, targetServerId: String, defaultPort: Int): Found? {
        // 1. NSD
        val nsd: NsdManager? = context.getSystemService(NsdManager::class.java)
        val viaNsd = if (nsd != null) {
            withTimeoutOrNull(NSD_TIMEOUT_MS) { findViaNsd(nsd, targetServerId) }
        } else null
        // The NSD name is only checked with startsWith, so a service for "12" also matches "123".
        // The ping re-check makes sure the id is an exact match before the result is used.
        if (viaNsd != null && fetchServerId(viaNsd.ip, viaNsd.port, 1_200) == targetServerId) {
            Log.d(TAG, "Server ditemukan lewat NSD: ${viaNsd.ip}:${viaNsd.port}")
            return viaNsd
        }

        // 2. Scan subnet
        val self = NetworkUtils.getLocalIpAddress(context)
        if (self != null) {
            val prefix = self.substringBeforeLast('.')
            val viaScan = scanSubnet(prefix, self, targetServerId, defaultPort)
            if (viaScan != null) {
                Log.d(TAG, "Server ditemukan lewat pindai subnet: $viaScan:$defaultPort")
                // A scan hit always uses defaultPort, because the scan only probed that port.
                return Found(viaScan, defaultPort)
            }
        }
        Log.d(TAG, "Server $targetServerId tidak ditemukan di jaringan ini")
        return null
    }

    /**
     * Temukan service NSD bernama diawali `SelberelPOS-<serverId>`. Hormati coroutine
     * cancellation (timeout di [find]) — discovery dihentikan lewat
     * [invokeOnCancellation] sehingga tidak bocor.
     */
    private suspend fun findViaNsd(nsd: NsdManager, serverId: String): Found? =
        suspendCancellableCoroutine { cont ->
            val resolved = java.util.concurrent.atomic.AtomicBoolean(false)
            // Declared before the listener exists so that finish and the cancellation handler can
            // stop discovery through it.
            var discoveryListener: NsdManager.DiscoveryListener? = null

            fun finish(result: Found?) {
                // The first of finish or cancellation wins. Later service hits or failures then
                // cannot resume the continuation a second time.
                if (!resolved.compareAndSet(false, true)) return
                try {
                    discoveryListener?.let { nsd.stopServiceDiscovery(it) }
                } catch (_: Throwable) {
                }
                cont.resume(result)
            }
            discoveryListener = object : NsdManager.DiscoveryListener {
                override fun onStartDiscoveryFailed(t: String, e: Int) {
                    Log.w(TAG, "Discovery NSD gagal: $e")
                    finish(null)
                }
                override fun onStopDiscoveryFailed(t: String, e: Int) = Unit
                override fun onDiscoveryStarted(t: String) = Unit
                override fun onDiscoveryStopped(t: String) = Unit
                override fun onServiceLost(info: NsdServiceInfo) = Unit
                override fun onServiceFound(info: NsdServiceInfo) {
                    // A prefix match on the name. Exact identity is confirmed later by the ping in
                    // find.
                    if (!info.serviceName.startsWith("SelberelPOS-" + serverId)) return
                    nsd.resolveService(info, object : NsdManager.ResolveListener {
                        // A failed resolve does not finish. The search keeps waiting for another
                        // match or for the timeout in find.
                        override fun onResolveFailed(i: NsdServiceInfo, e: Int) {
                            Log.w(TAG, "Resolve NSD gagal: $e")
                        }
                        override fun onServiceResolved(i: NsdServiceInfo) {
                            // From API 34 the first IPv4 entry in hostAddresses is used, and older
                            // versions read host. When no IPv4 address is present, nothing
                            // finishes.
                            val addr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                i.hostAddresses.firstOrNull { it is Inet4Address }?.hostAddress
                            } else {
                                @Suppress("DEPRECATION")
                                (i.host as? Inet4Address)?.hostAddress
                            }
                            if (addr != null) finish(Found(addr, i.port))
                        }
                    })
                }
            }
            // Setting the flag here stops a late onServiceResolved from resuming a coroutine that
            // has already been cancelled.
            cont.invokeOnCancellation {
                if (resolved.compareAndSet(false, true)) {
                    try {
                        discoveryListener?.let { nsd.stopServiceDiscovery(it) }
                    } catch (_: Throwable) {
                    }
                }
            }
            try {
                nsd.discoverServices("_kasgopos._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener)
            } catch (e: Exception) {
                Log.w(TAG, "discoverServices gagal", e)
                // When discoverServices throws synchronously, the result is null straight away, so
                // find does not wait out the timeout.
                finish(null)
            }
        }

    /** Probe paralel .1–.254 di /24 `prefix`; return IP pertama yang serverId-nya cocok. */
    private suspend fun scanSubnet(
        prefix: String,
        self: String,
        targetServerId: String,
        port: Int,
    ): String? = coroutineScope {
        val semaphore = Semaphore(SCAN_PARALLELISM)
        // Only the first complete call takes effect, so the first matching IP wins. Later complete
        // calls do nothing.
        val found = CompletableDeferred<String?>()
        val jobs = (1..254).map { host ->
            val ip = "$prefix.$host"
            // The device's own address is skipped, and filterNotNull drops its null slot from the
            // job list.
            if (ip == self) null else launch {
                semaphore.withPermit {
                    // Jobs still queued on the semaphore after a match return without probing.
                    if (found.isCompleted) return@withPermit // sudah nemu, stop
                    val sid = fetchServerId(ip, port, SCAN_CONNECT_TIMEOUT_MS)
                    if (sid == targetServerId) found.complete(ip)
                }
            }
        }.filterNotNull()
        // Pantau penyelesaian; kalau semua selesai tanpa nemu, selesaikan dengan null.
        launch { jobs.joinAll(); found.complete(null) }
        // This resumes with the first match, or with null once the watcher sees that every probe
        // finished without one.
        val result = found.await()
        // Cancelling the remaining children, including the watcher, lets coroutineScope return
        // without waiting for every queued probe.
        coroutineContext[Job]?.children?.forEach { it.cancel() }
        result
    }
}
