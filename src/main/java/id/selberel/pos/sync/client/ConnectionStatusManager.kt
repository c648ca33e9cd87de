package id.selberel.pos.sync.client

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.LiveData
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Mengelola status koneksi ke server di MODE KLIEN.
 *
 * Server di-ping berkala; kalau tidak menjawab, status berpindah ke
 * RECONNECTING/DISCONNECTED, dan setelah beberapa kali gagal server dicari
 * ulang di LAN (dicocokkan lewat serverId) untuk kasus server pindah IP.
 */

class ConnectionStatusManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "ConnectionStatusManager"
        @Volatile
        private var instance: ConnectionStatusManager? = null

        private const val PING_INTERVAL_MS = 10_000L  // 10 detik
        private const val MAX_RETRY_ATTEMPTS = 10

        // Cari ulang di LAN setelah 2 kali gagal ping, lalu diulang tiap
        // 6 kali gagal berikutnya.
        private const val SEARCH_AFTER_FAILURES = 2
        private const val SEARCH_EVERY_FAILURES = 6

        fun getOrCreate(context: ContextWrapper): ConnectionStatusManager {
            // Double-checked locking: instance is @Volatile, so a second thread sees the finished
            // object without taking the lock.
            return instance ?: synchronized(this) {
                // The application context is kept, so the singleton never holds on to an Activity.
                instance ?: ConnectionStatusManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
    
    enum class ConnectionStatus {
        CONNECTED, DISCONNECTED, CONNECTING, RECONNECTING
    }
    
    private val multiKasirManager = MultiKasirManager.getOrCreate(context)
    
    // Status koneksi
    private val _connectionStatus = androidx.lifecycle.MutableLiveData(ConnectionStatus.DISCONNECTED)
    val connectionStatus: LiveData<ConnectionStatus> = _connectionStatus
    
    // Jumlah retry
    private val _retryAttempt = androidx.lifecycle.MutableLiveData(0)
    val retryAttempt: LiveData<Int> = _retryAttempt
    
    // Nama server
    private val _serverName = androidx.lifecycle.MutableLiveData<String?>(null)
    val serverName: LiveData<String?> = _serverName
    
    // Sedang mencari server di LAN
    private val _searching = androidx.lifecycle.MutableLiveData(false)
    val searching: LiveData<Boolean> = _searching

    // Job ping periodik
    private var pingJob: Job? = null
    
    /**
     * SupervisorJob keeps one failing child from cancelling the scope. Later launches from
     * reconnect() or startMonitoring() still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Hanya satu pencarian server yang boleh berjalan sekaligus: ping-loop
    // dan reconnect() sama-sama bisa memicunya.
    private val searchMutex = Mutex()

    /**
     * Mulai memantau koneksi.
     * Jika sudah berjalan, abaikan.
     */
    fun startMonitoringIfNeeded() {
        // This only skips the restart while the loop is active. startMonitoring() itself still
        // returns early outside client mode.
        if (pingJob?.isActive == true) return
        startMonitoring()
    }
    
    /**
     * Coba sambungkan ulang ke server secara manual.
     * Kalau server tidak menjawab dengan benar, cari servernya di LAN sekali
     * lalu cek ulang.
     */
    fun reconnect() {
        // These values are set directly, so reconnect() must be called on the main thread. The
        // same applies to disconnect().
        _retryAttempt.value = 0
        _connectionStatus.value = ConnectionStatus.CONNECTING

        scope.launch {
            try {
                // The search only runs when the first check fails. After a search succeeds, the
                // server is checked again before being treated as connected.
                val connected = checkServer() || (searchServer() && checkServer())
                // LiveData values are set on Main because the work runs on the IO scope.
                withContext(Dispatchers.Main) {
                    if (connected) {
                        markConnected()
                    } else {
                        _connectionStatus.value = ConnectionStatus.DISCONNECTED
                    }
                }
            } catch (e: CancellationException) {
                // Pembatalan diteruskan, jangan ditelan.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Reconnect failed", e)
                withContext(Dispatchers.Main) {
                    _connectionStatus.value = ConnectionStatus.DISCONNECTED
                }
            }
        }
    }
    
    /**
     * Putuskan koneksi dan kembali ke mode standalone.
     */
    fun disconnect() {
        stopMonitoring()
        _connectionStatus.value = ConnectionStatus.DISCONNECTED
        _retryAttempt.value = 0
        _serverName.value = null
        
        // Switch ke standalone
        multiKasirManager.switchToStandalone()
    }
    
    /**
     * Cek ke server dengan mencocokkan identitasnya, bukan sekadar ada yang
     * menjawab: alamat lama bisa saja kini dijawab server lain. Kalau belum
     * ada serverId yang diingat, serverId yang menjawab disimpan
     * (trust-on-first-use).
     *
     * @return true kalau server menjawab dan identitasnya tidak bertentangan
     * dengan server yang diingat.
     */
    suspend fun checkServer(): Boolean {
        val childApiClient = multiKasirManager.apiClient ?: return false

        val result = childApiClient.pingIdentity()
        // A failed ping returns false. A successful ping with a null id falls through to the else
        // branch and counts as reachable.
        if (result.isFailure) return false
        val remoteId = result.getOrNull()
        val serverId = multiKasirManager.clientConfig.value?.serverId
        return when {
            // Alamat yang diingat kini dijawab server lain.
            serverId != null &&
                remoteId != null &&
                remoteId != serverId -> {
                Log.w(TAG, "${childApiClient.serverIp} kini dijawab server lain ($remoteId), bukan $serverId")
                false
            }
            serverId == null && remoteId != null -> {
                // Kontak pertama: simpan identitas server yang menjawab.
                withContext(Dispatchers.Main) {
                    multiKasirManager.setServerIp(remoteId)
                }
                true
            }
            else -> true
        }
    }

    /**
     * Cari server yang diingat (berdasarkan serverId) di LAN dan perbarui
     * alamatnya kalau berubah. Dijaga [searchMutex] agar tidak ada dua
     * pencarian yang berjalan bersamaan.
     *
     * @return true kalau server ditemukan.
     */
    suspend fun searchServer(): Boolean {
        val config = multiKasirManager.clientConfig.value ?: return false
        val serverId = config.serverId ?: return false

        // Tidak menunggu: kalau pencarian lain sudah jalan, panggilan ini lewat saja.
        if (!searchMutex.tryLock()) return false
        return try {
            withContext(Dispatchers.Main) { _searching.value = true }
            val hit = ServerDiscovery.find(context, serverId, config.serverPort)
            if (hit == null) {
                false
            } else {
                // The address is only written when the IP or port actually changed.
                if (hit.ip != config.serverIp || hit.port != config.serverPort) {
                    withContext(Dispatchers.Main) {
                        multiKasirManager.updateServerAddress(hit.port, hit.ip)
                    }
                }
                true
            }
        } finally {
            // NonCancellable: status pencarian tetap dimatikan walau korutin dibatalkan.
            withContext(NonCancellable + Dispatchers.Main) { _searching.value = false }
            // unlock is only reached after tryLock succeeded, so the lock is never released by a
            // caller that did not take it.
            searchMutex.unlock()
        }
    }
    
    /**
     * Mulai memantau koneksi secara periodik.
     */
    fun startMonitoring() {
        if (!multiKasirManager.isClientMode) {
            Log.d(TAG, "Not in CLIENT mode, skipping monitoring")
            return
        }
        
        // Cancelling the old job first keeps at most one ping loop running and feeding the same
        // LiveData.
        stopMonitoring()  // Hentikan yang lama dulu
        
        pingJob = scope.launch {
            var consecutiveFailures = 0
            
            while (isActive) {
                val reachable = try {
                    checkServer()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Ping failed", e)
                    false
                }

                if (reachable) {
                    // A successful ping resets the failure count, so the search schedule starts
                    // over from 2.
                    withContext(Dispatchers.Main) { markConnected() }
                    consecutiveFailures = 0
                } else {
                    consecutiveFailures++
                    withContext(Dispatchers.Main) { handleDisconnection() }

                    // Search runs on failures 2, 8, 14, 20 and so on. For example, 8 qualifies
                    // because (8 - 2) % 6 == 0, but 5 does not. If the search finds the server,
                    // continue skips the delay below.
                    val searchDue = consecutiveFailures == SEARCH_AFTER_FAILURES ||
                        (consecutiveFailures > SEARCH_AFTER_FAILURES &&
                            (consecutiveFailures - SEARCH_AFTER_FAILURES) % SEARCH_EVERY_FAILURES == 0)
                    // Server mungkin pindah IP: cari di LAN. Kalau ketemu,
                    // langsung cek ulang tanpa jeda.
                    if (searchDue && searchServer()) continue
                }

                delay(PING_INTERVAL_MS)
            }
        }
        
        Log.d(TAG, "Started connection monitoring")
    }
    
    /**
     * Hentikan pemantauan koneksi.
     */
    fun stopMonitoring() {
        pingJob?.cancel()
        pingJob = null
        Log.d(TAG, "Stopped connection monitoring")
    }
    
    private fun markConnected() {
        _connectionStatus.value = ConnectionStatus.CONNECTED
        _retryAttempt.value = 0
        
        multiKasirManager.setConnected(true)
        // The server name falls back to the IP. It is null when there is no client config.
        _serverName.value =
            multiKasirManager.clientConfig.value?.let { it.serverName ?: it.serverIp }
    }
    
    private fun handleDisconnection() {
        // A null count is treated as 0.
        val currentRetry = _retryAttempt.value ?: 0
        _retryAttempt.value = currentRetry + 1
        
        // The 1st through 10th consecutive failure shows RECONNECTING. From the 11th on it shows
        // DISCONNECTED, but the loop keeps pinging.
        if (currentRetry + 1 <= MAX_RETRY_ATTEMPTS) {
            _connectionStatus.value = ConnectionStatus.RECONNECTING
        } else {
            _connectionStatus.value = ConnectionStatus.DISCONNECTED
        }
        
        multiKasirManager.setConnected(false)
    }
}
