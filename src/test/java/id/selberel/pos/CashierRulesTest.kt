package id.selberel.pos

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.model.CartItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sale rules of the first commit's cart line (CartItem): line totals with a discount, credit price per unit. */
class CashierRulesTest {
    private fun line(product: Product, qty: Double, discountType: String = "NONE", value: Double = 0.0, amount: Double = 0.0,
                     unit: ProductUnit? = null, credit: Boolean = false) =
        CartItem(product, qty, unit, null, null, credit, null, false, false, null, null, 1, false, null,
            discountType, value, amount, emptyList(), emptyList(), "", null, null, null, null, null, null, null)

    @Test fun totalsWithDiscounts() {
        val kopi = Product(id = 1, name = "Kopi", sellingPrice = 10_000.0)
        val roti = Product(id = 2, name = "Roti", sellingPrice = 5_000.0)
        val cart = listOf(
            line(kopi, 3.0, "PERCENT", 10.0),        // 30000 - 10% = 27000
            line(roti, 4.0, "PER_ITEM", 500.0),      // 20000 - 4 x 500 = 18000
            line(roti, 1.0, "AMOUNT", amount = 9_000.0), // discount capped at the line: 0
        )
        assertEquals(listOf(27_000.0, 18_000.0, 0.0), cart.map { it.netTotal })
        assertEquals(45_000.0, cart.sumOf { it.netTotal }, 0.0)
        // credit price in a unit of 12: the product's credit price times the conversion
        val dus = ProductUnit(id = 5, productId = 2, unitName = "dus", conversionRate = 12.0)
        assertEquals(72_000.0, line(roti.copy(creditPrice = 6_000.0), 1.0, unit = dus, credit = true).effectivePrice, 0.0)
    }
}
