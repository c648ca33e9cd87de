/*
 * Keeps track of whether this device runs alone, as the local sync server, or as a client of
 * another device's server. The mode and the client and server settings are saved in
 * SharedPreferences and read back into holders when the single instance is built. Each switch
 * method first updates the holders and saves the new state. Starting and stopping the server
 * happen later on an IO coroutine scope, under serverLock. In client mode, getApiClient hands out
 * a SyncApiClient that is reused while the address stays the same, and fetchAndCacheStoreSettings
 * copies the server's settings into local preferences, image files and the database.
 */
package id.selberel.pos.sync

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.server.SelberelSyncServer
import id.selberel.pos.sync.server.MultiKasirServerService
import id.selberel.pos.sync.server.ServerAdvertiser
import id.selberel.pos.util.TaxSettings
import id.selberel.pos.util.getIntOrDefault
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.PlaceholderHolder
import unnamed.ResultSink
import unnamed.StringUtils

/**
 * Multi-Kasir Manager
 *
 * Manages the multi-kasir mode:
 * - STANDALONE: Single device (default)
 * - SERVER: Main device, runs local sync server
 * - CLIENT: Secondary device, connects to server
 */
class MultiKasirManager private constructor(private val context: Context) {

    enum class Mode {
        STANDALONE,  // Single device, no multi-device
        SERVER,      // Main device, accepts client connections
        CLIENT       // Secondary device, connects to server
    }

    /**
     * Address of the server that a client device talks to. saveClientConfig stores it under four
     * keys, and it is read back at startup only while an IP is stored.
     */
    data class ClientConfig(
        val serverIp: String,
        val serverPort: Int,
        val serverName: String? = null,
        val serverId: String? = null
    ) {
        /** The settings screen's names for the server address and the server device it pairs with. */
        val ip: String get() = serverIp
        val port: Int get() = serverPort
        val targetDeviceId: String? get() = serverId
    }

    /**
     * Settings this device uses when it acts as the server. Every ServerConfig built in this class
     * has its port checked against MIN_PORT..MAX_PORT before use.
     */
    data class ServerConfig(
        val port: Int = DEFAULT_PORT,
        val deviceName: String? = null
    )

