/*
 * Tests the purchase order flow through the UI against the app database under Robolectric. It
 * covers building an order and receiving it, then checks stock, cost, supplier debt, shift cash,
 * balance movements and the printed receipt. Each test seeds suppliers, products and sometimes
 * whole orders with raw SQL, stores an owner session and navigates to the form or detail route.
 * tap waits for a text, scrolls the first clickable node containing it into view, clicks it and
 * waits for idle. Results are read back with SQL, and money and stock are cast to INTEGER so rows
 * compare as plain strings.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ShiftRepository
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * A purchase order to a supplier, received partly on credit: stock, cost and the supplier's debt; what is paid, in the
 * shift and the balance; its printed receipt.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    private fun waitFor(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // [0] takes the first clickable match in tree order. Labels with the same text but no
        // click action are skipped.
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test fun aPurchaseOrderReceivedPartlyOnCreditRaisesStockAndCostAndLeavesTheRestAsDebt() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Sumber Rejeki', 0, 1, 0, 0)")
        // Each list is destructured into id, name, cost and stock, bound in the order of the
        // INSERT's ? marks.
        for ((id, name, cost, stock) in listOf(listOf(1, "Kopi Susu", 6000, 50), listOf(2, "Teh Manis", 4000, 20))) {
            sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (?, ?, 10000, ?, ?, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)", arrayOf(id, name, cost, stock))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val shifts = ShiftRepository(SelberelDatabase.getInstance(rule.activity))
        // Opens a shift with 100.000 starting cash. The receiving's payment is later tied to this
        // shift.
        val shiftId = runBlocking { shifts.openShift(1, 100000.0, null) }
        rule.runOnUiThread { rule.activity.navController.navigate("purchase_order_form/0") }
        for (name in listOf("Kopi Susu", "Teh Manis")) {
            tap("Tambah Produk"); tap(name); waitFor("Qty $name")
        }
        rule.onNode(hasSetTextAction() and hasText("Qty Kopi Susu")).performTextReplacement("10")
        rule.onNode(hasSetTextAction() and hasText("Qty Teh Manis")).performTextReplacement("5")
        // The first save has no supplier and must fail with the choose-supplier message.
        tap("Simpan PO")
        waitFor("Pilih supplier terlebih dahulu")
        tap("CV Sumber Rejeki"); tap("Simpan PO")
        tap("Terima Barang")
        waitFor("Harga Beli Kopi Susu")
        // Only Kopi's cost changes, from 6.000 to 7.000, while Teh keeps 4.000.
        rule.onNode(hasSetTextAction() and hasText("Harga Beli Kopi Susu")).performTextReplacement("7000")
        rule.onNode(hasSetTextAction() and hasText("Dibayar")).performTextReplacement("50000")
        tap("Simpan Penerimaan")
        waitFor("Sisa Hutang")
        // GR-0001 is the first receiving number.
        waitFor("GR-0001"); waitFor("Sisa hutang")

        // Returns every row as a list of column strings. Combined with CAST, a stored 60.0 reads
        // as '60'.
        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // Stock goes 50+10=60 and 20+5=25, and Kopi's purchase price becomes the received 7.000.
        assertEquals(listOf(listOf("1", "60", "7000"), listOf("2", "25", "4000")), rows("SELECT id, CAST(stock AS INTEGER), CAST(purchasePrice AS INTEGER) FROM products ORDER BY id"))
        // received 10 x 7.000 + 5 x 4.000 = 90.000, paid 50.000: the rest is the supplier's debt
        assertEquals(listOf(listOf("1", "1", "40000", "0", "40000")), rows("SELECT supplierId, goodsReceivingId, CAST(debtAmount AS INTEGER), CAST(paidAmount AS INTEGER), CAST(remainingAmount AS INTEGER) FROM supplier_debts"))
        // the receiving a supplier return starts from
        assertEquals(listOf(listOf("GR-0001", "90000", "2")), rows("SELECT receivingNumber, CAST(totalAmount AS INTEGER), (SELECT COUNT(*) FROM goods_receiving_items) FROM goods_receivings"))
        // The supplier's currentDebt equals the 40.000 remaining. The order is RECEIVED because
        // every ordered unit arrived.
        assertEquals(listOf(listOf("40000", "RECEIVED")), rows("SELECT CAST(s.currentDebt AS INTEGER), po.status FROM suppliers s, purchase_orders po"))
        // the 50.000 paid leaves the open shift's drawer and the store balance
        assertEquals(listOf(listOf("$shiftId", "-50000")), rows("SELECT (SELECT shiftId FROM goods_receivings), CAST(SUM(amount) AS INTEGER) FROM balance_movements"))
        // The shift summary counts the 50.000 as received purchases.
        assertEquals(50000.0, runBlocking { shifts.summary(shiftId) }.receivedPurchasesTotal, 0.0)
    }

    /** The receipt prints, and its preview shows, every line of the order, what was paid (not a return taken off the debt), the return and the adjustment. */
    @Test fun thePurchaseReceiptPrintsTheOrderWhatWasPaidItsReturnsAndAdjustments() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // PO-0001: Teh 30 x 5.200 and Kecap 10 x 9.500; 20 Teh received with 50.000 paid, 20.000 paid on the debt, 26.000 returned against it
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', 8000, 1, 0, 0)")
        // totalAmount 251.000 = 156.000 + 95.000, and receivedAmount 104.000 = 20 x 5.200.
        sql.execSQL("INSERT INTO purchase_orders (id, poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt, type) VALUES (1, 'PO-0001', 1, 'PARTIAL', 251000, 104000, 0, 0, 0, 'PURCHASE')")
        sql.execSQL("INSERT INTO purchase_order_items (purchaseOrderId, productId, productName, quantity, receivedQuantity, unitPrice, subtotal, conversionRate, updatedAt) VALUES (1, 1, 'Teh', 30, 20, 5200, 156000, 1, 0), (1, 2, 'Kecap', 10, 0, 9500, 95000, 1, 0)")
        sql.execSQL("INSERT INTO goods_receivings (id, receivingNumber, purchaseOrderId, supplierId, receivingDate, totalAmount, createdAt, updatedAt) VALUES (1, 'GR-0001', 1, 1, 0, 104000, 0, 0)")
        sql.execSQL("INSERT INTO goods_receiving_adjustments (goodsReceivingId, label, amount, addToCost, createdAt, updatedAt) VALUES (1, 'Ongkir', 5000, 0, 0, 0)")
        // Debt 54.000 = 104.000 - 50.000 paid on receiving. The later 20.000 payment and the
        // 26.000 return leave 8.000 remaining.
        sql.execSQL("INSERT INTO supplier_debts (supplierId, goodsReceivingId, purchaseOrderId, debtAmount, paidAmount, remainingAmount, isPaid, createdAt, updatedAt) VALUES (1, 1, 1, 54000, 20000, 8000, 0, 0, 0)")
        // deductFromDebt=1 means the return lowered the debt. So 'Sudah Dibayar' must be 50.000 +
        // 20.000 = 70.000, with the 26.000 left out.
        sql.execSQL("INSERT INTO supplier_returns (returnNumber, supplierId, goodsReceivingId, returnDate, totalAmount, status, refundMethod, deductFromDebt, createdAt, updatedAt) VALUES ('RET-0001', 1, 1, 0, 26000, 'COMPLETED', 'Cash', 1, 0, 0)")
        // "Cetak Struk" sends the receipt to the saved network printer, a socket of this test (read until the bytes stop coming)
        val printer = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val bytes = ByteArrayOutputStream()
        // Copies until the stream ends or 2 seconds pass without data. runCatching absorbs that
        // timeout, so the thread still ends.
        val reader = thread { printer.accept().use { it.soTimeout = 2000; runCatching { it.getInputStream().copyTo(bytes) } } }
        // commit writes the preference at once, so the address is stored before the print button
        // is tapped.
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putString("saved_printer_address", "127.0.0.1:${printer.localPort}").commit()
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("purchase_order_detail/1") }
        tap("Cetak Struk")
        waitFor("Struk pembelian berhasil dicetak")
        // Waits up to 10 seconds for the reader before closing the socket.
        reader.join(10000)
        printer.close()
        // ISO-8859-1 maps each byte to one char, so printer control bytes decode without failing.
        // Runs of spaces collapse to one, so padded columns compare as short strings.
        val paper = bytes.toString("ISO-8859-1").replace(Regex(" +"), " ")
        // The Kecap line, 10 at 9.500 for 95.000, must print even though none of it was received.
        for (text in listOf("10Rp 95.000 Rp 9.500", "Ongkir +Rp 5.000", "Retur ke Supplier -Rp 26.000", "Sudah Dibayar Rp 70.000", "Sisa Hutang Rp 8.000")) {
            assertTrue("receipt lacks $text: $paper", paper.contains(text))
        }
        tap("Lihat Struk")   // the preview shows the receipt that is printed
        waitFor("Retur ke Supplier")
        // One node must hold both the label and the amount.
        assertTrue(rule.onAllNodes(hasText("Sudah Dibayar", substring = true) and hasText("Rp 70.000", substring = true)).fetchSemanticsNodes().isNotEmpty())
    }

    /**
     * A PO line names its variant and receiving raises that variant; the receiving takes a new selling price,
     * the serial numbers received (sellable, on the receipt) and an extra cost.
     */
    @Test fun aVariantLineRaisesItsVariantAndTheReceivingRecordsPriceSerialsAndExtraCost() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', 0, 1, 0, 0)")
        // Kemeja has variants, and HP tracks serial numbers.
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kemeja', 150000, 90000, 5, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0), (2, 'HP', 2000000, 1500000, 0, 0, 'pcs', 1, 1, 0, 0, 1, 0, 0)")
        // The variant stocks, 4 + 1, add up to Kemeja's 5.
        sql.execSQL("INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (1, 1, 'Ukuran', 'M', 150000, 90000, 4, 1, 0, 0), (2, 1, 'Ukuran', 'L', 150000, 90000, 1, 1, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("purchase_order_form/0") }
        tap("CV Maju")
        // The picker lists the variant as 'Kemeja (M)'.
        tap("Tambah Produk"); tap("Kemeja (M)"); waitFor("Qty Kemeja (M)")
        tap("Tambah Produk"); tap("HP"); waitFor("Qty HP")
        rule.onNode(hasSetTextAction() and hasText("Qty Kemeja (M)")).performTextReplacement("3")
        rule.onNode(hasSetTextAction() and hasText("Qty HP")).performTextReplacement("2")
        tap("Simpan PO"); tap("Terima Barang"); waitFor("Serial Number HP")
        rule.onNode(hasSetTextAction() and hasText("Harga Jual Baru HP")).performTextReplacement("2100000")
        rule.onNode(hasSetTextAction() and hasText("Serial Number HP")).performTextReplacement("SN-1")
        tap("Tambah Biaya")
        rule.onNode(hasSetTextAction() and hasText("Nama Biaya 1")).performTextReplacement("Ongkir")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Biaya 1")).performTextReplacement("5000")
        // Two HP units with a single serial are refused with the count message.
        tap("Simpan Penerimaan"); waitFor("Isi 2 serial number berbeda untuk HP")
        // Comma-separated serials, two distinct ones for quantity 2.
        rule.onNode(hasSetTextAction() and hasText("Serial Number HP")).performTextReplacement("SN-1, SN-2")
        tap("Simpan Penerimaan"); waitFor("GR-0001")

        fun rows(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        // Variant M goes 4+3=7 and L stays at 1, so the product goes 5+3=8. HP's selling price
        // becomes 2.100.000.
        assertEquals(listOf(listOf("7", "1", "8", "2100000")), rows("SELECT (SELECT CAST(stock AS INTEGER) FROM product_variants WHERE id = 1), (SELECT CAST(stock AS INTEGER) FROM product_variants WHERE id = 2), " +
            "(SELECT CAST(stock AS INTEGER) FROM products WHERE id = 1), (SELECT CAST(sellingPrice AS INTEGER) FROM products WHERE id = 2)"))
        // Each serial joins its receiving item through the shared batch id.
        assertEquals(listOf(listOf("SN-1", "IN_STOCK", "2100000"), listOf("SN-2", "IN_STOCK", "2100000")), rows("SELECT s.serialNumber, s.status, CAST(i.newPrice AS INTEGER) FROM product_serial_numbers s JOIN goods_receiving_items i ON i.batchId = s.batchId ORDER BY s.id"))
        // 3275000 = 3 x 90.000 + 2 x 1.500.000 + 5.000, so the extra cost counts in the receiving
        // total.
        assertEquals(listOf(listOf("Ongkir", "5000", "3275000")), rows("SELECT a.label, CAST(a.amount AS INTEGER), CAST(r.totalAmount AS INTEGER) FROM goods_receiving_adjustments a JOIN goods_receivings r ON r.id = a.goodsReceivingId"))
        tap("Lihat Struk")   // the receipt lists the serials under their line
        waitFor("SN-2"); waitFor("Varian: M")
    }

    /**
     * The supplier is chosen and the tick set before any product is added, and the saved order
     * must keep both.
     */
    @Test fun theSupplierAndConsignmentTickChosenBeforeAddingProductsAreKept() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Sumber Rejeki', 0, 1, 0, 0)")
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kopi Susu', 10000, 6000, 50, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        val shifts = ShiftRepository(SelberelDatabase.getInstance(rule.activity))
        val shiftId = runBlocking { shifts.openShift(1, 100000.0, null) }
        rule.runOnUiThread { rule.activity.navController.navigate("purchase_order_form/0") }
        tap("CV Sumber Rejeki")
        // onNode needs exactly one match, so the consignment tick must be the only toggleable node
        // on the form.
        rule.onNode(isToggleable()).performClick()
        tap("Tambah Produk"); tap("Kopi Susu"); waitFor("Qty Kopi Susu")
        tap("Simpan PO")
        waitFor("Terima Barang")
        sql.query("SELECT supplierId, type FROM purchase_orders").use { c ->
            c.moveToFirst()
            // Ticking the box saves the type as CONSIGNMENT instead of PURCHASE.
            assertEquals(listOf("1", "CONSIGNMENT"), listOf(c.getString(0), c.getString(1)))
        }
    }

    /** A cost "Masuk HPP" shared over the line is stored as the new cost rounded (100.000 + 10% = 110.000, not 110000.00000000001). */
    @Test fun theSharedCostOfAReceivingIsStoredRounded() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (1, 'CV Maju', 0, 1, 0, 0)")
        sql.execSQL("INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Rice Cooker', 150000, 90000, 0, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)")
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("purchase_order_form/0") }
        tap("CV Maju"); tap("Tambah Produk"); tap("Rice Cooker"); waitFor("Qty Rice Cooker")
        rule.onNode(hasSetTextAction() and hasText("Qty Rice Cooker")).performTextReplacement("1")
        // One unit ordered at 100.000.
        rule.onNode(hasSetTextAction() and hasText("Harga Beli Rice Cooker")).performTextReplacement("100000")
        tap("Simpan PO"); tap("Terima Barang"); waitFor("Harga Beli Rice Cooker")
        tap("Tambah Biaya")
        rule.onNode(hasSetTextAction() and hasText("Nama Biaya 1")).performTextReplacement("Ongkir")
        rule.onNode(hasSetTextAction() and hasText("Jumlah Biaya 1")).performTextReplacement("10000")
        // 110.000 covers the goods plus the extra cost.
        rule.onNode(hasSetTextAction() and hasText("Dibayar")).performTextReplacement("110000")
        tap("Simpan Penerimaan"); waitFor("GR-0001")
        // With a delta of 0.0, both the product's purchasePrice and the item's totalCost must be
        // exactly 110000.0.
        sql.query("SELECT purchasePrice, (SELECT totalCost FROM goods_receiving_items) FROM products WHERE id = 1").use {
            it.moveToFirst()
            assertEquals(110000.0, it.getDouble(0), 0.0)
            assertEquals(110000.0, it.getDouble(1), 0.0)
        }
    }
}
