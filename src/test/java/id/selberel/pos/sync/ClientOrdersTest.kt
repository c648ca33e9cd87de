package id.selberel.pos.sync

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CustomerOrderViewModel
import unnamed.cartLine
import unnamed.saveItemsAsOrder
import unnamed.toa

/**
 * A client device's held orders, pre-orders and shift are the server's (rows made in the server's database;
 * the client's own stays empty of them).
 */
@RunWith(RobolectricTestRunner::class)
class ClientOrdersTest : ClientDeviceTest() {
    /** The app under test becomes the server's client, signed in as [role] (user 1, Budi). */
    private fun connect(role: UserRole = UserRole.OWNER) {
        server.connectClient()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", role, false)
    }

    // held orders
    private val product = "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES "
    /** Opens the cart sheet from the cart bar ("1 item · Rp ..."). */
    private fun openCart(count: String) = waitFor(count).also { rule.onAllNodes(hasText(count, substring = true) and hasClickAction())[0].performClick() }

    /** A resto order held on a client is the server's: listed, reopened with its line, paid (the sale takes its table), closed there. */
    @Test fun anOrderHeldOnAClientIsTheServers() {
        server.sql(product + "(1, 'Kopi Susu', 12000, 8000, 5, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        connect()
        go("kasir?cartJson=clear&customerId=1")   // the server's customer Sari
        tap("Kopi Susu")
        openCart("1 item")
        tap("Simpan")
        field("Nomor Meja", "5")
        tap("Simpan")
        waitFor("Pesanan Tersimpan!")
        assertEquals(listOf(listOf("Meja 5", "Sari", "Kopi Susu")), onServer("SELECT o.name, o.customerName, i.productName FROM open_orders o JOIN open_order_items i ON i.orderId = o.id"))
        assertEquals(listOf(listOf("0")), onClient("SELECT COUNT(*) FROM open_orders"))

        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        rule.onNode(hasText("Meja 5", substring = true) and hasClickAction()).performClick()
        openCart("1 item")
        tap("Lanjut Bayar")
        field("Jumlah Bayar", "20000")
        waitFor("Bayar (Cash)")   // the server's methods come in after the screen opens
        rule.onNode(hasText("Bayar (Cash)") and hasClickAction()).performScrollTo().performClick()
        tap("Proses")
        waitFor("Pembayaran Berhasil")
        rule.waitUntil(15_000) { onServer("SELECT COUNT(*) FROM open_orders") == listOf(listOf("0")) }
        assertEquals(listOf(listOf("DINE_IN", "Meja: 5")), onServer("SELECT orderType, notes FROM transactions"))
    }

    /** A held order (made on the server) reopened on a client and held again is updated there in its place; deleted, it is gone there. */
    @Test fun aHeldOrderReopenedOrDeletedOnAClientIsChangedOnTheServer() {
        server.sql(product + "(1, 'Teh', 5000, 3000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0), (2, 'Roti', 8000, 5000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO open_orders (id, name, totalAmount, createdAt, updatedAt) VALUES (4, 'Pesanan', 5000, 0, 0)")
        server.sql("INSERT INTO open_order_items (orderId, productId, productName, productPrice, quantity, subtotal) VALUES (4, 1, 'Teh', 5000, 1, 5000)")
        connect()
        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        rule.onNode(hasText("Pesanan " + CurrencyFormatter.format(5000.0)) and hasClickAction()).performClick()
        waitFor("1 item")
        tap("Roti")
        openCart("2 item")
        tap("Simpan")
        waitFor("Transaksi Diperbarui!")
        assertEquals(listOf(listOf("4", "Roti")), onServer("SELECT orderId, productName FROM open_order_items WHERE productId = 2"))
        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        tap("Hapus")
        rule.waitUntil(15_000) { onServer("SELECT COUNT(*) FROM open_orders") == listOf(listOf("0")) }
    }

    /** A resto order of the server's held again on a client opens the hold dialog filled from the server's order and customer. */
    @Test fun aServersOrderHeldAgainOnAClientOpensTheDialogFilledFromIt() {
        server.sql(product + "(1, 'Kopi Susu', 12000, 8000, 5, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO open_orders (id, name, customerId, customerName, notes, totalAmount, createdAt, updatedAt) VALUES (4, 'Meja 3', 1, 'Sari', 'Meja: 3\nTipe: DINE_IN\nPedas', 12000, 0, 0)")
        server.sql("INSERT INTO open_order_items (orderId, productId, productName, productPrice, quantity, subtotal) VALUES (4, 1, 'Kopi Susu', 12000, 1, 12000)")
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_resto_cafe_enabled", true).commit()
        connect()
        go("kasir?cartJson=clear")
        tap("Pesanan (1)")
        rule.onNode(hasText("Meja 3", substring = true) and hasClickAction()).performClick()
        openCart("1 item")
        tap("Simpan")
        waitFor("Pelanggan: Sari")
        rule.onNode(hasSetTextAction() and hasText("Nomor Meja") and hasText("3")).assertExists()
        rule.onNode(hasSetTextAction() and hasText("Instruksi Dapur") and hasText("Pedas")).assertExists()
        tap("Simpan")
        waitFor("Pesanan Diperbarui!")
        assertEquals(listOf(listOf("Meja 3", "1", "Meja: 3\nTipe: DINE_IN\nPedas")), onServer("SELECT name, customerId, notes FROM open_orders"))
    }

    /** The payment summary's "Simpan Pesanan" (saveItemsAsOrder) on a client holds the cart on the server. */
    @Test fun itemsSavedAsAnOrderOnAClientAreTheServers() {
        connect()
        val cart = listOf(cartLine(Product(id = 1, name = "Teh", sellingPrice = 5000.0), 2.0))
        rule.runOnUiThread { saveItemsAsOrder(rule.activity.navController, cart, null, 10000.0, toa.d(null), toa.d("Bu Ani"), toa.d(false), null) }
        rule.waitForIdle()
        waitFor("Transaksi Ditahan!")
        assertEquals(listOf(listOf("Bu Ani", "Teh")), onServer("SELECT o.name, i.productName FROM open_orders o JOIN open_order_items i ON i.orderId = o.id"))
    }

    // pre-orders

    /**
     * A pre-order made on the client for the server's customer is the server's: its detail shows the server's items and
     * payments; its note, the rest paid (on a method of the server's) and the pickup (its sale) reach the server's rows.
     */
    @Test fun aClientsPreOrderIsNotedPaidAndPickedUpOnTheServer() {
        server.sql("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kue Tart', 150000, 90000, 5, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO payment_methods (name, isActive, isDefault, createdAt) VALUES ('QRIS Toko', 1, 0, 0)")
        connect()
        go("payment_confirmation/${Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kue Tart", sellingPrice = 150000.0, stock = 5.0), 1.0))))}?customerId=1")
        tap("Pesanan")
        field("Tanggal Ambil", "24/12/2026"); field("Jumlah Bayar", "50000")
        tap("Simpan Pesanan"); tap("Proses")
        waitFor("Kue Tart"); waitFor(" Cash"); waitFor("QRIS Toko")   // its line, its down payment's row, the server's methods
        val viewModel = ViewModelProvider(rule.activity.navController.currentBackStackEntry!!)[CustomerOrderViewModel::class.java]
        runBlocking(Dispatchers.IO) { viewModel.updateNote(1, "Tulisan: Selamat") }
        waitFor("Tulisan: Selamat")
        rule.onNode(hasText("QRIS Toko") and hasClickAction()).performScrollTo().performClick()
        tap("Bayar Sisa")
        waitFor("Selesai (Diambil)")
        // the server's pickup books its sale on the app's database (completeCustomerOrder): on its own device, the server's
        val own = SelberelDatabase.instance
        SelberelDatabase.instance = server.db
        try {
            rule.onNode(hasText("Selesai (Diambil)") and hasClickAction()).performScrollTo().performClick()
            waitFor("COMPLETED")
        } finally { SelberelDatabase.instance = own }
        assertEquals(listOf(listOf("Sari", "Tulisan: Selamat", "COMPLETED", "150000", "0", "1")),
            onServer("SELECT customerName, notes, status, CAST(paidAmount AS INTEGER), CAST(remainingAmount AS INTEGER), transactionId FROM customer_orders"))
        assertEquals(listOf(listOf("Cash", "50000"), listOf("QRIS Toko", "100000")), onServer("SELECT paymentMethodName, CAST(amount AS INTEGER) FROM customer_order_payments ORDER BY id"))
        assertEquals(listOf(listOf("150000", "4")), onServer("SELECT CAST(totalAmount AS INTEGER), (SELECT CAST(stock AS INTEGER) FROM products) FROM transactions"))
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM customer_orders"))
    }

    /** A line of the server's pre-order edited on the client is saved on the server, with the order's total and rest. */
    @Test fun aLineEditedOnTheClientIsTheServers() {
        server.sql("INSERT INTO customer_orders (id, orderNumber, customerName, pickupDate, status, totalAmount, paidAmount, remainingAmount, paymentStatus, createdAt, updatedAt, subtotalAmount) VALUES (1, 'PRE-1', 'Sari', 0, 'PENDING', 150000, 50000, 100000, 'PARTIAL', 0, 0, 150000)")
        server.sql("INSERT INTO customer_order_items (orderId, productName, productPrice, quantity, subtotal) VALUES (1, 'Kue Tart', 150000, 1, 150000)")
        connect()
        go("customer_order_detail/1")
        waitFor("Kue Tart")
        val viewModel = ViewModelProvider(rule.activity.navController.currentBackStackEntry!!)[CustomerOrderViewModel::class.java]
        runBlocking(Dispatchers.IO) { viewModel.updateItem(viewModel.items.value.single().copy(quantity = 2.0, subtotal = 300000.0)) }
        assertEquals(listOf(listOf("2", "300000", "300000", "250000")), onServer("SELECT CAST(i.quantity AS INTEGER), CAST(i.subtotal AS INTEGER), " +
            "CAST(o.totalAmount AS INTEGER), CAST(o.remainingAmount AS INTEGER) FROM customer_order_items i JOIN customer_orders o ON o.id = i.orderId"))
    }

    // the shift

    /** A cash sale of 2 Kopi (20.000) booked on the server to its shift 1, now (inside the shift). */
    private fun serverSale() {
        server.sql("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, " +
            "roundingAmount, debtAmount, isPaid, type, shiftId, createdAt, updatedAt) VALUES (20000, 1, 20000, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 1, ${System.currentTimeMillis()}, 0)")
        server.sql("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, " +
            "refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (1, 1, 'Kopi', 10000, 0, 2, 20000, 0, 0, 10000, 0, 0, 0, 0)")
    }

    /** A network printer of this test at the client's saved address; the call gives the paper it got (spaces folded). */
    private fun printer(): () -> String {
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val paper = ByteArrayOutputStream()
        val reader = thread { socket.accept().use { it.soTimeout = 2000; runCatching { it.getInputStream().copyTo(paper) } } }
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putString("saved_printer_address", "127.0.0.1:${socket.localPort}").commit()
        return { reader.join(10_000); socket.close(); paper.toString("ISO-8859-1").replace(Regex(" +"), " ") }
    }

    @Test fun theShiftIsOpenedShownAndClosedInTheServersDrawer() {
        connect()
        go("open_shift")
        field("Modal Awal", "100000")
        tap("Buka Shift")
        waitFor("Uang Seharusnya")
        assertEquals(listOf(listOf("1", "100000", "OPEN")), onServer("SELECT userId, CAST(openingCash AS INTEGER), status FROM shifts"))
        serverSale()
        go("cash_status")
        waitFor(CurrencyFormatter.format(120000.0))
        tap("Tutup Shift")
        field("Uang Aktual", "115000")
        val paper = printer()
        tap("Tutup Shift")
        waitFor("Shift #1 · Ditutup")
        assertEquals(listOf(listOf("CLOSED", "115000")), onServer("SELECT status, CAST(closingCash AS INTEGER) FROM shifts"))
        // the sales by method, as standalone prints them
        assertTrue(paper().let { it.contains("TOTAL PENJUALAN Rp 20.000") && it.contains("Cash Rp 20.000") })
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM shifts"))
    }

    @Test fun theShiftsProductsSoldAreTheServers() {
        connect()
        server.sql("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 100000, 0, 'OPEN', 0)")
        serverSale()
        val paper = printer()
        go("shift_detail/1")
        tap("Cetak Produk Terjual")
        waitFor("Laporan produk terjual berhasil dicetak")
        assertTrue(paper().contains("Kopi"))
    }

    /**
     * The client's Status Kas is the server's summary of its shift (ShiftSummaryCalculator): a sale of
     * 40.000 all on credit brings no cash, a debt payment of 10.000 in cash does, and the client's cash expense of 15.000
     * is booked to the server's shift: 80.000 - 15.000 + 10.000. With the sales by method and the cash
     * debt payment, as standalone shows them.
     */
    @Test fun theStatusKasIsTheServersSummaryOfItsShift() {
        connect()
        server.sql("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 80000, 0, 'OPEN', 0)")
        server.sql("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, " +
            "roundingAmount, debtAmount, isPaid, type, shiftId, createdAt, updatedAt) VALUES (40000, 1, 0, 0, 0, 0, 0, 0, 0, 40000, 0, 'SALE', 1, 0, 0)")
        server.sql("INSERT INTO customer_debt_payments (debtId, amount, paymentDate, paymentMethod, paymentMethodId, shiftId, createdAt, updatedAt) VALUES (1, 10000, 0, 'Cash', 1, 1, 0, 0)")
        go("expenses")
        tap("Tambah Pengeluaran")
        field("Nama Pengeluaran", "Plastik")
        field("Jumlah *", "15000")
        tap("Simpan")
        waitFor("Salin")
        assertEquals(listOf(listOf("1")), onServer("SELECT shiftId FROM expenses"))
        go("cash_status")
        waitFor("Uang Seharusnya")
        waitFor(CurrencyFormatter.format(75000.0))
        rule.onNode(hasText("Cash (1)")).assertExists()
        rule.onNode(hasText("Piutang (Cash)")).assertExists()
    }
}
