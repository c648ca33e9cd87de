/*
 * Drives store settings screens through Compose UI tests and checks their effect on later screens
 * and data. sell completes a one-item cash sale through the payment confirmation route, and it is
 * used to see a new receipt footer, paper width and invoice prefix. Other tests check that the
 * settings screen shows a footer saved elsewhere. The last test checks that the test-data reset
 * runs only after the exact word is typed, and that it clears sales and debts while products and
 * customers stay.
 */
package id.selberel.pos

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Receipt settings, the invoice prefix and the reset of the test data, from their screens; the footer on settings. */
@RunWith(RobolectricTestRunner::class)
class StoreSettingsTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String, scroll: Boolean = false) {
        // Text fields are excluded, because a field whose label or value matches the text would
        // otherwise be tapped.
        val button = hasText(text) and hasClickAction() and !hasSetTextAction()
        rule.waitUntil(15_000) { rule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        // Scrolling is optional, for buttons that sit below the visible part of a screen.
        rule.onAllNodes(button)[0].apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    /**
     * onNode needs exactly one match, so the label must be unique on the screen.
     */
    private fun type(label: String, value: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    private fun go(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }

    /** A sale of one Kopi at Rp 32.000 paid in cash, through the payment screen. */
    private fun sell() {
        val db = SelberelDatabase.getInstance(rule.activity)
        // The sale needs the Cash payment method, which may not exist yet when the activity
        // starts.
        rule.waitUntil(15_000) { runBlocking { db.paymentMethodDao().getByName("Cash") } != null }
        // The cart is passed as URI-encoded JSON in the route. The product is not stock tracked,
        // so the sale needs no stock.
        go("payment_confirmation/" + Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi", sellingPrice = 32000.0, isStockTracked = false), 1.0)))))
        tap("Bayar (Cash)", scroll = true); tap("Proses")
        // The sale is given up to 30 s to finish before the success text must show.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun theNextReceiptHasTheNewFooterOnTheChosenPaper() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        go("receipt_settings")
        // The 80mm paper size is chosen before saving, and the confirmation text awaited next
        // shows that the choice took effect.
        tap("80mm")
        waitFor("Ukuran kertas struk: 80mm")
        type("Nama Toko", "Toko Maju")
        type("Teks Footer", "Sampai jumpa di Toko Maju")
        tap("Simpan")
        waitFor("Pengaturan struk disimpan")
        sell()
        go("receipt_preview/1")
        waitFor("Sampai jumpa di Toko Maju")
        // The wait is for a separator of 48 dashes on the receipt preview, as it is drawn after
        // 80mm is chosen.
        waitFor("-".repeat(48))
    }

    /** Back on settings, "Informasi Nota" shows the footer receipt_settings saved meanwhile. */
    @Test fun settingsShowsTheFooterSavedInReceiptSettings() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        go("settings")
        // Before any change, settings shows the default footer.
        waitFor("Footer: Terima kasih atas kunjungan Anda")
        go("receipt_settings")
        type("Nama Toko", "Toko Maju")
        type("Teks Footer", "Sampai jumpa di Toko Maju")
        tap("Simpan")
        waitFor("Pengaturan struk disimpan")
        // Popping the back stack returns to settings, which must show the footer that was saved
        // meanwhile.
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        waitFor("Footer: Sampai jumpa di Toko Maju")
    }

    @Test fun theNextSaleIsNumberedWithTheNewPrefix() {
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        go("document_number_settings")
        type("Prefix Invoice", "TMJ")
        // Monthly reset, so the number carries a yyyyMM date code.
        tap("Bulanan")
        tap("Simpan")
        waitFor("Pengaturan berhasil disimpan")
        sell()
        val number = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
            .query("SELECT documentNumber FROM transactions").use { it.moveToFirst(); it.getString(0) }
        // It is the first sale under the new prefix this month, so its sequence is 0001.
        assertEquals("TMJ-" + SimpleDateFormat("yyyyMM", Locale.US).format(Date()) + "-0001", number)
    }

    @Test fun onlyTheWordHapusClearsTheSales() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Keripik', 8000, 5000, 10, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 10000, 0, 0, 1, 0, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO transactions (totalAmount, paymentMethodId, paymentAmount, changeAmount, discountAmount, taxAmount, additionalFee, deliveryFee, roundingAmount, debtAmount, originalDebtAmount, isPaid, type, createdAt, updatedAt) VALUES (24000, 1, 14000, 0, 0, 0, 0, 0, 0, 10000, 10000, 0, 'SALE', 0, 0)")
        sql.execSQL("INSERT INTO transaction_items (transactionId, productId, productName, productPrice, productPurchasePrice, quantity, subtotal, useCreditPrice, refundedQuantity, originalPrice, isCustomPrice, allocatedTransactionDiscount, isBundleComponent, updatedAt) VALUES (1, 1, 'Keripik', 8000, 5000, 3, 24000, 0, 0, 8000, 0, 0, 0, 0)")
        sql.execSQL("INSERT INTO customer_debts (customerId, debtAmount, paidAmount, remainingAmount, dueDate, isPaid, createdAt, updatedAt, plannedInstallments) VALUES (1, 10000, 0, 10000, 0, 0, 0, 0, 1)")
        sql.execSQL("INSERT INTO customer_debt_payments (debtId, amount, paymentDate, createdAt, updatedAt) VALUES (1, 5000, 0, 0, 0)")
        fun count(table: String) = sql.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        val tables = listOf("transactions", "transaction_items", "customer_debts", "customer_debt_payments", "products", "customers")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        go("reset_data")
        tap("Hapus Data Uji Coba")
        // The lowercase "hapus" must be refused, so the check is case sensitive.
        type("Ketik HAPUS", "hapus")
        tap("HAPUS")
        waitFor("Ketik \"HAPUS\" dengan benar")
        // After the refusal, every table still holds its one row.
        assertEquals(listOf(1, 1, 1, 1, 1, 1), tables.map(::count))

        type("Ketik HAPUS", "HAPUS")
        tap("HAPUS")
        waitFor("Data uji coba berhasil dihapus")
        // The sale, its item, the debt and its payment are gone, while the product and the
        // customer stay.
        assertEquals(listOf(0, 0, 0, 0, 1, 1), tables.map(::count))
        // the customer owes nothing once her debts are gone
        assertEquals(0.0, sql.query("SELECT currentDebt FROM customers").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
    }
}
