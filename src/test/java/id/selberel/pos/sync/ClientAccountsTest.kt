/*
 * Compose UI tests that drive a client device's screens and check the server's database, using
 * helpers such as go, tap, field, waitFor, onServer and onClient. Each test seeds server rows
 * through server.sql. It then calls connect, which makes the app the server's client and saves a
 * session, and only after that navigates. Writes reach the server some time after a tap, so many
 * checks poll onServer inside waitUntil. Closing onClient checks show the client's own tables
 * stayed empty. One test reroutes the client to RefusingDevice, a local NanoHTTPD that forwards
 * reads to the server and refuses every POST.
 */
package id.selberel.pos.sync

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import fi.iki.elonen.NanoHTTPD
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A client device's customers, debts, deposits, points, expenses, menu, settings and home figures are the
 * server's (rows made in the server's database; the client's own stays empty of them).
 */
@RunWith(RobolectricTestRunner::class)
class ClientAccountsTest : ClientDeviceTest() {
    /** The server's customer Sari (id 1); the app under test becomes its client, signed in as [role]. */
    private fun connect(role: UserRole = UserRole.OWNER) {
        // Sari gets the fixed id 1 and 120 points before the client connects, so routes such as
        // customer_deposit_topup/1 reach her.
        server.sql(
            "INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, " +
                "loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 120, 120, 0)",
        )
        server.connectClient()
        // The session is saved after connectClient, so the screens opened next run as user 1 with
        // the given role.
        SessionManager(rule.activity).saveSession(1, 1, "Budi", role, false)
    }

    @Test fun customersAreListedAddedAndEditedOnTheServer() {
        connect()
        go("customers")
        waitFor("Sari")
        tap("Tambah Pelanggan")
        field("Nama Pelanggan", "Rina")
        tap("Simpan")
        waitFor("Rina")
        tap("Sari")
        tap("Edit")
        // Waits for the edit form's field to hold Sari, so the phone is typed into the loaded
        // customer and not into an empty form.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("Sari")).fetchSemanticsNodes().isNotEmpty() }
        field("No. Telepon", "0812")
        tap("Simpan")
        // The save reaches the server after the tap returns, so the phone is polled for rather
        // than read once.
        rule.waitUntil(15_000) { onServer("SELECT phone FROM customers WHERE id = 1") == listOf(listOf("0812")) }
        assertEquals(listOf(listOf("Sari"), listOf("Rina")), onServer("SELECT name FROM customers ORDER BY id"))
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM customers"))
    }

    @Test fun debtsAreListedPaidAndPlannedOnTheServer() {
        connect()
        // An open shift with the fixed id 3 on the server; the payments below are checked against
        // this id.
        server.sql("INSERT INTO shifts (id, userId, openingCash, openedAt, status, updatedAt) VALUES (3, 1, 0, 0, 'OPEN', 0)")
        // The due date 86400000 ms is one day after the epoch, long past, which gives the overdue
        // count of 1.
        server.sql(
            "INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt, documentNumber, dueDate) " +
                "VALUES (1, 250000, 0, 250000, 0, 0, 0, 'INV-0001', 86400000)",
        )
        go("overdue_debts")
        waitFor("1 piutang lewat jatuh tempo")
        go("customer_debt_list")
        tap("Sari")
        field("Jumlah Bayar", "50000")
        tap("Bayar Piutang")
        waitFor("Pembayaran tercatat")
        // 250000 owed minus the 50000 bulk payment leaves 200000.
        waitFor("Sisa " + CurrencyFormatter.format(200000.0))
        tap("INV-0001")
        waitFor(CurrencyFormatter.format(50000.0) + " · Cash")
        field("Jumlah Bayar", "100000")
        tap("Bayar")
        // A further 100000 on INV-0001 leaves 100000, with two payment rows, as the query below
        // checks.
        waitFor("Sisa Piutang: " + CurrencyFormatter.format(100000.0))
        tap("Atur")
        field("Jumlah Cicilan", "4")
        tap("Simpan")
        rule.waitUntil(15_000) { onServer("SELECT plannedInstallments FROM customer_debts") == listOf(listOf("4")) }
        // The CAST turns the stored amount into the whole-number text the list compares against,
        // "100000".
        assertEquals(listOf(listOf("100000", "2")), onServer("SELECT CAST(remainingAmount AS INTEGER), (SELECT COUNT(*) FROM customer_debt_payments) FROM customer_debts"))
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM customer_debts"))
        // both payments (bulk and single) in the server's open shift, by the cashier; the history is the server's
        assertEquals(listOf(listOf("3", "1"), listOf("3", "1")), onServer("SELECT shiftId, recordedBy FROM customer_debt_payments"))
        // Each payment also books a DEBT_PAYMENT movement in the same server shift.
        assertEquals(listOf(listOf("3"), listOf("3")), onServer("SELECT shiftId FROM balance_movements WHERE type = 'DEBT_PAYMENT'"))
        go("customer_payment_history/1")
        // The history sums both payments: 50000 + 100000 = 150000.
        waitFor("2 pembayaran · " + CurrencyFormatter.format(150000.0))
        waitFor("Sisa " + CurrencyFormatter.format(100000.0))   // each row's customer and what the debt still owes
        // Sari appears once per payment row.
        assertEquals(2, rule.onAllNodes(hasText("Sari")).fetchSemanticsNodes().size)
    }

