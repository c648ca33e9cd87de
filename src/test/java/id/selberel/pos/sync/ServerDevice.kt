package id.selberel.pos.sync

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.awaitDefaultPaymentMethods
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.client.ConnectionStatusManager
import id.selberel.pos.sync.client.SyncApiClient
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/**
 * The server device of a multi-kasir test, on loopback: the same app with its own preferences and its own database file
 * (server_selberel_database), serving on [port] at 127.0.0.1. [db] holds the server's rows; the app under test (the
 * client, with its own database) is switched to client mode by [connectClient]. As a rule it comes before the compose
 * rule, so the server's database is opened before the client's app runs.
 */
class ServerDevice : ExternalResource() {
    val app: Context = ApplicationProvider.getApplicationContext()
    val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
    lateinit var db: SelberelDatabase
    lateinit var manager: MultiKasirManager

    private class Device(base: Context) : Application() {
        init { attachBaseContext(base) }
        override fun getApplicationContext(): Context = this
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("server_$name", mode)
        override fun getDatabasePath(name: String): File = super.getDatabasePath("server_$name")
    }

    override fun before() {
        resetManagers()
        val device = Device(app)
        device.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.1").commit()
        app.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.2").commit()
        // The app opens one database at a time (SelberelDatabase.instance): the server's is opened, held by its server, then let go.
        SelberelDatabase.executor.closeDatabase()
        // opened now, while it is the app's instance: its create callback gives it the default payment methods (before a test's own)
        db = SelberelDatabase.getInstance(device).also { awaitDefaultPaymentMethods(it) }
        manager = MultiKasirManager::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(device)
        manager.switchToServerMode(port)
        awaitServer()
        SelberelDatabase.instance = null
        SelberelDatabase.instanceName = null
    }

    override fun after() {
        manager.stopServer()
        resetManagers()
        db.close()
    }

    /** Switches the app under test to client mode against this server and returns its API client. */
    fun connectClient(): SyncApiClient {
        val client = MultiKasirManager.getInstance(app)
        client.switchToClientMode(port, "127.0.0.1", serverId = manager.serverId)
        return client.getApiClient()!!
    }

    /** Runs SQL on the server's database (rows made there). */
    fun sql(statement: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(statement, args)

    /**
     * Runs [block] with the server's database as the app's (SelberelDatabase.instance): the server's handlers that run the
     * app's own code opening the app's database (on the server's device, the server's) then book there.
     */
    fun <T> asAppDatabase(block: () -> T): T {
        val own = SelberelDatabase.instance
        SelberelDatabase.instance = db
        try { return block() } finally { SelberelDatabase.instance = own }
    }

    private fun awaitServer() = runBlocking {
        val probe = SyncApiClient("127.0.0.1", port)
        repeat(200) { if (probe.ping().getOrNull() == true) return@runBlocking; delay(50) }
        error("server not up on $port")
    }

    // the managers are app-wide: each test starts, and leaves the tests after it, without this one's modes
    // (the client's ping loop stopped first, as it would be with its app)
    private fun resetManagers() = listOf(MultiKasirManager::class.java, ConnectionStatusManager::class.java).forEach { cls ->
        val field = cls.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as? ConnectionStatusManager)?.stopMonitoring()
        field.set(null, null)
    }
}
