package id.selberel.pos.sync

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import id.selberel.pos.ClosesDatabase
import id.selberel.pos.MainActivity
import id.selberel.pos.MainThreadEffects
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.client.ConnectionStatusManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ConnectionState
import unnamed.MultiKasirViewModel
import unnamed.cartLine

/** The server at start, the client's link, and the cashier and the sale on a client device (rows on the server only). */
@RunWith(RobolectricTestRunner::class)
class ClientCashierTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val server = ServerDevice()
    @get:Rule(order = 2) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private val product = "INSERT INTO products (id, name, barcode, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES "

    @After fun stopMonitoring() = ConnectionStatusManager.getOrCreate(rule.activity.application).stopMonitoring()

    private fun waitFor(text: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String, scroll: Boolean = true) {
        val button = hasText(text, substring = true) and hasClickAction() and isEnabled()
        rule.waitUntil(20_000) { rule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(button)[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    /** A scanner types [code] into the cashier's search field and presses Enter. */
    private fun scan(code: String) = rule.onNode(hasSetTextAction() and hasText("Cari produk / scan barcode")).run {
        performTextReplacement(code); rule.waitForIdle(); performImeAction(); rule.waitForIdle()
    }

    /** The client (signed in as Budi) at its cashier, once [shown] from the server's catalogue is on screen. */
    private fun openCashier(shown: String) {
        server.connectClient()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        waitFor(shown)
    }

    private fun serverRows(query: String) = server.db.openHelper.readableDatabase.query(query).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
    }

    /** The app started again with server mode saved on [port] (127.0.0.2); a probe of that address. */
    private fun restartSavedAsServer(): SyncApiClient {
        val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.2")).use { it.localPort }
        rule.activity.getSharedPreferences("multi_kasir_prefs", 0).edit().putString("mode", "SERVER").putInt("server_port", port).commit()
        MultiKasirManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        rule.activityRule.scenario.recreate()
        return SyncApiClient("127.0.0.2", port)
    }

    /**
     * Behind the multi_kasir check (the licence stand-in confirms none): a device saved in server
     * mode serves again when the app starts, through the call MainActivity makes once the check passes, with no switch of the mode.
     */
    @Test fun aSavedServerModeServesAgainWhenTheAppStarts() {
        val probe = restartSavedAsServer()
        try {
            MultiKasirManager.getInstance(rule.activity).autoStartServer()
            rule.waitUntil(20_000) { runBlocking { probe.ping().getOrNull() == true } }
        } finally {
            MultiKasirManager.getInstance(rule.activity).stopServer()
        }
    }

    /** Without the licence (the Multi Kasir tile locked) a saved server mode does not serve when the app starts. */
    @Test fun aSavedServerModeDoesNotServeWithoutTheLicence() {
        val probe = restartSavedAsServer()
        try {
            Thread.sleep(3000)
            assertEquals(null, runBlocking { probe.ping().getOrNull() })
        } finally {
            MultiKasirManager.getInstance(rule.activity).stopServer()
        }
    }

    /** The cashier's link state follows the client's monitor (its ping), not a snapshot taken when it opened. */
    @Test fun theCashierFollowsTheClientsLink() {
        server.sql(product + "(1, 'Teh', NULL, 5000, 3000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        openCashier("Teh")
        val vm = ViewModelProvider(rule.activity.navController.currentBackStackEntry!!)[MultiKasirViewModel::class.java]
        // the monitor posts its result to the main looper, which the rule's wait alone leaves undrained
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); vm.connectionState.value == ConnectionState.Connected }
    }

    /** A product's, a variant's and a unit's barcode scanned on a client are found on the server. */
    @Test fun barcodesScannedOnAClientAreTheServers() {
        server.sql(product + "(1, 'Kopi', '899100', 30000, 20000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Kaos', 'K1', 50000, 30000, 10, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0)")
        server.sql("INSERT INTO product_variants (productId, barcode, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (2, 'KM', 'Warna', 'Merah', 55000, 30000, 5, 1, 0, 0)")
        server.sql("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, barcode, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (2, 'lusin', 12, 0, 'KL', 500000, 1, 1, 1, 0, 0)")
        openCashier("Kopi")
        scan("899100")
        waitFor("1 item · " + CurrencyFormatter.format(30000.0))
        scan("KM")
        waitFor("2 item · " + CurrencyFormatter.format(85000.0))
        scan("KL")
        waitFor("Harga Jual per lusin")
    }

    /** On a client a product's units, its serials, its bulk discount and the redemption offer are the server's. */
    @Test fun unitsSerialsAndBulkDiscountsOnAClientAreTheServers() {
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_serial_tracking_enabled", true).commit()
        server.sql(product + "(1, 'Mie', NULL, 3000, 2000, 100, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'HP Android', NULL, 2000000, 1500000, 1, 0, 'pcs', 1, 1, 0, 0, 1, 0, 0), (3, 'Kopi', NULL, 10000, 6000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (1, 'pcs', 1, 1, 3000, 1, 1, 0, 0, 0), (1, 'dus', 40, 0, 110000, 1, 1, 1, 0, 0)")
        server.sql("INSERT INTO product_serial_numbers (productId, serialNumber, status, createdAt, updatedAt) VALUES (2, 'IMEI-0001', 'IN_STOCK', 1, 1)")
        server.sql("INSERT INTO bulk_discounts (id, name, discountType, discountValue, isActive, createdAt, updatedAt) VALUES (1, 'Grosir Kopi', 'PERCENT', 10, 1, 0, 0)")
        server.sql("INSERT INTO bulk_discount_products (bulkDiscountId, productId, createdAt, updatedAt) VALUES (1, 3, 0, 0)")
        server.sql("INSERT INTO redemption_promos (id, name, minPurchaseAmount, isActive, createdAt, updatedAt) VALUES (1, 'Tebus Mie', 5000, 1, 0, 0)")
        server.sql("INSERT INTO redemption_products (promoId, productId, redemptionPrice, maxQtyPerTransaction, isActive, createdAt, updatedAt) VALUES (1, 1, 1000, 1, 1, 0, 0)")
        openCashier("Mie")
        tap("Kopi")
        waitFor("1 item · " + CurrencyFormatter.format(9000.0))
        waitFor("Tebus Murah (1)")
        tap("HP Android")
        tap("IMEI-0001", scroll = false); tap("Tambah (1)", scroll = false)
        waitFor("2 item")
        tap("Mie")
        waitFor("dus (40 pcs)")
    }

    /**
     * A client's sale with a customer of the server's, points redeemed, the deposit and cash (a split) and a
     * variant line leaves on the server its payment lines, the deposit used, the money in, the points, the variant's
     * stock and the server's open shift; a sale on credit leaves the customer's debt there.
     */
    @Test fun aClientsSaleBeyondCashIsBookedOnTheServer() {
        server.sql(product + "(1, 'Kopi', NULL, 30000, 20000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Kaos', NULL, 20000, 10000, 5, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0)")
        server.sql("INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (7, 2, 'Warna', 'Merah', 20000, 10000, 5, 1, 0, 0)")
        server.sql("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 250, 250, 0)")
        server.sql("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 20000, 0, 20000, 0, 0)")
        // 100 points are worth Rp 5.000; each Rp 10.000 earns a point
        server.sql("INSERT INTO loyalty_settings (id, isEnabled, pointsPerRupiah, pointsEarned, pointsToRedeem, redeemValuePerPoint, expiryDays, productFilterMode, filteredProductIds, updatedAt) VALUES (1, 1, 10000, 1, 100, 5000, 0, 'ALL', '', 0)")
        server.sql("INSERT INTO shifts (id, userId, openingCash, openedAt, status, updatedAt) VALUES (5, 1, 100000, 0, 'OPEN', 0)")
        rule.waitUntil(20_000) { serverRows("SELECT id FROM payment_methods WHERE name = 'Saldo Deposit'").isNotEmpty() }
        server.sql("UPDATE payment_methods SET isActive = 1 WHERE name = 'Saldo Deposit'")
        server.connectClient()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val kaos = Product(id = 2, name = "Kaos", sellingPrice = 20000.0, stock = 5.0, hasVariants = true)
        val cart = listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 30000.0, stock = 10.0), 1.0),
            cartLine(kaos, 1.0, ProductVariant(id = 7, productId = 2, variant1Type = "Warna", variant1Value = "Merah", price = 20000.0, stock = 5.0)))
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/${Uri.encode(Gson().toJson(cart))}?customerId=1") }
        waitFor("Tukar Poin (punya 250)")
        rule.onNode(hasSetTextAction() and hasText("Tukar Poin (punya 250)")).performTextReplacement("100")
        tap("Saldo Deposit")
        waitFor("Saldo deposit tidak cukup")
        tap("Pakai Saldo + Bayar Sisa (Split)")
        tap("Bayar Split")
        // the server's stock reduction opens the app's database: on its device, its own
        server.asAppDatabase { tap("Proses", scroll = false); waitFor("Pembayaran Berhasil") }
        waitFor("Poin didapat: +5")   // the server's points of the sale

        assertEquals(listOf("45000|5|1"), serverRows("SELECT CAST(totalAmount AS INTEGER), shiftId, isSplitPayment FROM transactions"))
        assertEquals(listOf("Saldo Deposit|20000", "Cash|25000"), serverRows("SELECT paymentMethodName, CAST(amount AS INTEGER) FROM transaction_payments ORDER BY paymentOrder"))
        assertEquals(listOf("-20000|0"), serverRows("SELECT CAST(amount AS INTEGER), CAST(balanceAfter AS INTEGER) FROM customer_deposits WHERE type = 'USAGE'"))
        assertEquals(listOf("SALE|25000"), serverRows("SELECT type, CAST(amount AS INTEGER) FROM balance_movements"))
        assertEquals(listOf("REDEEMED|-100", "EARNED|5"), serverRows("SELECT pointsType, pointsAmount FROM loyalty_points_history ORDER BY id"))
        assertEquals(listOf("155|255|9|4"), serverRows("SELECT loyaltyPoints, totalPointsEarned, CAST((SELECT stock FROM products WHERE id = 1) AS INTEGER), CAST((SELECT stock FROM product_variants WHERE id = 7) AS INTEGER) FROM customers"))

        // 10.000 of 30.000 paid: the rest is the customer's debt on the server
        rule.runOnUiThread { rule.activity.navController.navigate("payment_confirmation/${Uri.encode(Gson().toJson(cart.take(1)))}?customerId=1") }
        waitFor("Bayar Penuh")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("10000")
        tap("Bayar (Cash)"); tap("Proses", scroll = false)
        // the debt is written, then the customer's current debt
        val debt = "SELECT CAST(d.remainingAmount AS INTEGER), CAST(c.currentDebt AS INTEGER) FROM customer_debts d JOIN customers c ON c.id = d.customerId"
        rule.waitUntil(20_000) { serverRows(debt) == listOf("20000|20000") }
    }

    /**
     * A client's sale is booked on the server as a standalone sale books it: the serial sold is SOLD
     * (on its line), the stock comes out of the oldest batch first, with its Riwayat Stok line.
     */
    @Test fun aClientsItemsAreBookedOnTheServerAsAStandaloneSale() {
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_serial_tracking_enabled", true).commit()
        server.sql(product + "(1, 'Beras', NULL, 10000, 8000, 4, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'HP Android', NULL, 2000000, 1500000, 1, 0, 'pcs', 1, 1, 0, 0, 1, 0, 0)")
        server.sql("INSERT INTO product_batches (productId, batchNumber, initialQuantity, quantity, receivedDate, purchasePrice, alertDays, isActive, createdAt, updatedAt) " +
            "VALUES (1, 'B2', 3, 3, 2, 8000, 0, 1, 0, 0), (1, 'B1', 1, 1, 1, 8000, 0, 1, 0, 0)")
        server.sql("INSERT INTO product_serial_numbers (productId, serialNumber, status, createdAt, updatedAt) VALUES (2, 'IMEI-0001', 'IN_STOCK', 1, 1)")
        openCashier("Beras")
        tap("Beras")
        tap("HP Android")
        tap("IMEI-0001", scroll = false); tap("Tambah (1)", scroll = false)
        tap("2 item", scroll = false)
        tap("Lanjut Bayar", scroll = false)
        waitFor("Bayar (Cash)")   // the server's methods come in after the screen opens
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("2010000")
        tap("Bayar (Cash)")
        server.asAppDatabase { tap("Proses", scroll = false); waitFor("Pembayaran Berhasil") }
        assertEquals(listOf("SOLD|1"), serverRows("SELECT s.status, COUNT(i.id) FROM product_serial_numbers s JOIN transaction_items i ON i.id = s.transactionItemId AND i.productId = 2"))
        assertEquals(listOf("B2|3", "B1|0"), serverRows("SELECT batchNumber, CAST(quantity AS INTEGER) FROM product_batches ORDER BY id"))
        assertEquals(listOf("1|-1|B1"), serverRows("SELECT productId, CAST(quantityAdded AS INTEGER), batchNumber FROM stock_history WHERE productId = 1"))
    }
}
