package id.selberel.pos.util

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit

/** Unit prices of the cashier (DiscountRowRenderer). */
object PriceCalculator {
    /** One [unit] of [product]: the unit's own selling price, else the product's price times the conversion. */
    @JvmStatic
    fun calculatePrice(product: Product, unit: ProductUnit): Double = unit.sellingPrice ?: (product.sellingPrice * unit.conversionRate)
}
