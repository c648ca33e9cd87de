package id.selberel.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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

/** Issue 7: the cashier opens from its route, a tap adds a product and the cart changes its quantity. */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test fun cashierAddsATappedProductAndChangesItsQuantity() {
        runBlocking {
            SelberelDatabase.getInstance(rule.activity).productDao()
                .insert(Product(name = "Kopi Susu", barcode = "899100", sellingPrice = 12000.0, stock = 5.0))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("kasir?cartJson=clear") }
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kopi Susu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Kopi Susu").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("1 item", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1 item", substring = true).assert(hasText(CurrencyFormatter.format(12000.0), substring = true)).performClick()
        rule.onNodeWithText("+").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(CurrencyFormatter.format(24000.0)).assertExists()
        rule.onNodeWithText("Lanjut Bayar").assertExists()
    }


    @Test fun gridSearchesActiveProductsByNameBarcodeAndCategory() = runBlocking {
        val dao = SelberelDatabase.getInstance(app).productDao()
        dao.insert(Product(name = "Kopi Susu", barcode = "899100", categoryId = 1L, sellingPrice = 12000.0, stock = 5.0))
        dao.insert(Product(name = "Teh Manis", barcode = "899200", categoryId = 2L, sellingPrice = 8000.0))
        dao.insert(Product(name = "Kopi Hitam", categoryId = 2L, isActive = false))
        val vm = ProductViewModel(app)
        vm.search("", null)
        assertEquals(listOf("Kopi Susu", "Teh Manis"), vm.products.value.map { it.name })
        vm.search("kopi", null)
        assertEquals(listOf("Kopi Susu"), vm.products.value.map { it.name })
        vm.search("899200", null)
        assertEquals(listOf("Teh Manis"), vm.products.value.map { it.name })
        vm.search("", 1L)
        assertEquals(listOf("Kopi Susu"), vm.products.value.map { it.name })
        vm.search("' OR 1=1 --", null)
        assertEquals(emptyList<String>(), vm.products.value.map { it.name })
    }
}
