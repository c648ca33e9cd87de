/*
 * Robolectric Compose tests of the product detail screen, its stock report and its partner
 * history, along with bulk edit and the loss-making and low-stock lists. Each test inserts rows
 * with raw SQL, where `products` also stores the owner session. It then drives screens by route
 * and text taps and checks either the UI text or the rows written back. A @Before step waits for
 * the new database's payment methods, so the payment flow in the first test has its methods in
 * place. The stock report test also opens the exported workbook with Apache POI and checks its
 * rows.
 */
package id.selberel.pos

import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.cartLine

/** Product detail with its stock report and partners, bulk edit, loss-making and low-stock lists, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Looked up on each use through getInstance, so the statements run against the same database
     * the activity uses.
     */
    private val sql get() = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase

    /** The new database's default payment methods are in (its create callback inserts them on IO). */
    @Before fun databaseReady() = rule.waitUntil(15_000) {
        // Ready once at least three payment method rows exist.
        sql.query("SELECT COUNT(*) FROM payment_methods").use { it.moveToFirst(); it.getInt(0) } >= 3
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // Clicks the first clickable match, since a label can appear on more than one node;
        // waitForIdle lets the effects of the click settle before the next step.
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
        rule.waitForIdle()
    }

    private fun go(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }

    /**
     * Each string is spliced into VALUES ahead of the fixed tail and must supply id, name,
     * categoryId, sellingPrice, purchasePrice, stock and minStock. For example, "1, 'Kopi Susu',
     * NULL, 10000, 6000, 20, 5" is product 1 costing 6000 with 20 in stock and a minimum of 5.
     */
    private fun products(vararg rows: String) {
        rows.forEach {
            sql.execSQL("INSERT INTO products (id, name, categoryId, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES ($it, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
    }

    @Test fun afterASaleTheDetailShowsTheSaleInItsStockReportAndTheCustomerItMovedWith() {
        // Customer id 1 matches the route's customerId=1, so the sale is recorded against this
        // customer.
        sql.execSQL("INSERT INTO customers (id, name, creditLimit, currentDebt, totalPurchases, totalTransactions, isActive, createdAt, updatedAt, loyaltyPoints, totalPointsEarned, totalPointsRedeemed) VALUES (1, 'Sari', 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)")
        products("1, 'Kopi Susu', NULL, 10000, 6000, 20, 5")
        // The cart is a JSON list of one line for two units, Uri-encoded so it can travel as a
        // single route segment.
        val cart = Uri.encode(Gson().toJson(listOf(cartLine(Product(id = 1, name = "Kopi Susu", sellingPrice = 10000.0, purchasePrice = 6000.0, stock = 20.0), 2.0))))
        awaitDefaultPaymentMethods(SelberelDatabase.getInstance(rule.activity))
        go("payment_confirmation/$cart?customerId=1")
        tap("Bayar (Cash)"); tap("Proses")
        waitFor("Pembayaran Berhasil")

        go("product_detail/1")
        // The detail screen shows the purchase price 6000 with dot grouping.
        waitFor("HPP: Rp 6.000")
        tap("Laporan Stok")
        waitFor("Penjualan INV", substring = true)
        // Exactly one "-2" node means the sale of two shows up as a single stock movement.
        rule.onAllNodes(hasText("-2")).fetchSemanticsNodes().let { assertEquals(1, it.size) }
        // Going back returns to the detail screen, where the partner history entry is.
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        tap("Supplier & Pelanggan"); waitFor("Belum ada riwayat supplier"); tap("Pelanggan")
        waitFor("1 pelanggan · 1 baris")
        waitFor("Sari")
    }

    /** The stock report's "Export Excel" writes the product's movements of the typed range (ReportExportTask). */
    @Test fun stockReportExportsTheMovementsOfTheRange() {
        products("1, 'Kopi Susu', NULL, 10000, 6000, 8, 0")
        // Parses the date in the default time zone and stores it as both createdAt and updatedAt.
        fun move(day: String, added: Int, before: Int, after: Int) {
            val at = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.US).parse(day)!!.time
            sql.execSQL("INSERT INTO stock_history (productId, productName, quantityAdded, previousStock, newStock, notes, createdAt, updatedAt) VALUES (1, 'Kopi Susu', ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(added, before, after, "Gerak $day", at, at))
        }
        // Two movements fall in May and one falls in June.
        move("05/05/2024 10:00", 10, 0, 10)
        move("31/05/2024 20:00", -1, 10, 9)
        move("10/06/2024 09:00", -1, 9, 8)
        go("product_stock_report/1")
        waitFor("Stok Saat Ini")
        rule.onNode(hasSetTextAction() and hasText("Dari Tanggal")).performTextReplacement("01/05/2024")
        // The movement at 31/05/2024 20:00 must be included, so the end date has to cover the
        // whole day and not stop at its midnight.
        rule.onNode(hasSetTextAction() and hasText("Sampai Tanggal")).performTextReplacement("31/05/2024")
        tap("Export Excel")
        waitFor("Riwayat_Stok_Kopi_Susu_01_Mei_2024_31_Mei_2024", substring = true)
        waitFor("Bagikan")
        // Exports go under "exports" in the external files dir, or in filesDir when that is null.
        // single fails on zero matching files as well as on several.
        val file = java.io.File(rule.activity.getExternalFilesDir(null) ?: rule.activity.filesDir, "exports").listFiles()!!
            .single { it.name.startsWith("Riwayat_Stok_Kopi_Susu_01_Mei_2024_31_Mei_2024") }
        val sheet = org.apache.poi.xssf.usermodel.XSSFWorkbook(file).getSheetAt(0)
        // lastRowNum 2 means a header at row 0 plus the two May movements; the June movement is
        // left out.
        assertEquals(2, sheet.lastRowNum)
        // Rows run oldest first, and column 2 holds the notes.
        assertEquals("Gerak 05/05/2024 10:00", sheet.getRow(1).getCell(2).stringCellValue)
        // Column 3 holds the quantity change; row 2 is the 31/05 movement of -1.
        assertEquals(-1.0, sheet.getRow(2).getCell(3).numericCellValue, 0.0)
    }

    @Test fun bulkEditChangesPriceCategoryMinimumAndStatusOfTheThreeSelectedProducts() {
        sql.execSQL("INSERT INTO categories (id, name, type, createdAt, updatedAt) VALUES (2, 'Sembako', 'product', 0, 0)")
        // Teh sells at 3000 under its cost of 4000. Susu (id 4) is not in the id list and has to
        // come through unchanged.
        products("1, 'Kopi', NULL, 10000, 6000, 20, 5", "2, 'Teh', NULL, 3000, 4000, 30, 5", "3, 'Gula', NULL, 15000, 12000, 2, 5", "4, 'Susu', NULL, 9000, 7000, 9, 1")
        fun edit(route: String, action: () -> Unit) {
            go("$route/1,2,3")
            waitFor("3 produk dipilih")
            action()
            tap("Simpan (3 produk)")
            // `!= true` also ends the wait when the destination or its route is null.
            rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route?.startsWith(route) != true }
        }
        edit("bulk_edit_price") {
            // only Teh sells under its purchase price: its row's badge says so
            assertEquals(1, rule.onAllNodes(hasText("Jual Rugi")).fetchSemanticsNodes().size)
            rule.onNode(hasSetTextAction() and hasText("Harga Jual Baru")).performTextReplacement("12500")
        }
        edit("bulk_edit_category") { tap("Sembako") }
        edit("bulk_edit_minstock") { rule.onNode(hasSetTextAction() and hasText("Stok Minimum Baru")).performTextReplacement("8") }
        // The status screen saves straight from "Nonaktifkan Semua" with no "Simpan" step, so it
        // does not go through edit.
        go("bulk_edit_status/1,2,3"); waitFor("3 produk dipilih"); tap("Nonaktifkan Semua")
        rule.waitUntil(15_000) { rule.activity.navController.currentDestination?.route?.startsWith("bulk_edit_status") != true }

        val rows = sql.query("SELECT id, sellingPrice, categoryId, minStock, isActive FROM products ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) listOf(c.getLong(0), c.getDouble(1), c.getLong(2), c.getDouble(3), c.getInt(4)) else null }.toList()
        }
        assertEquals(listOf(
            listOf(1L, 12500.0, 2L, 8.0, 0), listOf(2L, 12500.0, 2L, 8.0, 0), listOf(3L, 12500.0, 2L, 8.0, 0),
            listOf(4L, 9000.0, 0L, 1.0, 1),
        ), rows)
    }

    @Test fun lossMakingAndLowStockListTheRightProductsAndLowStockHandsTheChosenOnesToAPurchaseOrder() {
        // Gula has stock 5 against a minimum of 5, and Beras sells at exactly its cost. The counts
        // below mean stock equal to the minimum counts as low, while a price equal to cost is not
        // a loss.
        products("1, 'Kopi', NULL, 10000, 6000, 20, 5", "2, 'Teh', NULL, 3000, 4000, 30, 5", "3, 'Gula', NULL, 15000, 12000, 5, 5", "4, 'Beras', NULL, 11000, 11000, 1, 0")
        // Navigating to home first puts it under loss_making, so the later popBackStack lands on
        // home before low_stock opens.
        go("home")
        go("loss_making")
        waitFor("1 produk dijual di bawah harga pokok")
        waitFor("Teh")
        assertTrue(rule.onAllNodes(hasText("Kopi")).fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodes(hasText("Beras")).fetchSemanticsNodes().isEmpty())

        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        go("low_stock")
        waitFor("1 produk di bawah stok minimum")
        waitFor("Gula")
        tap("Pilih Semua")
        // The button's count shows that "Pilih Semua" picked the one listed product.
        tap("Buat PO (1)")
        // the form opens with the chosen line: one Gula at its cost
        waitFor("Qty Gula")
        // CurrencyFormatter builds the expected text in the app's own format: one Gula at a cost
        // of 12000 totals 12000.
        waitFor("Total: " + CurrencyFormatter.format(12000.0))
    }
}
