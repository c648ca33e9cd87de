package id.selberel.pos

import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.model.CartItem
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.MutableValue
import unnamed.PaymentAmountUpdater
import unnamed.PaymentMode
import unnamed.toa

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

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = toa.d(value) as MutableValue<T>

    /** PaymentAmountUpdater keeps the amount field: what each method and payment type put there. */
    @Test fun amountFieldFollowsMethodAndType() {
        val method = state<PaymentMethod?>(PaymentMethod(id = 1, name = "Cash"))
        val type = state(PaymentMode.FULL_PAYMENT)
        val amount = state("")
        val lastFill = state(0.0)
        val fill = { PaymentAmountUpdater(32_000.0, 0.0, method, type, state(0.0), amount, lastFill, null).invokeSuspend(Unit) }
        fill()
        assertEquals("32.000", amount.value)       // cash, empty field: the total
        amount.value = "50.000"
        fill()
        assertEquals("50.000", amount.value)       // cash the cashier typed stays
        method.value = PaymentMethod(id = 2, name = "Transfer Bank")
        fill()
        assertEquals("32.000", amount.value)       // other methods: exactly the total
        type.value = PaymentMode.PARTIAL_PAYMENT
        fill()
        assertEquals("16.000", amount.value)       // part payment: half the total
        type.value = PaymentMode.FULL_CREDIT
        fill()
        assertEquals("0", amount.value)
    }
}
