/*
 * Runs the multi-cashier sync path end to end inside one Robolectric process. A second
 * MultiKasirManager, built over a Device wrapper with prefixed preferences, serves HTTP on a free
 * loopback port, while the app's own singleton manager acts as the client. Each test seeds the
 * shared database directly, then calls SyncApiClient and checks the server's replies, its error
 * messages and its side effects on that same database. Setup runs in a fixed order: reset the
 * app-wide singletons, write both local_ip settings, build and start the server, then poll until
 * it answers ping. Teardown stops the server, resets the singletons again and closes the database.
 */
package id.selberel.pos.sync

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.closeAppDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.sync.client.ConnectionStatusManager
import id.selberel.pos.sync.client.ServerDiscovery
import id.selberel.pos.sync.client.SyncApiClient
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerOrderViewModel
import unnamed.awaitDecompiled
import unnamed.cartLine
import unnamed.saveSale

/**
 * Multi-kasir on loopback: this app instance is the client (MultiKasirManager.getInstance), a
 * second MultiKasirManager over its own preferences is the server device; both share this run's
 * database, which is the server's. The server binds 127.0.0.1 (its local_ip setting), the client's
 * local_ip is 127.0.0.2, so discovery's /24 scan stays in 127.0.0.0/8.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * The client side's context: MultiKasirManager.getInstance, the client's preferences and the
     * database are all reached through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter rather than a stored value, so each use asks getInstance again and no test holds a
     * database reference across the close in stop.
     */
    private val db get() = SelberelDatabase.getInstance(app)
    private val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
    /**
     * Assigned in startServerDevice, which runs before every test body.
     */
    private lateinit var server: MultiKasirManager

    /** The second device: the same app (an Application, as a device's app context is), its own preferences. */
    private class Device(base: Context) : Application() {
        /**
         * Delegates to the real app context, so the server device reaches the same files and the
         * same database as the client.
         */
        init { attachBaseContext(base) }
        /**
         * Returns the wrapper itself, so code that asks it for its application context keeps the
         * prefixed preferences instead of falling back to the client's.
         */
        override fun getApplicationContext(): Context = this
        /**
         * Prefixes every preferences file name with server_, so settings with the same name stay
         * apart; for example, selberel_settings becomes server_selberel_settings, which the
         * settings test writes directly.
         */
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("server_$name", mode)
    }

    // the managers are app-wide: each test starts, and leaves the tests after it, without this one's client mode
    private fun resetManagers() = listOf(MultiKasirManager::class.java, ConnectionStatusManager::class.java).forEach { cls ->
        cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Before fun startServerDevice() {
        // Clears any singletons a previous test left behind, so getInstance(app) later builds a
        // fresh client.
        resetManagers()
        val device = Device(app)
        // commit writes synchronously, so the server's address is stored before its manager is
        // constructed and started below.
        device.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.1").commit()
        app.getSharedPreferences(NetworkUtils.PREFS_NAME, 0).edit().putString(NetworkUtils.KEY_LOCAL_IP, "127.0.0.2").commit()
        // The constructor is not public; reflection builds a second instance outside the
        // singleton, so getInstance(app) keeps returning the client.
        server = MultiKasirManager::class.java.getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(device)
        // The wait on the next line does not rely on the server already accepting connections when
        // this call returns.
        server.switchToServerMode(port)
        awaitServer(up = true)
    }

    @After fun stop() {
        // The server is stopped before the singletons are cleared, and the database is closed
        // last, after nothing still serves from it.
        server.stopServer()
        resetManagers()
        closeAppDatabase()
    }

    /**
     * Pings every 50 ms, at most 100 times (about 5 s), and returns once the reply matches up; a
     * failed ping (getOrNull is null) counts as down. Otherwise it throws, naming the port.
     */
    private fun awaitServer(up: Boolean) = runBlocking {
        // A separate client that touches no manager, so probing never changes the client or server
        // state.
        val probe = SyncApiClient("127.0.0.1", port)
        repeat(100) { if ((probe.ping().getOrNull() == true) == up) return@runBlocking; delay(50) }
        error("server not ${if (up) "up" else "down"} on $port")
    }

    /**
     * Puts the app's singleton manager in client mode against the server's address and port; the
     * !! fails the test if that left no API client.
     */
    private fun client(): SyncApiClient {
        val manager = MultiKasirManager.getInstance(app)
        manager.switchToClientMode(port, "127.0.0.1")
        return manager.getApiClient()!!
    }

    /**
     * Seeds one product with one extra unit and one customer with one debt; each single-element
     * list proves the server returns exactly those rows and nothing extra.
     */
    @Test fun serverServesProductsUnitsCustomersAndDebtsFromItsDatabase() = runBlocking {
        val productId = db.productDao().insert(Product(name = "Teh", sellingPrice = 5000.0, unit = "pcs"))
        db.productUnitDao().insert(ProductUnit(productId = productId, unitName = "dus", conversionRate = 24.0, sellingPrice = 110000.0))
        // The DAO reports through a callback; the helper suspends until the new customer id
        // arrives.
        val customerId = awaitDecompiled<Long> { db.customerDao().upsertCustomer(Customer(name = "Sari"), it) }
        awaitDecompiled<Any?> { db.customerDebtDao().insertDebt(CustomerDebt(customerId = customerId, debtAmount = 20000.0, remainingAmount = 20000.0), it) }
        val api = client()
        assertTrue(api.ping().getOrThrow())
        assertEquals(listOf("Teh"), api.getProductsPaginated(10, 0).getOrThrow().map { it.name })
        assertEquals(listOf("dus"), api.getUnitsByProduct(productId).getOrThrow().map { it.unitName })
        assertEquals(listOf("Sari"), api.getCustomers().getOrThrow().map { it.name })
        assertEquals(listOf(20000.0), api.getDebtsByCustomer(customerId).getOrThrow().map { it.remainingAmount })
    }

    @Test fun clientFindsServerLogsInReadsProductsAndPostsASale() = runBlocking {
        val userId = db.userDao().insert(id.selberel.pos.data.entity.User(username = "ani", pin = unnamed.AuthRepository.hashPin("1234"), fullName = "Ani"))
        val productId = db.productDao().insert(Product(name = "Kopi", sellingPrice = 8000.0, stock = 10.0, unit = "pcs"))
        assertEquals(ServerDiscovery.Found("127.0.0.1", port), ServerDiscovery.find(app, server.serverId, port))
        val api = client()
        // A right PIN returns the user; a wrong one is still a successful result that carries the
        // message on the next line, not a failure.
        assertEquals("Ani", api.verifyPin(userId, "1234").getOrThrow().user?.fullName)
        assertEquals("PIN salah", api.verifyPin(userId, "9999").getOrThrow().message)
        assertEquals("Kopi", api.getProductById(productId).getOrThrow().name)
        // An unknown id comes back as a failed Result whose message starts with the HTTP status.
        assertTrue(api.getProductById(99999).exceptionOrNull()!!.message!!.startsWith("HTTP 404"))

        // the cashier's sale on a client device (saveSale) is stored by the server, with the server's number
        val kopi = db.productDao().findById(productId)!!
        // Waits until a Cash payment method exists, because saveSale below needs it.
        while (db.paymentMethodDao().getByName("Cash") == null) kotlinx.coroutines.delay(50)
        // Two units at 8000 each, paid with 20000; the id it returns is looked up on the server.
        val id = saveSale(app, listOf(cartLine(kopi, 2.0)), db.paymentMethodDao().getByName("Cash")!!, 20000.0, null, null, null)
        val stored = api.getTransactionById(id).getOrThrow()!!
        // Total 2 × 8000 = 16000; change 20000 − 16000 = 4000.
        assertEquals(16000.0 to 4000.0, stored.transaction.totalAmount to stored.transaction.changeAmount)
        assertTrue(stored.transaction.documentNumber!!.startsWith("INV-"))
        // The client's own settings hold no document_number_last key, so the INV- number was
        // assigned on the server side, whose file is prefixed.
        assertTrue(app.getSharedPreferences("selberel_settings", 0).all.keys.none { it.startsWith("document_number_last") })
        assertEquals(listOf(2.0), stored.items.map { it.quantity })
        // The stock on the shared database falls from 10 to 10 − 2 = 8.
        assertEquals(8.0, db.productDao().findById(productId)!!.stock, 0.0)
        val unknown = SyncApiClient.CreateTransactionRequest(Transaction(totalAmount = 1.0), listOf(TransactionItem(productId = 99999, quantity = 1.0)))
        // A sale line for a product id that does not exist is rejected with the server's message.
        assertTrue(api.createTransaction(unknown).exceptionOrNull()!!.message!!.contains("Product not found"))
    }

    @Test fun debtPaymentDepositRefundAndSaldoWithdrawalFollowTheServersRules() = runBlocking {
        val customerId = awaitDecompiled<Long> { db.customerDao().upsertCustomer(Customer(name = "Budi"), it) }
        val debtId = awaitDecompiled<Long> { db.customerDebtDao().insertDebt(CustomerDebt(customerId = customerId, debtAmount = 20000.0, remainingAmount = 20000.0), it) }
        val api = client()
        // A payment lowers the debt's remaining amount; more than what is left is refused.
        assertTrue(api.recordDebtPayment(debtId, 5000.0, "2026-12-16", null, "Tunai").getOrThrow())
        assertEquals(listOf(15000.0), api.getDebtsByCustomer(customerId).getOrThrow().map { it.remainingAmount })
        assertTrue(api.recordDebtPayment(debtId, 50000.0, "2026-12-16", null, "Tunai").exceptionOrNull()!!.message!!.contains("Pembayaran melebihi sisa hutang"))
        // The store's saldo now holds the 5000 paid: taking 10000 out is refused, 2000 is recorded.
        val withdraw = { amount: Double -> SyncApiClient.ManualSaldoRequest(amount = amount, type = "ADJUSTMENT", description = "Tarik Saldo") }
        // The saldo holds only the 5000 paid, so withdrawing 10000 is refused; the 2000 withdrawal
        // returns a positive id.
        assertTrue(api.recordManualSaldoMovement(withdraw(-10000.0)).exceptionOrNull()!!.message!!.contains("Saldo tidak cukup"))
        assertTrue(api.recordManualSaldoMovement(withdraw(-2000.0)).getOrThrow() > 0)
        // 5000 paid − 2000 withdrawn = 3000.
        assertEquals(3000.0, db.balanceMovementDao().getBalance(), 0.0)
        // Deposit: top up 20000, a refund above the balance or of an unknown customer's deposit fails with the server's message.
        fun refund(id: Long, amount: Double) = SyncApiClient.DepositRefundRequest(id, amount, null, "Tunai", null, null, null, null, null)
        api.topUpDeposit(SyncApiClient.DepositTopUpRequest(customerId, 20000.0, null, "Tunai", null, null, null, "DEP-1", null)).getOrThrow()
        // 30000 exceeds the 20000 topped up; the next call names a customer id that does not
        // exist.
        assertTrue(api.refundDeposit(refund(customerId, 30000.0)).exceptionOrNull()!!.message!!.contains("Saldo deposit tidak cukup"))
        assertTrue(api.refundDeposit(refund(99999, 1000.0)).exceptionOrNull()!!.message!!.contains("Pelanggan tidak ditemukan"))
        api.refundDeposit(refund(customerId, 5000.0)).getOrThrow()
        // 20000 topped up − 5000 refunded = 15000.
        assertEquals(15000.0, api.getDepositBalance(customerId).getOrThrow(), 0.0)
    }

    @Test fun clientCashierGetsTheServersStoreSettingsCategoriesAndUsers() = runBlocking {
        // The server device's own settings (Device prefixes its preferences) reach the client's cache.
        app.getSharedPreferences("server_selberel_settings", 0).edit().putString("store_name", "Toko Sari").putBoolean("receipt_auto_cut", false).commit()
        val categoryId = db.categoryDao().insert(id.selberel.pos.data.entity.Category(name = "Minuman"))
        db.productDao().insert(Product(name = "Teh", sellingPrice = 5000.0, unit = "pcs", categoryId = categoryId))
        db.userDao().insert(id.selberel.pos.data.entity.User(username = "ani", pin = unnamed.AuthRepository.hashPin("1234"), fullName = "Ani"))
        val api = client()
        // Copies the server's settings into the client's own unprefixed selberel_settings.
        MultiKasirManager.getInstance(app).fetchAndCacheStoreSettings().getOrThrow()
        val cached = app.getSharedPreferences("selberel_settings", 0)
        // The default passed for receipt_auto_cut is true, so reading false proves the cached
        // value came from the server.
        assertEquals("Toko Sari" to false, cached.getString("store_name", null) to cached.getBoolean("receipt_auto_cut", true))
        assertEquals(listOf("Minuman"), api.getCategories().getOrThrow().map { it.name })
        // Maps the category id to its product count: one product.
        assertEquals(mapOf(categoryId to 1), api.getCategoryCounts().getOrThrow())
        assertEquals(listOf("Ani"), api.getUsers().getOrThrow().map { it.fullName })
        assertEquals("Toko Sari", api.getAllSettings().getOrThrow().storeSettings.storeName)
    }

    @Test fun clientCashierTakesAPreOrderAddsAnItemAndCancelsIt() = runBlocking {
        val api = client()
        val order = CustomerOrder(customerName = "Rina", subtotalAmount = 16000.0, totalAmount = 16000.0, remainingAmount = 16000.0)
        // One item of 2 × 8000 = 16000; the returned id is used for the steps that follow.
        val id = api.createCustomerOrder(order, arrayListOf(CustomerOrderItem(productName = "Kopi", productPrice = 8000.0, quantity = 2.0, subtotal = 16000.0))).getOrThrow()
        val more = api.addItemsToCustomerOrder(id, arrayListOf(CustomerOrderItem(productName = "Teh", productPrice = 5000.0, quantity = 1.0, subtotal = 5000.0))).getOrThrow()
        // Adding a 5000 item gives 16000 + 5000 = 21000; nothing is paid yet, so the remaining
        // amount is the same.
        assertEquals(21000.0 to 21000.0, more.totalAmount to more.remainingAmount)
        // single() also asserts that exactly one order exists.
        val listed = api.getCustomerOrders().getOrThrow().single()
        assertEquals(listOf("Rina", "PENDING"), listOf(listed.customerName, listed.status))
        assertTrue(listed.orderNumber.startsWith("PRE-"))
        assertTrue(api.cancelCustomerOrder(id).getOrThrow())
        assertEquals("CANCELLED", api.getCustomerOrder(id).getOrThrow().order.status)
        // a cancelled order is not cancelled twice
        assertTrue(api.cancelCustomerOrder(id).exceptionOrNull()!!.message!!.contains("Hanya pesanan PENDING"))
    }

    /**
     * Not wrapped in runBlocking: the view model's work is posted to the main looper, which only
     * pumping runs here.
     */
    @Test fun clientCashierPicksAPaidPreOrderUpThroughTheServer() {
        val productId = runBlocking { db.productDao().insert(Product(name = "Kopi", sellingPrice = 8000.0, stock = 10.0, unit = "pcs")) }
        val api = client()
        val order = pumping {
            val item = CustomerOrderItem(productId = productId, productName = "Kopi", productPrice = 8000.0, quantity = 2.0, subtotal = 16000.0)
            val id = api.createCustomerOrder(CustomerOrder(customerName = "Rina", totalAmount = 16000.0, remainingAmount = 16000.0), arrayListOf(item)).getOrThrow()
            // Pays the full 16000 before the order is completed.
            api.addCustomerOrderPayment(id, 16000.0, null, null, null, "Cash").getOrThrow()
            // Completes the order through the view model; the test then expects the order to be
            // linked to a sale stored on the server.
            CustomerOrderViewModel(app as Application).updateStatus(id, "COMPLETED")
            api.getCustomerOrder(id).getOrThrow().order
        }
        val sale = pumping { api.getTransactionById(order.transactionId!!).getOrThrow()!! }
        // The sale's notes name the pre-order by its number.
        assertEquals(listOf("COMPLETED", "Pre-Order: ${order.orderNumber}"), listOf(order.status, sale.transaction.notes))
        assertEquals(listOf(2.0), sale.items.map { it.quantity })
        // Picking the order up takes 2 from the stock of 10, leaving 8.
        assertEquals(8.0, runBlocking { db.productDao().findById(productId)!!.stock }, 0.0)
    }

    /** Runs block off the main thread while this (main) thread runs what it posts to Dispatchers.Main. */
    private fun <T> pumping(block: suspend () -> T): T {
        // Runs the block on the IO dispatcher so it never holds the main thread that this loop
        // keeps pumping.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // idle runs every task queued on the main looper, then sleeps 10 ms before checking the
        // job again.
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The job is already complete at this point; await returns its result or rethrows its
        // exception.
        return runBlocking { job.await() }
    }

    @Test fun connectionStatusNoticesTheServerGoingAwayAndBack() {
        client()
        // The manager is created for the client context that client() has just put in client mode.
        val status = ConnectionStatusManager.getOrCreate(app as ContextWrapper)
        assertTrue(pumping { status.checkServer() })
        // After a successful check, the client's config holds the id of the server it reached.
        assertEquals(server.serverId, MultiKasirManager.getInstance(app).clientConfig.value?.serverId)
        // Stopped on purpose; awaitServer confirms that ping fails before the check is expected to
        // return false.
        server.stopServer()
        awaitServer(up = false)
        assertFalse(pumping { status.checkServer() })
        // Restarts the server, waits until ping succeeds again, then asks for a reconnect and
        // waits until the status turns CONNECTED.
        server.autoStartServer()
        awaitServer(up = true)
        status.reconnect()
        pumping { while (status.connectionStatus.value != ConnectionStatusManager.ConnectionStatus.CONNECTED) delay(20) }
    }
}