    @Test fun depositsAndPointsAreTheServers() {
        connect()
        server.sql(
            "INSERT INTO loyalty_points_history (customerId, pointsAmount, pointsType, description, balanceAfter, createdAt, updatedAt) " +
                "VALUES (1, 120, 'EARNED', 'Belanja INV-0001', 120, 0, 0)",
        )
        go("customer_deposit_topup/1")
        waitFor("Sari")   // "Top Up" stays off until the server's customer is in
        field("Nominal Top Up", "50000")
        tap("Top Up " + CurrencyFormatter.format(50000.0))
        waitFor("berhasil")
        go("customer_deposit_refund/1")
        waitFor("Sari")
        field("Jumlah Tarik", "20000")
        field("Alasan Tarik *", "Permintaan pelanggan")
        tap("Tarik Saldo")
        waitFor("Saldo berhasil ditarik")
        // A top-up of 50000 and then a refund of 20000 leave 30000 as the REFUND row's
        // balanceAfter.
        assertEquals(listOf(listOf("TOP_UP", "50000"), listOf("REFUND", "30000")), onServer("SELECT type, CAST(balanceAfter AS INTEGER) FROM customer_deposits ORDER BY id"))
        go("customer_deposit_history/1")
        waitFor("Permintaan pelanggan")
        go("customer_points_history/1")
        waitFor("Belanja INV-0001")
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM customer_deposits"))
    }

