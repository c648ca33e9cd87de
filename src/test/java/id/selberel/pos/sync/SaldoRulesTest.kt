package id.selberel.pos.sync

import android.content.Context
import android.content.ContextWrapper
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.sync.client.ConnectionStatusManager
import id.selberel.pos.sync.client.SyncApiClient
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SaldoViewModel

/**
 * The saldo rule: the first commit's saldo handler (POST /api/saldo/manual, reached from the saldo screen's view
 * model on a client device) keeps the balance as the sum of the movements, each with its balance before and after,
 * and refuses an amount of 0 and an out larger than the balance ("Saldo tidak cukup").
 */
@RunWith(RobolectricTestRunner::class)
class SaldoRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Binding port 0 lets the system pick a free port; the socket is closed at once so the server
     * can bind it.
     */
    private val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
    private lateinit var server: MultiKasirManager

    /**
     * Returns itself as application context, so code that asks for it still reads the prefixed
     * preferences, kept apart from the client's.
     */
    private class Device(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext(): Context = this
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("server_$name", mode)
    }

    /**
     * Clears each class's static instance field by reflection so the next getInstance call builds
     * a new manager.
     */
    private fun resetManagers() = listOf(MultiKasirManager::class.java, ConnectionStatusManager::class.java).forEach { cls ->
        cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Before fun startServerDevice() = runBlocking {
        resetManagers()
        val device = Device(app)
        device.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.1").commit()
        app.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.2").commit()
        // The constructor is called by reflection, giving a manager bound to the server device,
        // apart from the one getInstance(app) returns.
        server = MultiKasirManager::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(device)
        server.switchToServerMode(port)
        val probe = SyncApiClient("127.0.0.1", port)
        // Polls up to 100 times, 50 ms apart, about five seconds in all.
        repeat(100) { if (probe.ping().getOrNull() == true) return@runBlocking; delay(50) }
        error("server not up on $port")
    }

    @After fun stop() {
        server.stopServer()
        resetManagers()
        closeAppDatabase()
    }

    @Test fun balanceIsTheSumOfMovementsAndAnOutPastItIsRefused() = runBlocking {
        MultiKasirManager.getInstance(app).switchToClientMode(port, "127.0.0.1")
        val vm = SaldoViewModel(app)
        assertEquals(1L, vm.addManualMovement(true, 50000.0, "Modal awal", "Cash", null).getOrThrow())
        vm.addManualMovement(false, 20000.0, "Beli plastik", "Transfer", "Toko Plastik").getOrThrow()
        // After +50000 and -20000 the balance is 30000, so 30001 is one past it.
        val refused = vm.addManualMovement(false, 30001.0, "Tarik modal", "Cash", null)
        assertEquals(true, refused.exceptionOrNull()?.message?.contains("Saldo tidak cukup"))
        assertEquals(true, vm.addManualMovement(true, 0.0, "Nol", "Cash", null).exceptionOrNull()?.message?.contains("Jumlah tidak boleh 0"))
        vm.addManualMovement(false, 30000.0, "Tarik modal", "Cash", null).getOrThrow()
        assertEquals(0.0, vm.balance.value, 0.0)
        // Movements come newest first: the outs are negative and the in is positive.
        assertEquals(listOf(-30000.0, -20000.0, 50000.0), vm.movements.value.map { it.amount })
        // Traced newest first: 30000 to 0, then 50000 to 30000, then 0 to 50000.
        assertEquals(listOf(30000.0 to 0.0, 50000.0 to 30000.0, 0.0 to 50000.0), vm.movements.value.map { it.balanceBefore to it.balanceAfter })
        // The method and notes reach the server's journal as they do the local one.
        assertEquals(listOf("Transfer" to "Toko Plastik"), vm.movements.value.filter { it.notes != null }.map { it.paymentMethod to it.notes })
    }
}
