/*
 * Seeds two suppliers and four purchase orders for one product, opens the price_notes screen as
 * the owner, and checks the line shown for each supplier.
 */
package id.selberel.pos

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Price notes list each supplier's last purchase price of a product, leaving cancelled orders out. */
@RunWith(RobolectricTestRunner::class)
class PriceNotesTest {
    @get:Rule(order = 0) val database = ClosesDatabase()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @Test fun eachSupplierShowsItsLatestPriceAndWhetherItRose() {
        val sql = SelberelDatabase.getInstance(rule.activity).openHelper.writableDatabase
        // Supplier ids 1 and 2, inserted with bound arguments.
        for ((id, name) in listOf(1 to "CV Sumber Rejeki", 2 to "UD Makmur")) {
            sql.execSQL("INSERT INTO suppliers (id, name, currentDebt, isActive, createdAt, updatedAt) VALUES (?, ?, 0, 1, 0, 0)", arrayOf(id, name))
        }
        // order, supplier, date, status, price of Kopi Susu
        for ((id, supplier, date, status, price) in listOf(listOf(1, 1, 1000, "RECEIVED", 7000), listOf(2, 1, 2000, "ORDERED", 7500),
                listOf(3, 2, 3000, "RECEIVED", 7200), listOf(4, 2, 4000, "CANCELLED", 5000))) {
            // Supplier 1 went from 7.000 to 7.500, and its ORDERED order counts although nothing
            // was received. Supplier 2's later 5.000 is CANCELLED, so its 7.200 stands.
            sql.execSQL("INSERT INTO purchase_orders (id, poNumber, supplierId, status, totalAmount, receivedAmount, orderDate, createdAt, updatedAt, type) VALUES (?, ?, ?, ?, 0, 0, ?, 0, 0, 'PURCHASE')",
                arrayOf(id, "PO-$id", supplier, status, date))
            // Each order holds one item of product 1, with subtotal equal to price.
            sql.execSQL("INSERT INTO purchase_order_items (purchaseOrderId, productId, productName, quantity, receivedQuantity, unitPrice, subtotal, conversionRate, updatedAt) VALUES (?, 1, 'Kopi Susu', 1, 0, ?, ?, 1, 0)",
                arrayOf(id, price, price))
        }
        SessionManager(rule.activity).saveSession(1, 1, "Budi", UserRole.OWNER, false)
        rule.runOnUiThread { rule.activity.navController.navigate("price_notes") }
        // Waiting for the product name makes sure the notes have loaded before the exact lines are
        // checked.
        rule.waitUntil(15_000) { rule.onAllNodes(hasText("Kopi Susu")).fetchSemanticsNodes().isNotEmpty() }
        // 7.500 above the earlier 7.000 gets the up arrow.
        rule.onNode(hasText("CV Sumber Rejeki: Rp 7.500 \u2191")).assertExists()
        // With its cancelled order left out, supplier 2 has a single price, shown without an
        // arrow.
        rule.onNode(hasText("UD Makmur: Rp 7.200")).assertExists()
    }
}