    @Test fun expensesAreAddedListedChangedAndDeletedOnTheServer() {
        connect()
        go("expenses")
        tap("Tambah Pengeluaran")
        field("Nama Pengeluaran", "Token listrik")
        field("Jumlah *", "50000")
        tap("Simpan")
        waitFor("Salin")
        // Adding the expense books one EXPENSE movement of −50000 on the server.
        assertEquals(listOf(listOf("EXPENSE", "-50000")), onServer("SELECT type, CAST(amount AS INTEGER) FROM balance_movements"))
        tap("Token listrik")
        // Waits until the edit form shows the stored 50000 before replacing it.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText("50000")).fetchSemanticsNodes().isNotEmpty() }
        field("Jumlah *", "75000")
        tap("Simpan")
        rule.waitUntil(15_000) { onServer("SELECT CAST(amount AS INTEGER) FROM expenses") == listOf(listOf("75000")) }
        waitFor(CurrencyFormatter.format(75000.0))
        tap("Token listrik")
        // The delete control is found by its content description, as it shows no text.
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Hapus Pengeluaran")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Hapus Pengeluaran")).performClick()
        rule.waitUntil(15_000) { onServer("SELECT id FROM expenses").isEmpty() }
        assertEquals(emptyList<Any>(), onClient("SELECT id FROM expenses"))
        // the change and the delete are booked in the store balance as a standalone device books them
        rule.waitUntil(15_000) { onServer("SELECT COUNT(*) FROM balance_movements").single().single() == "3" }
        // Raising 50000 to 75000 books −25000, and deleting the 75000 expense books +75000, giving
        // three movements in id order.
        assertEquals(listOf(listOf("-50000"), listOf("-25000"), listOf("75000")), onServer("SELECT CAST(amount AS INTEGER) FROM balance_movements ORDER BY id"))
    }

    @Test fun theCashiersMenuAndTheSettingsComeFromTheServer() {
        server.sql("INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES ('customers', 'Pelanggan', 'KASIR', 0, 1, 0, 0, 0)")
        // The values are positional in the table's column order; the client later holds isEnabled
        // 1 and pointsPerRupiah 10000 in its own copy.
        server.sql("INSERT INTO loyalty_settings VALUES (1, 1, 10000, 1, 100, 100.0, 0, 'ALL', '', 0)")
        // commit writes at once, so the server's tax settings are in place before the client
        // connects.
        server.app.getSharedPreferences("server_store_settings", 0).edit().putBoolean("tax_enabled", true).putFloat("tax_rate", 10f).commit()
        // the client's own "Wajib Buka/Tutup Shift Kasir" is on, the server's off
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_shift_required", true).commit()
        connect(UserRole.KASIR)
        go("home")
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Pelanggan")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(15_000) { onClient("SELECT isEnabled, pointsPerRupiah FROM loyalty_settings") == listOf(listOf("1", "10000")) }
        val tax = rule.activity.getSharedPreferences("store_settings", 0)
        // Each default given to get is the opposite of the value expected, so a check passes only
        // if the value was written. Shift required must read false, as the server has it, though
        // the client set true; tax must read enabled at 10.
        assertEquals(listOf(false, true, 10f), listOf(rule.activity.getSharedPreferences("selberel_settings", 0).getBoolean("is_shift_required", true),
            tax.getBoolean("tax_enabled", false), tax.getFloat("tax_rate", 0f)))
    }

    @Test fun homeShowsTheServersFigures() {
        val now = System.currentTimeMillis()
        connect()
        server.sql("INSERT INTO balance_movements (type, amount, balanceBefore, balanceAfter, description, createdAt, updatedAt) VALUES ('MANUAL', 175000, 0, 175000, 'Modal', 0, 0)")
        server.sql("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 45000, 0, 45000, 0, 0)")
        server.sql("INSERT INTO expenses (title, amount, date, isNonCash, isAutoGenerated, createdAt, updatedAt) VALUES ('Plastik', 12500, ?, 0, 0, 0, 0)", now)
        // Stock 2 under minStock 5 puts one product on the Stok Menipis card.
        server.sql("INSERT INTO products (name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES ('Gula', 15000, 12000, 2, 5, 'kg', 1, 1, 0, 0, 0, 0, 0)")
        server.sql("INSERT INTO customer_orders (orderNumber, customerName, status, pickupDate, totalAmount, remainingAmount, createdAt, updatedAt) VALUES ('PRE-1', 'Rina', 'PENDING', ?, 10000, 10000, 0, 0)", now)
        // the server's open shift (Modal Awal 70.000) with a cash sale of 57.500 and a sale on credit of 88.000
        server.sql("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 70000, 0, 'OPEN', 0)")
        server.sql("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, " +
            "debtAmount, isPaid, type, shiftId, createdAt, updatedAt) VALUES (57500, 1, 57500, 0, 0, 0, 0, 0, 0, 0, 1, 'SALE', 1, 0, 0), (88000, 1, 0, 0, 0, 0, 0, 0, 0, 88000, 0, 'SALE', 1, 0, 0)")
        go("home")
        // 127500 equals the 70000 opening cash plus the 57500 cash sale; 145500 equals the two
        // sales, 57500 + 88000.
        for (figure in listOf(175000.0, 45000.0, 12500.0, 127500.0, 145500.0)) waitFor(CurrencyFormatter.format(figure))
        waitFor("1 kasir aktif")
        for (card in listOf("Stok Menipis", "Pre-Order")) rule.onNode(hasText(card) and hasText("1")).assertExists()
    }

    /** A cash withdrawal on a client is checked against the server's drawer (its open shift's 5.000). */
    @Test fun aCashWithdrawalIsCheckedAgainstTheServersDrawer() {
        connect()
        server.sql("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 5000, 0, 'OPEN', 0)")
        server.sql("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 30000, 0, 30000, 0, 0)")
        go("customer_deposit_refund/1")
        // The screen shows the deposit balance of 30000 before the withdrawal is entered.
        waitFor("Saldo Deposit: " + CurrencyFormatter.format(30000.0))
        field("Jumlah Tarik", "20000")
        field("Alasan Tarik *", "Permintaan pelanggan")
        tap("Tarik Saldo")
        // The 20000 withdrawal exceeds the 5000 opening cash of the open shift, so it is refused,
        // though the deposit holds 30000.
        waitFor("Uang di laci tidak cukup. Kas di laci: " + CurrencyFormatter.format(5000.0))
        assertEquals(emptyList<Any>(), onServer("SELECT id FROM customer_deposits WHERE type = 'REFUND'"))
    }

    /**
     * A payment the server refuses (its answer's success false) is a failure on the client, on
     * "Bayar Piutang" and on a debt's "Bayar", not "Pembayaran tercatat". The client is pointed at [refusing].
     */
    @Test fun aRefusedDebtPaymentIsAFailure() {
        connect()
        server.sql("INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt, documentNumber) VALUES (1, 250000, 0, 250000, 0, 0, 0, 'INV-0001')")
        // The client now talks to the refusing device on its own port, under the same serverId, so
        // the screens still load their data and only the POSTs are refused.
        MultiKasirManager.getInstance(rule.activity).switchToClientMode(refusing.start(), "127.0.0.1", serverId = server.manager.serverId)
        go("customer_debt_list")
        tap("Sari")
        field("Jumlah Bayar", "50000")
        tap("Bayar Piutang")
        waitFor("Pembayaran ditolak server")
        tap("INV-0001")
        field("Jumlah Bayar", "50000")
        tap("Bayar")
        waitFor("Pembayaran ditolak server")
        rule.onNode(hasText("Pembayaran tercatat", substring = true)).assertDoesNotExist()
        // Neither refused payment reached the server: the debt is still 250000.
        assertEquals(listOf(listOf("250000")), onServer("SELECT CAST(remainingAmount AS INTEGER) FROM customer_debts"))
    }

    /**
     * A device between the client and [server] that passes every call on but answers each POST (here a payment) with
     * success false; it is stopped after the client's activity, whose screens call it till then.
     */
    @get:Rule(order = 2) val refusing = RefusingDevice()
    inner class RefusingDevice : ExternalResource() {
        // Null until start runs; after stops it only if it was started.
        private var device: NanoHTTPD? = null
        // Port 0 lets the system choose a free port, and listeningPort returns it for
        // switchToClientMode.
        fun start(): Int = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response {
                if (session.method == Method.POST) {
                    // The request body is read off the connection before the refusal is sent.
                    session.parseBody(HashMap())
                    return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"success\":false,\"message\":\"Ditolak\"}")
                }
                // The query string is passed on, so a forwarded read asks the server the same
                // question.
                val query = session.queryParameterString?.let { "?$it" } ?: ""
                val conn = URL("http://127.0.0.1:${server.port}${session.uri}$query").openConnection() as HttpURLConnection
                // HttpURLConnection throws on inputStream for codes of 400 and above, so those
                // bodies come from errorStream.
                val body = (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).use { it.readBytes() }
                // The server's status code is passed back as it is, and every forwarded body is
                // labelled JSON.
                return newFixedLengthResponse(Response.Status.lookup(conn.responseCode), "application/json", String(body))
            }
        }.also { it.start(); device = it }.listeningPort
        override fun after() { device?.stop() }
    }
}
