/*
 * Drives the cashier screen under Robolectric. Each UI test seeds the app's database, through the
 * DAO or raw SQL, and saves an owner session. It then navigates to the cashier route with a
 * cleared cart, taps, scans and types through Compose nodes found by their text, and checks the
 * cart summary or reads the saved rows back. openCashier and scan are the shared steps;
 * openCashier waits for a product named Kaos, so every seed it gets must contain one. The grid
 * search test uses no screen: it calls ProductViewModel directly with the application context.
 */
package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProductViewModel

/** The cashier opens from its route, a tap adds a product and the cart changes its quantity (and is kept). */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    /**
     * Order 0 makes this the outer rule, so the database is closed only after the inner compose
     * rule has finished with the activity.
     */
    @get:Rule(order = 0) val database = ClosesDatabase()
    /**
     * MainThreadEffects is passed as the compose rule's effect context, so composition effects run
     * on that context and not on the rule's default.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())
    /**
     * The application context lets the view-model test open the database and build
     * ProductViewModel without touching the activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The summary text counts cart lines, not units. After the + the single line holds 2 × 12000 =
     * 24000 but still reads "1 item".
     */
    @Test fun cashierAddsATappedProductAndChangesItsQuantity() {
        // The product is inserted before the cashier route is opened, so the grid can list it.
        runBlocking {
            SelberelDatabase.getInstance(rule.activity).productDao()
                .insert(Product(name = "Kopi Susu", barcode = "899100", sellingPrice = 12000.0, stock = 5.0))
        }
        // A saved OWNER session is set up before navigating; every UI test here does this before
        // opening "kasir".
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        // Navigation must run on the UI thread; cartJson=clear makes the cashier start with an
        // empty cart.
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        // The product grid loads asynchronously, so the test polls for the name for up to 15 s
        // instead of asserting at once.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kopi Susu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Kopi Susu").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The summary must carry the formatted 12000 of the one tapped unit before it is opened to
        // show the cart.
        rule.onNodeWithText("1 item", substring = true).assert(hasText(CurrencyFormatter.format(12000.0), substring = true)).performClick()
        // "Tambah" is the content description of the cart line's increase button.
        rule.onNodeWithContentDescription("Tambah").performClick()
        rule.waitForIdle()
        // Two units at 12000 each make the 24000 line total.
        rule.onNodeWithText(CurrencyFormatter.format(24000.0)).assertExists()
        rule.onNodeWithText("Lanjut Bayar").assertExists()
        // the cart is saved on every change: the cashier opened again without a cart starts from it
        rule.runOnUiThread { rule.activity.navController.navigate("home"); rule.activity.navController.navigate("kasir") }
        // Opening "kasir" without the clear argument restores the saved cart, so the summary again
        // shows one line totalling 24000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item · " + CurrencyFormatter.format(24000.0))).fetchSemanticsNodes().isNotEmpty() }
    }


    /**
     * Of the three products the inactive one never appears, not even for a name it matches.
     * Results come back in insertion order, the lowercase "kopi" still finds the capitalised name,
     * and a barcode or a category id filters the list too.
     */
    @Test fun gridSearchesActiveProductsByNameBarcodeAndCategory() = runBlocking {
        val dao = SelberelDatabase.getInstance(app).productDao()
        dao.insert(Product(name = "Kopi Susu", barcode = "899100", categoryId = 1L, sellingPrice = 12000.0, stock = 5.0))
        dao.insert(Product(name = "Teh Manis", barcode = "899200", categoryId = 2L, sellingPrice = 8000.0))
        dao.insert(Product(name = "Kopi Hitam", categoryId = 2L, isActive = false))
        val vm = ProductViewModel(app)
        vm.search("", null)
        // The list is read straight after each search call.
        assertEquals(listOf("Kopi Susu", "Teh Manis"), vm.products.value.map { it.name })
        vm.search("kopi", null)
        assertEquals(listOf("Kopi Susu"), vm.products.value.map { it.name })
        vm.search("899200", null)
        assertEquals(listOf("Teh Manis"), vm.products.value.map { it.name })
        vm.search("", 1L)
        assertEquals(listOf("Kopi Susu"), vm.products.value.map { it.name })
        // The text with a quote and OR is matched as plain search text, so it finds no product
        // instead of every row.
        vm.search("' OR 1=1 --", null)
        assertEquals(emptyList<String>(), vm.products.value.map { it.name })
    }

    /**
     * Takes raw SQL statements run in order on the writable database. Then it saves the session,
     * opens a cleared cashier and waits for "Kaos", so each seed passed here must insert a product
     * of that name.
     */
    private fun openCashier(vararg sql: String) {
        val db = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        sql.forEach { db.execSQL(it) }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kaos")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Mimics a scanner: the barcode is typed into the search field and then submitted with the
     * keyboard action.
     */
    private fun scan(code: String) {
        // The search field is found by its set-text action plus its hint text.
        val field = rule.onNode(hasSetTextAction() and hasText("Cari produk / scan barcode"))
        field.performTextReplacement(code)
        // Waiting for idle after the replacement lets the new text settle before the IME action
        // submits it.
        rule.waitForIdle()
        field.performImeAction()
        rule.waitForIdle()
    }

    /**
     * Kaos (id 1, 50000, stock 10, hasVariants = 1) has a red variant KM at 55000 with stock 1. It
     * also has a lusin unit with barcode KL, 12 base units, at 500000.
     */
    private val kaos = arrayOf(
        "INSERT INTO products (id, name, barcode, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kaos', 'K1', 50000, 30000, 10, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0)",
        "INSERT INTO product_variants (productId, barcode, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (1, 'KM', 'Warna', 'Merah', 55000, 30000, 1, 1, 0, 0)",
        "INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, barcode, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES (1, 'lusin', 12, 0, 'KL', 500000, 1, 1, 1, 0, 0)",
    )

    /** A variant's own barcode adds that variant; a unit's own barcode opens that unit's sheet. */
    @Test fun variantAndUnitBarcodesScanIntoTheCart() {
        // Scanning KM adds the variant at its own 55000, not the product's 50000. Scanning KL
        // opens the lusin unit's price sheet instead of adding a line.
        openCashier(*kaos)
        scan("KM")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item · " + CurrencyFormatter.format(55000.0))).fetchSemanticsNodes().isNotEmpty() }
        scan("KL")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Harga Jual per lusin")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** More than a tracked variant's stock is refused, scanned or raised in the cart. */
    @Test fun aLinePastTheStockIsRefused() {
        // The KM variant has stock 1, so the second scan brings up "Stok tidak cukup" and the cart
        // keeps one unit.
        openCashier(*kaos)
        scan("KM")
        scan("KM")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Stok tidak cukup")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1 item · " + CurrencyFormatter.format(55000.0)).assertExists().performClick()
        rule.onNodeWithContentDescription("Tambah").performClick()   // the cart's + past the stock
        rule.waitForIdle()
        // After the + in the cart the line still reads 1 × 55000, so the raise was refused as
        // well.
        rule.onNodeWithText("1x @ " + CurrencyFormatter.format(55000.0)).assertExists()
    }

    /**
     * A variant with a line discount (the item editor), a second unit (the unit sheet) and a weighed
     * product (its quantity chips) are sold; the items keep unit, price and discount; stock goes down in base units.
     */
    @Test fun variantsUnitsAndWeighedProductsAreSold() {
        // The variant setting is written with commit, which writes at once, so it is in place
        // before the cashier opens.
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_variant_enabled", true).commit()
        val product = "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES "
        val unit = "INSERT INTO product_units (productId, unitName, conversionRate, isBaseUnit, sellingPrice, minOrderQty, isActive, sortOrder, createdAt, updatedAt) VALUES "
        // Seeds Kaos with a red variant id 7 (55000, stock 5), Gula sold by the kg with decimal
        // quantities (15000, stock 20) and Mie (3000, stock 100). Mie's units are a base pcs and a
        // dus of 40 pcs at 110000.
        openCashier(
            product + "(1, 'Kaos', 50000, 30000, 10, 0, 'pcs', 1, 1, 0, 1, 0, 0, 0), (2, 'Gula', 15000, 12000, 20, 0, 'kg', 1, 1, 1, 0, 0, 0, 0), (3, 'Mie', 3000, 2500, 100, 0, 'pcs', 1, 1, 0, 0, 0, 0, 0)",
            "INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (7, 1, 'Warna', 'Merah', 55000, 30000, 5, 1, 0, 0)",
            unit + "(3, 'pcs', 1, 1, 3000, 1, 1, 0, 0, 0), (3, 'dus', 40, 0, 110000, 1, 1, 1, 0, 0)",
        )
        // Waits for the text, clicks its first match and waits for idle, since some labels appear
        // more than once.
        fun tap(text: String) {
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasText(text))[0].performClick()
            rule.waitForIdle()
        }
        // Two red variants at 55000 make 110000, and 10 % of that is 11000 off, leaving 99000.
        tap("Kaos"); tap("Merah"); tap("+"); tap("+ Tambah diskon"); tap("%")
        rule.onNode(hasSetTextAction() and hasText("Nilai diskon")).performTextReplacement("10")
        // the next product is tapped once the sheet before it is gone
        fun closed(text: String) = rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
        // Waiting for the sheet's button to vanish stops the next tap from landing on the sheet
        // before it is gone.
        tap("Terapkan"); tap("Tambah ke Keranjang"); closed("Tambah ke Keranjang")
        // One dus sells at 110000 and counts 40 base units.
        tap("Mie"); tap("dus (40 pcs) " + CurrencyFormatter.format(110000.0)); tap("Tambah"); closed("Tambah")
        // The +0.5 chip raises the weighed quantity from 1 to 1.5, so 1.5 × 15000 = 22500.
        tap("Gula"); tap("+0.5"); tap("Tambah")
        // 99000 + 110000 + 22500 = 231500 over three lines.
        tap("3 item · " + CurrencyFormatter.format(231500.0)); tap("Lanjut Bayar")
        // 250000 covers the 231500 total, so the cash button can proceed.
        rule.onNode(hasSetTextAction() and hasText("Jumlah Bayar")).performTextReplacement("250000")
        tap("Bayar (Cash)"); tap("Proses")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Pembayaran Berhasil")).fetchSemanticsNodes().isNotEmpty() }

        val db = SelberelDatabase.getInstance(rule.activity).openHelper.readableDatabase
        val items = db.query("SELECT productName, variantId, unitName, quantity, baseQuantity, productPrice, itemDiscountAmount, subtotal FROM transaction_items ORDER BY id")
        // Each row is read as eight strings; a NULL column yields null, so lines without a variant
        // or unit compare with null.
        val rows = items.use { generateSequence { if (it.moveToNext()) (0..7).map { c -> it.getString(c) } else null }.toList() }
        assertEquals(listOf(
            listOf("Kaos", "7", null, "2", "2", "55000", "11000", "99000"),
            listOf("Mie", null, "dus", "1", "40", "110000", "0", "110000"),
            listOf("Gula", null, null, "1.5", "1.5", "15000", "0", "22500"),
        ), rows)
        // the line's discount is off its subtotal already: the sale's own discount does not count it again
        assertEquals(0.0, db.query("SELECT discountAmount FROM transactions").use { it.moveToFirst(); it.getDouble(0) }, 0.0)
        // the variant's product keeps its variants' sum
        val stock = db.query("SELECT (SELECT stock FROM product_variants WHERE id = 7), (SELECT stock FROM products WHERE id = 3), (SELECT stock FROM products WHERE id = 2), (SELECT stock FROM products WHERE id = 1)")
        // The stocks after the sale: variant 7 goes 5 − 2 = 3, Mie 100 − 40 = 60 and Gula 20 − 1.5
        // = 18.5. Kaos goes from 10 to 3, the sum of its one variant.
        stock.use { it.moveToFirst(); assertEquals(listOf(3.0, 60.0, 18.5, 3.0), (0..3).map { c -> it.getDouble(c) }) }
    }

    /** The item editor's decimal quantity (the first commit's DiscountInputHandler kind 1): a percent discount follows the quantity typed. */
    @Test fun aWeighedVariantsDiscountFollowsItsQuantity() {
        // A variant of a product sold by the meter with decimal quantities, price 20000 and stock
        // 50, so the quantity field takes fractions.
        rule.activity.getSharedPreferences("selberel_settings", 0).edit().putBoolean("is_variant_enabled", true).commit()
        openCashier(
            "INSERT INTO products (id, name, sellingPrice, purchasePrice, stock, minStock, unit, isActive, isStockTracked, allowDecimalQuantity, hasVariants, hasSerialNumber, createdAt, updatedAt) VALUES (1, 'Kaos', 20000, 10000, 50, 0, 'meter', 1, 1, 1, 1, 0, 0, 0)",
            "INSERT INTO product_variants (id, productId, variant1Type, variant1Value, price, purchasePrice, stock, isActive, createdAt, updatedAt) VALUES (1, 1, 'Warna', 'Merah', 20000, 10000, 50, 1, 0, 0)",
        )
        fun tap(text: String) {
            rule.waitUntil(15_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(hasText(text))[0].performClick()
            rule.waitForIdle()
        }
        // The 10 % discount is applied before any quantity is typed, so the check below shows it
        // being worked out again for each new quantity.
        tap("Kaos"); tap("Merah"); tap("+ Tambah diskon"); tap("%")
        rule.onNode(hasSetTextAction() and hasText("Nilai diskon")).performTextReplacement("10")
        tap("Terapkan")
        // The quantity field's label carries the product's unit.
        rule.onNode(hasSetTextAction() and hasText("Jumlah (meter)")).performTextReplacement("2.5")
        // 2.5 × 20000 = 50000, and 10 % of that shows as −5000.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("-" + CurrencyFormatter.format(5000.0), substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The 0.5 chip sets the quantity to 0.5 rather than adding to it: 0.5 × 20000 = 10000, and
        // 10 % gives −1000.
        tap("0.5")
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("-" + CurrencyFormatter.format(1000.0), substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