    /**
     * This one file holds the mode, the client address, the server port, the device name and this
     * device's own server id. resetAll clears all of these at once.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val _currentMode = PlaceholderHolder(
        run {
            /**
             * A stored name that matches no Mode makes valueOf throw. The mode then falls back to
             * STANDALONE instead of failing construction.
             */
            val modeName = prefs.getString(KEY_MODE, Mode.STANDALONE.name) ?: Mode.STANDALONE.name
            try { Mode.valueOf(modeName) } catch (_: Exception) { Mode.STANDALONE }
        }
    )
    val currentMode: ResultSink<Mode> = _currentMode

    private val _clientConfig = PlaceholderHolder<ClientConfig?>(
        run {
            val savedIp = prefs.getString(KEY_SERVER_IP, null)
            // clearServerPrefs removes KEY_SERVER_IP. So after a switch to server or standalone
            // mode, the next startup restores no client config. A missing port falls back to
            // DEFAULT_PORT (8765).
            if (savedIp != null) {
                ClientConfig(
                    serverIp = savedIp,
                    serverPort = prefs.getIntOrDefault(KEY_SERVER_PORT, DEFAULT_PORT),
                    serverName = prefs.getString(KEY_SERVER_NAME, null),
                    serverId = prefs.getString(KEY_SERVER_ID, null)
                )
            } else null
        }
    )
    val clientConfig: ResultSink<ClientConfig?> = _clientConfig

    private val _serverConfig = PlaceholderHolder<ServerConfig?>(
        run {
            // The mode is read again from prefs here instead of from _currentMode, with the same
            // fallback. KEY_SERVER_PORT is shared with the client config, so a stored port such as
            // 80 is replaced by 8765.
            val savedModeName = prefs.getString(KEY_MODE, Mode.STANDALONE.name) ?: Mode.STANDALONE.name
            val savedMode = try { Mode.valueOf(savedModeName) } catch (_: Exception) { Mode.STANDALONE }
            if (savedMode == Mode.SERVER) {
                val port = prefs.getIntOrDefault(KEY_SERVER_PORT, DEFAULT_PORT)
                ServerConfig(
                    port = if (port in MIN_PORT..MAX_PORT) port else DEFAULT_PORT,
                    deviceName = prefs.getString(KEY_DEVICE_NAME, null)
                )
            } else null
        }
    )
    val serverConfig: ResultSink<ServerConfig?> = _serverConfig

    /**
     * Starts false on every launch. Only setConnected and the mode switches change it.
     */
    private val _isConnected = PlaceholderHolder(false)
    val isConnected: ResultSink<Boolean> = _isConnected

    private val _isServerRunning = PlaceholderHolder(false)
    val isServerRunning: ResultSink<Boolean> = _isServerRunning

    /**
     * The cached client for the current server address. Each mode switch and each address change
     * sets it to null, so the next getApiClient call builds a fresh one.
     */
    @Volatile
    private var apiClient: SyncApiClient? = null

    /**
     * Replaced only inside serverLock, by the start sequences and stopServer. autoStartServer
     * reads its isRunning() outside the lock.
     */
    private var syncServer: SelberelSyncServer? = null

    /** Guards syncServer so only one start or stop sequence runs at a time. */
    private val serverLock = Any()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later start and stop
     * requests still run.
     */
    private val serverScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Computed on first access and then fixed for this instance, even if resetAll later removes
     * the stored value.
     */
    val serverId: String by lazy { ensureSelfServerId() }

    private fun ensureSelfServerId(): String {
        val existing = prefs.getString(KEY_SELF_SERVER_ID, null)
        if (existing != null) return existing
        // The UUID's dashes are removed before StringUtils.firstChars gets it with 12. The result
        // is saved, so the same id comes back after restarts until the prefs are cleared.
        val generated = StringUtils.firstChars(12, UUID.randomUUID().toString().replace("-", ""))
        prefs.edit().putString(KEY_SELF_SERVER_ID, generated).apply()
        return generated
    }

    /**
     * Only saves the mode to prefs. Callers set _currentMode themselves.
     */
    fun saveMode(mode: Mode) {
        prefs.edit().putString(KEY_MODE, mode.name).apply()
    }

    /**
     * With Android SharedPreferences, putString with null removes the key. So a config without
     * serverName or serverId leaves those keys absent.
     */
    fun saveClientConfig(config: ClientConfig) {
        prefs.edit()
            .putString(KEY_SERVER_IP, config.serverIp)
            .putInt(KEY_SERVER_PORT, config.serverPort)
            .putString(KEY_SERVER_NAME, config.serverName)
            .putString(KEY_SERVER_ID, config.serverId)
            .apply()
    }

    /**
     * Returns null unless the mode is CLIENT and a client config with a non-blank IP exists. Each
     * of these checks logs its own reason.
     */
    fun getApiClient(): SyncApiClient? {
        if (!isClientMode()) {
            Log.d(TAG, "getApiClient: Not in CLIENT mode")
            return null
        }

        val config = _clientConfig.value
        if (config == null) {
            Log.e(TAG, "getApiClient: No client config available")
            return null
        }

        if (config.serverIp.isBlank()) {
            Log.e(TAG, "getApiClient: Server IP is empty!")
            return null
        }

        Log.d(TAG, "getApiClient: Using ${config.serverIp}:${config.serverPort}")

        return apiClient?.takeIf {
            it.serverIp == config.serverIp && it.serverPort == config.serverPort
        } ?: SyncApiClient(config.serverIp, config.serverPort).also { apiClient = it }
    }

    fun isClientMode(): Boolean = _currentMode.value == Mode.CLIENT

    // The deposit screen's name for it: multi-cashier reads are on when this device is a client.
    fun isEnabled(): Boolean = isClientMode()

    fun setConnected(connected: Boolean) { _isConnected.value = connected }

    /**
     * This is called from the serverScope coroutines and from stopServer, so it uses postValue
     * where the other setters assign value directly.
     */
    fun setServerRunning(running: Boolean) { _isServerRunning.postValue(running) }

    /**
     * Update the server ID stored in the client config
     */
    fun updateServerId(newServerId: String) {
        // Does nothing when there is no client config or the id is already the same, so no
        // needless prefs write happens.
        val config = _clientConfig.value
        if (config == null || config.serverId == newServerId) return
        val newConfig = config.copy(serverId = newServerId)
        _clientConfig.value = newConfig
        saveClientConfig(newConfig)
    }

    /**
     * Switch to standalone mode and clear all multi-kasir prefs
     */
    fun resetAll() {
        // switchToStandalone runs first. Then clearing the whole file also removes the mode key
        // and KEY_SELF_SERVER_ID, so the next launch starts STANDALONE and later makes a new self
        // id.
        switchToStandalone()
        prefs.edit().clear().apply()
    }

    fun switchToStandalone() {
        // The mode changes first so a pending start sees it. stopServer runs later on the IO
        // scope, and the other fields change right away, without waiting for the server to stop.
        _currentMode.value = Mode.STANDALONE
        serverScope.launch { stopServer() }
        _clientConfig.value = null
        _isConnected.value = false
        _isServerRunning.value = false
        saveMode(Mode.STANDALONE)
        // This also removes KEY_SERVER_PORT, so a port chosen for server mode is not kept.
        clearServerPrefs()
        apiClient = null
        Log.d(TAG, "Switched to STANDALONE mode")
    }

    /**
     * The port is checked first: 80 or 70000 becomes 8765, and 9000 is kept. The holders and prefs
     * are updated at once. The server itself starts later on serverScope.
     */
    fun switchToServerMode(requestedPort: Int = DEFAULT_PORT) {
        val validPort = if (requestedPort in MIN_PORT..MAX_PORT) requestedPort else DEFAULT_PORT
        _serverConfig.value = ServerConfig(port = validPort)
        _currentMode.value = Mode.SERVER
        _clientConfig.value = null
        _isConnected.value = false
        saveMode(Mode.SERVER)
        // Rekaman config sisi client dan ID server lama tidak relevan sejak pindah ke server
        clearServerPrefs()
        // Simpan port pilihan server agar startup berikutnya memakai port yang sama
        prefs.edit()
            .putInt(KEY_SERVER_PORT, validPort)
            .putString(KEY_DEVICE_NAME, _serverConfig.value?.deviceName)
            .apply()
        apiClient = null
        // Holding serverLock puts this start in line behind any stopServer or other start. The
        // mode check lets a switch made before this coroutine runs cancel the start.
        serverScope.launch { synchronized(serverLock) {
            // A later switch away from SERVER mode means nothing should start here.
            if (_currentMode.value != Mode.SERVER) return@launch
            try {
                // The previous server is stopped first so it lets go of its port before a new one
                // binds. synchronized is reentrant, so calling stopServer while holding serverLock
                // does not block. It also stops the foreground service, which
                // startServiceWhenForeground starts again below.
                stopServer()
                syncServer = SelberelSyncServer(context, validPort, NetworkUtils.getBindAddress(context), serverId)
                syncServer?.start()
                // The running flag turns true only after start() returns without throwing. Any
                // exception in this sequence sets it back to false.
                setServerRunning(true)
                Log.d(TAG, "Server started on port $validPort")
                ServerAdvertiser.register(validPort, context, serverId)
                MultiKasirServerService.startServiceWhenForeground(context)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to start server", e)
                setServerRunning(false)
            }
        } }
        // This is logged as soon as the start is queued, before anything shows whether the server
        // started.
        Logger.logWithPort(validPort, "Switched to SERVER mode on port ", TAG)
    }

    /**
     * Clear all server-related prefs (tidak bergantung pada IP spesifik)
     */
    fun clearServerPrefs() {
        // clearServerPrefs leaves KEY_MODE, KEY_DEVICE_NAME and KEY_SELF_SERVER_ID alone. Because
        // it removes the shared port key, switchToServerMode writes the port again after calling
        // it.
        prefs.edit()
            .remove(KEY_SERVER_IP)
            .remove(KEY_SERVER_PORT)
            .remove(KEY_SERVER_NAME)
            .remove(KEY_SERVER_ID)
            .apply()
    }

    /**
     * The port comes before the IP in the parameter list. The stop is only queued, and
     * isServerRunning goes false right away; stopServer sets it false again when it runs.
     */
    fun switchToClientMode(serverPort: Int, serverIp: String, serverName: String? = null, serverId: String? = null) {
        val config = ClientConfig(
            serverIp = serverIp,
            serverPort = serverPort,
            serverName = serverName,
            serverId = serverId
        )
        _clientConfig.value = config
        _currentMode.value = Mode.CLIENT
        // Matikan server lokal dengan bersih sebelum pindah ke client
        serverScope.launch { stopServer() }
        _isServerRunning.value = false
        saveMode(Mode.CLIENT)
        saveClientConfig(config)
        apiClient = null
        Log.d(TAG, "Switched to CLIENT mode, connecting to $serverIp:$serverPort")
    }

    /**
     * All steps share one try block. An exception from any of them is logged, and the steps after
     * it are skipped.
     */
    fun stopServer() { synchronized(serverLock) {
        try {
            ServerAdvertiser.unregister(context)
            syncServer?.stop()
            syncServer = null
            setServerRunning(false)
            MultiKasirServerService.clearForegroundActive()
            context.stopService(Intent(context, MultiKasirServerService::class.java))
            Log.d(TAG, "Server stopped")
        } catch (e: Exception) {
            Log.e(TAG, "Error stopping server", e)
        }
    } }

    /**
     * Start the server if server mode is saved and the server is not running yet.
     */
    fun autoStartServer() {
        // A null syncServer counts as not running, because isRunning() != true also holds for
        // null.
        if (_currentMode.value == Mode.SERVER && syncServer?.isRunning() != true) {
            val savedPort = _serverConfig.value?.port ?: DEFAULT_PORT
            Logger.logWithPort(savedPort, "Auto-starting server on port ", TAG)
            // The saved port is checked again, since _serverConfig may be null or hold a value set
            // elsewhere. In that case DEFAULT_PORT is used.
            val port = if (savedPort in MIN_PORT..MAX_PORT) savedPort else DEFAULT_PORT
            serverScope.launch { synchronized(serverLock) {
                if (_currentMode.value != Mode.SERVER) return@launch
                try {
                    stopServer()
                    syncServer = SelberelSyncServer(context, port, NetworkUtils.getBindAddress(context), serverId)
                    syncServer?.start()
                    setServerRunning(true)
                    Log.d(TAG, "Server started on port $port")
                    ServerAdvertiser.register(port, context, serverId)
                    MultiKasirServerService.startServiceWhenForeground(context)
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to start server", e)
                    setServerRunning(false)
                }
            } }
            return
        }

        // Server already running: keep the foreground service alive
        if (_currentMode.value == Mode.SERVER) {
            MultiKasirServerService.startServiceWhenForeground(context)
        }
    }

    /**
     * Update server address in client config and reset the API client
     */
    fun updateServerAddress(newPort: Int, newIp: String) {
        // Returns without a change when there is no client config. The mode is never changed here.
        val newConfig = _clientConfig.value?.copy(serverIp = newIp, serverPort = newPort) ?: return
        _clientConfig.value = newConfig
        saveClientConfig(newConfig)
        apiClient = null
        Log.d(TAG, "Alamat server diperbarui: $newIp:$newPort")
    }

    /**
     * Fetch store settings from server and cache locally
     */
    /** Brings the server's store settings to this client before printing (PrintHelper). */
    suspend fun syncSettings(): Result<Unit> = fetchAndCacheStoreSettings()

    /**
     * Fails early when not in client mode or when no API client can be made. Everything after that
     * runs inside the try, so exceptions become a failed Result.
     */
    suspend fun fetchAndCacheStoreSettings(): Result<Unit> {
        if (!isClientMode()) {
            return Result.failure(Exception("Not in client mode"))
        }

        val client = getApiClient() ?: return Result.failure(Exception("API client not available"))

        return try {
            val storeSettingsResult = client.getStoreSettings()
            storeSettingsResult.onFailure { error ->
                Log.e(TAG, "Failed to fetch store settings", error)
                // The return inside the inline onFailure leaves fetchAndCacheStoreSettings itself
                // with the server's error, before anything is cached.
                return Result.failure(error)
            }

            val storeSettings = storeSettingsResult.getOrThrow()

            // Cache store settings to local preferences
            val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            // The edits pile up during the logo downloads and are saved together by apply() at the
            // end of the block. An exception before then saves none of them.
            prefs.edit().apply {
                putString("store_name", storeSettings.storeName ?: "Toko")
                putString("store_address", storeSettings.storeAddress ?: "")

                // Download and cache store logo if available
                val cacheDir = File(context.filesDir, "server_cache")
                cacheDir.mkdirs()

                val storeLogoPath = storeSettings.storeLogoPath
                // The cached path is written only after a successful download to an existing file.
                // On failure, any path stored earlier is left as it was.
                if (!storeLogoPath.isNullOrEmpty()) {
                    val logoCacheFile = File(cacheDir, "store_logo.png")
                    val logoResult = client.downloadImage(storeLogoPath, logoCacheFile)
                    if (logoResult.isSuccess && logoCacheFile.exists()) {
                        putString("store_logo_path", logoCacheFile.absolutePath)
                        Log.d(TAG, "Store logo cached to: ${logoCacheFile.absolutePath}")
                    } else {
                        Log.w(TAG, "Failed to download store logo")
                    }
                }

                // Download and cache receipt logo (printer logo) if available
                val receiptLogoPath = storeSettings.storeLogoPrinterPath
                if (!receiptLogoPath.isNullOrEmpty()) {
                    val receiptLogoCacheFile = File(cacheDir, "store_logo_printer.png")
                    val receiptLogoResult = client.downloadImage(receiptLogoPath, receiptLogoCacheFile)
                    if (receiptLogoResult.isSuccess && receiptLogoCacheFile.exists()) {
                        putString("store_logo_printer_path", receiptLogoCacheFile.absolutePath)
                        Log.d(TAG, "Printer logo cached to: ${receiptLogoCacheFile.absolutePath}")
                    } else {
                        Log.w(TAG, "Failed to download printer logo")
                    }
                }

                // Cache receipt settings from server
                putString("receipt_footer_text", storeSettings.receiptFooterText ?: "Terima kasih atas kunjungan Anda")
                putBoolean("receipt_show_logo", storeSettings.receiptShowLogo)
                putBoolean("receipt_show_address", storeSettings.receiptShowAddress)
                putString("receipt_paper_size", storeSettings.receiptPaperSize)
                putBoolean("receipt_show_discount", storeSettings.receiptShowDiscount)
                putBoolean("receipt_show_tax", storeSettings.receiptShowTax)
                putBoolean("receipt_show_additional_fee", storeSettings.receiptShowAdditionalFee)
                putBoolean("receipt_show_delivery_fee", storeSettings.receiptShowDeliveryFee)
                putBoolean("receipt_show_payment_method", storeSettings.receiptShowPaymentMethod)
                putBoolean("receipt_show_payment_amount", storeSettings.receiptShowPaymentAmount)
                putBoolean("receipt_show_customer", storeSettings.receiptShowCustomer)
                putBoolean("receipt_open_cash_drawer", storeSettings.receiptOpenCashDrawer)
                putBoolean("receipt_auto_cut", storeSettings.receiptAutoCut)
                putBoolean("receipt_show_loyalty_points", storeSettings.receiptShowLoyaltyPoints)
                putBoolean("receipt_show_total_items", storeSettings.receiptShowTotalItems)
                putBoolean("receipt_show_cashier", storeSettings.receiptShowCashier)
                putBoolean("receipt_show_paid_status", storeSettings.receiptShowPaidStatus)
                putBoolean("receipt_auto_print", storeSettings.receiptAutoPrint)

                apply()
            }

            // The server's business settings (tax, "Wajib Buka/Tutup Shift Kasir") and loyalty settings are this client's too.
            client.getAllSettings().onSuccess { all ->
                context.getSharedPreferences(TaxSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(TaxSettings.KEY_ENABLED, all.businessSettings.taxEnabled).putFloat(TaxSettings.KEY_RATE, all.businessSettings.taxRate).apply()
                prefs.edit().putBoolean("is_shift_required", all.businessSettings.requireShift).apply()
            }
            // The loyalty settings from the server are saved into the local database through its
            // DAO.
            client.getLoyaltySettings().onSuccess { SelberelDatabase.getInstance(context).loyaltySettingsDao().save(it) }
            Log.d(TAG, "Store settings cached from server: ${storeSettings.storeName}")
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching store settings", e)
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "MultiKasirManager"
        const val DEFAULT_PORT = 8765
        private const val PREFS_NAME = "multi_kasir_prefs"
        private const val KEY_MODE = "mode"
        private const val KEY_SERVER_IP = "server_ip"
        private const val KEY_SERVER_PORT = "server_port"
        private const val KEY_SERVER_NAME = "server_name"
        private const val KEY_SERVER_ID = "server_id"
        private const val KEY_DEVICE_NAME = "device_name"
        private const val KEY_SELF_SERVER_ID = "self_server_id"

        // Port range validation (non-privileged ports)
        const val MIN_PORT = 1024
        const val MAX_PORT = 65535

        @Volatile
        private var instance: MultiKasirManager? = null

        /**
         * Double-checked locking on the volatile instance makes only one manager. The application
         * context is kept instead of the caller's context.
         */
        fun getInstance(context: Context): MultiKasirManager {
            return instance ?: synchronized(this) {
                instance ?: MultiKasirManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
