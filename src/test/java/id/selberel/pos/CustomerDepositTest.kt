/*
 * Exercises the customer deposit screens and the PIN logic behind them. Each test inserts customer
 * 1 through addCustomer and, when it drives the screens, logs in as owner and uses the top-up and
 * refund routes. One test calls PosActionRunner directly with state boxes to read the PIN
 * validation messages, then checks the stored value with DepositPinHelper. Other tests seed a
 * deposit and an open shift to show two things: a withdrawal is limited by both the deposit
 * balance and the drawer's cash, and cash top-ups and refunds carry the shift id and the Cash
 * method.
 */
package id.selberel.pos

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DepositPinHelper
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ErrorDialogs
import unnamed.PaymentRepository
import unnamed.PosActionRunner
import unnamed.SnapshotStateBox

/** A customer's deposit topped up, its PIN set, part refunded with the PIN; the PIN rule. */
@RunWith(RobolectricTestRunner::class)
class CustomerDepositTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Uses the fixed id 1 so the routes ending in /1 and storedPin's query all reach this
     * customer.
     */
    private fun addCustomer() {
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL(
            "INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, " +
                "loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)",
        )
    }

    /**
     * Returns null until a PIN is saved. Tests poll this because the save finishes after the click
     * returns.
     */
    private fun storedPin(): String? = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        .query("SELECT depositPin FROM customers WHERE id = 1").use { it.moveToFirst(); it.getString(0) }

    /**
     * Matches substrings because balances and messages appear after a label.
     */
    private fun waitFor(text: String) = rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** "Tarik Saldo" is enabled once the customer has loaded, a load apart from the balance's. */
    private fun tapWithdraw() {
        // Requiring isEnabled keeps the wait going until a click would take effect.
        val button = hasText("Tarik Saldo") and hasClickAction() and isEnabled()
        rule.waitUntil(15_000) { rule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(button).performClick()
    }

    @Test fun topUpThenRefundWithThePin() {
        addCustomer()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_topup/1") }
        waitFor("Sari")
        rule.onNode(hasSetTextAction() and hasText("Nominal Top Up")).performTextReplacement("50000")
        // The button's label includes the formatted amount, so it can only be found after the
        // amount has been typed.
        rule.onNodeWithText("Top Up " + CurrencyFormatter.format(50000.0)).performClick()
        waitFor("Saldo Deposit: " + CurrencyFormatter.format(50000.0))
        rule.onNodeWithText("Atur PIN Deposit").performClick()
        rule.onNode(hasSetTextAction() and hasText("PIN baru (4-6 digit)")).performTextReplacement("4321")
        rule.onNode(hasSetTextAction() and hasText("Ulangi PIN")).performTextReplacement("4321")
        rule.onNodeWithText("Simpan PIN").performClick()
        // Waits on the database rather than the UI, because the stored PIN is what the refund
        // screen checks.
        rule.waitUntil(15_000) { storedPin() != null }

        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_refund/1") }
        waitFor("PIN deposit aktif")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Tarik")).performTextReplacement("20000")
        rule.onNode(hasSetTextAction() and hasText("Alasan Tarik *")).performTextReplacement("Permintaan pelanggan")
        tapWithdraw()
        // A wrong PIN is tried first. It must be refused without writing a refund before the right
        // PIN is entered.
        rule.onNode(hasSetTextAction() and hasText("PIN")).performTextReplacement("1111")
        rule.onNodeWithText("Konfirmasi").performClick()
        waitFor("PIN salah")
        rule.onNode(hasSetTextAction() and hasText("PIN")).performTextReplacement("4321")
        rule.onNodeWithText("Konfirmasi").performClick()
        // 50.000 − 20.000 = 30.000.
        waitFor("Saldo Deposit: " + CurrencyFormatter.format(30000.0))
        val rows = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
            .query("SELECT type, amount, balanceAfter FROM customer_deposits WHERE customerId = 1 ORDER BY id")
            .use { c -> generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getDouble(1), c.getDouble(2)) else null }.toList() }
        // Refunds are stored as negative amounts, and balanceAfter runs 0 → 50.000 → 30.000.
        assertEquals(listOf(Triple("TOP_UP", 50000.0, 50000.0), Triple("REFUND", -20000.0, 30000.0)), rows)
    }

    @Test fun thePinIsStoredSaltedAndAWrongPinIsRefused() {
        addCustomer()
        val customer = Customer(id = 1, name = "Sari")
        val repository = PaymentRepository(rule.activity.application)
        // Runs the runner's action once with fresh boxes for the PIN, its repeat, the error and
        // visibility, and returns the error box so its message can be read.
        fun save(pin: String, again: String): SnapshotStateBox {
            val error = SnapshotStateBox.wrap(mutableStateOf<Any?>(null))
            val visible = SnapshotStateBox.wrap(mutableStateOf<Any?>(true))
            rule.runOnUiThread {
                PosActionRunner(5, SnapshotStateBox.wrap(mutableStateOf<Any?>(pin)), error, customer, ErrorDialogs(),
                    SnapshotStateBox.wrap(mutableStateOf<Any?>(again)), repository, visible).invoke()
            }
            return error
        }
        // "12a4" contains a letter, so it fails the 4-6 digit rule before the two entries are
        // compared.
        assertEquals("PIN harus 4-6 digit angka", save("12a4", "12a4").value)
        assertEquals("PIN tidak sama", save("4321", "4322").value)
        // Neither refused attempt wrote anything to the database.
        assertNull(storedPin())
        // A matching, valid pair sets no error, but the write lands later.
        assertNull(save("4321", "4321").value)
        // Idling the main looper inside the wait lets queued main-thread work finish the save.
        rule.waitUntil(15_000) { ShadowLooper.idleMainLooper(); storedPin() != null }
        val stored = storedPin()!!
        // The stored value has a v1 prefix, 16 hex digits and 64 hex digits, separated by colons.
        assertTrue(stored, Regex("v1:[0-9a-f]{16}:[0-9a-f]{64}").matches(stored))
        // verify accepts the right PIN against the v1 value. A different prefix, a wrong PIN or a
        // null value all fail.
        assertTrue(DepositPinHelper.verify(stored, "4321"))
        assertFalse(DepositPinHelper.verify(stored, "1111"))
        assertFalse(DepositPinHelper.verify(stored.replace("v1:", "v2:"), "4321"))
        assertFalse(DepositPinHelper.verify(null, "4321"))
    }

    /** A cash withdrawal past the open shift's drawer is refused with the drawer's cash; past the deposit, with its own message. */
    @Test fun aCashWithdrawalPastTheDrawerIsRefused() {
        addCustomer()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // The deposit balance is 100.000 from one top-up, and the shift opens with 20.000 in the
        // drawer.
        sql.execSQL("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 100000, 0, 100000, 0, 0)")
        sql.execSQL("INSERT INTO shifts (userId, openingCash, openedAt, status, updatedAt) VALUES (1, 20000, ${System.currentTimeMillis()}, 'OPEN', 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_refund/1") }
        waitFor("Saldo Deposit: " + CurrencyFormatter.format(100000.0))
        rule.onNode(hasSetTextAction() and hasText("Alasan Tarik *")).performTextReplacement("Permintaan pelanggan")
        // Three tries run in order. 150.000 is over the 100.000 deposit. 50.000 fits the deposit
        // but exceeds the 20.000 drawer, and that message quotes the drawer's cash. 10.000 fits
        // both and succeeds.
        for ((amount, message) in listOf("150000" to "Saldo deposit tidak cukup", "50000" to "Uang di laci tidak cukup. Kas di laci: " + CurrencyFormatter.format(20000.0),
            "10000" to "Saldo berhasil ditarik")) {
            rule.onNode(hasSetTextAction() and hasText("Jumlah Tarik")).performTextReplacement(amount)
            tapWithdraw()
            waitFor(message)
        }
        val refunds = sql.query("SELECT amount FROM customer_deposits WHERE type = 'REFUND'").use { c -> generateSequence { if (c.moveToNext()) c.getDouble(0) else null }.toList() }
        // Only the successful try writes a refund, stored as a negative amount.
        assertEquals(listOf(-10000.0), refunds)
    }

    /** A deposit's cash is on the open shift: a cash top-up fills the drawer the withdrawal's check counts. */
    @Test fun aDepositsCashIsOnTheOpenShiftsDrawer() {
        addCustomer()
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO customer_deposits (customerId, type, amount, balanceBefore, balanceAfter, createdAt, updatedAt) VALUES (1, 'TOP_UP', 100000, 0, 100000, 0, 0)")
        // Shift 1 opens with 25.000, and the 20.000 cash top-up below raises its drawer to 45.000.
        sql.execSQL("INSERT INTO shifts (id, userId, openingCash, openedAt, status, updatedAt) VALUES (1, 1, 25000, ${System.currentTimeMillis()}, 'OPEN', 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_topup/1") }
        waitFor("Sari")
        rule.onNode(hasSetTextAction() and hasText("Nominal Top Up")).performTextReplacement("20000")
        rule.onNodeWithText("Top Up " + CurrencyFormatter.format(20000.0)).performClick()
        waitFor("berhasil")
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_refund/1") }
        waitFor("Saldo Deposit: " + CurrencyFormatter.format(120000.0))
        rule.onNode(hasSetTextAction() and hasText("Alasan Tarik *")).performTextReplacement("Permintaan pelanggan")
        // 50.000 exceeds the 45.000 drawer, and the message names that figure; 15.000 then goes
        // through.
        for ((amount, message) in listOf("50000" to "Kas di laci: " + CurrencyFormatter.format(45000.0), "15000" to "Saldo berhasil ditarik")) {
            rule.onNode(hasSetTextAction() and hasText("Jumlah Tarik")).performTextReplacement(amount)
            tapWithdraw()
            waitFor(message)
        }
        // Only rows tied to a shift are counted, which leaves out the seeded top-up. The last
        // column is 1 when the row's method is Cash.
        val rows = sql.query("SELECT type, amount, shiftId, paymentMethodId = (SELECT id FROM payment_methods WHERE name = 'Cash') FROM customer_deposits WHERE shiftId IS NOT NULL ORDER BY id")
            .use { c -> generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getDouble(1), c.getLong(2), c.getInt(3)) else null }.toList() }
        assertEquals(listOf(listOf("TOP_UP", 20000.0, 1L, 1), listOf("REFUND", -15000.0, 1L, 1)), rows)
    }

    /** A deposit PIN is removed behind the first commit's "Hapus PIN Deposit?" confirmation. */
    @Test fun theDepositPinIsRemovedBehindItsConfirmation() {
        addCustomer()
        // A non-null depositPin is enough for the screen to show the PIN as active.
        SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase.execSQL("UPDATE customers SET depositPin = 'v1:00:00' WHERE id = 1")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("customer_deposit_topup/1") }
        waitFor("PIN deposit aktif")
        rule.onNodeWithText("Hapus PIN").performClick()
        waitFor("Hapus PIN Deposit?")
        // The confirmation must warn that removal happens without verification.
        rule.onNodeWithText("TANPA verifikasi", substring = true).assertExists()
        rule.onNodeWithText("Hapus").performClick()
        waitFor("PIN deposit belum diatur")
        // Removing the PIN sets the column back to null.
        assertNull(storedPin())
    }
}

