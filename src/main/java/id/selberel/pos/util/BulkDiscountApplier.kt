package id.selberel.pos.util

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.dao.BulkDiscountDao
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.model.CartItem
import unnamed.yl4

/**
 * Quantity (bulk) discounts on cart lines: the active bulk discount linked to a line's product,
 * variant or unit (BulkDiscountDao.findActiveFor) becomes the line's item discount, in the line
 * discount's own types (AMOUNT, PER_ITEM, PERCENT).
 */
class BulkDiscountApplier(private val match: suspend (Long, Long?, Long?) -> BulkDiscount?) {
    constructor(dao: BulkDiscountDao) : this({ productId, variantId, unitId -> dao.findActiveFor(productId, variantId, unitId) })

    /** A line's discount as the discount sheet (DiscountRowRenderer) seeds it. */
    data class Result(val typeName: String, val discountValue: Double, val discountAmount: Double) {
        companion object {
            /** [discount] on [quantity] at [price] each; the amount never passes the line total. */
            fun of(discount: BulkDiscount, price: Double, quantity: Double): Result {
                val lineTotal = price * quantity
                val amount = when (discount.discountType) {
                    "PERCENT" -> lineTotal * discount.discountValue / 100.0
                    "PER_ITEM" -> discount.discountValue * quantity
                    else -> discount.discountValue
                }
                return Result(discount.discountType, discount.discountValue, minOf(amount, lineTotal))
            }
        }
    }

    suspend fun find(productId: Long, variantId: Long?, unitId: Long?, price: Double, quantity: Double): Result? =
        match(productId, variantId, unitId)?.let { Result.of(it, price, quantity) }

    /** Each line with no discount of its own gets the bulk discount that matches it. */
    suspend fun apply(cart: List<CartItem>): List<CartItem> = cart.map { item ->
        if (item.itemDiscountType != "NONE" || item.isBundle || item.isFreePromoItem || item.isRedemptionItem) return@map item
        val result = find(item.product.id, item.selectedVariant?.id, item.selectedUnit?.id, item.effectivePrice, item.quantity)
            ?: return@map item
        CartItem.`copy$default`(item, 0.0, false, null, false, result.typeName, result.discountValue, result.discountAmount,
            null, null, null, null, null, null, null, null, ALL_BUT_DISCOUNT)
    }

    /** Gives the cart's lines their bulk discounts (the cart is written only when a line changed); the discounted products' ids. */
    suspend fun applyTo(cartItems: MutableState<List<CartItem>>): Set<Long> {
        val cart = cartItems.value
        val applied = apply(cart)
        if (applied != cart) cartItems.value = applied
        return applied.filter { it.itemDiscountType != "NONE" }.map { it.product.id }.toSet()
    }

    private companion object {
        /** copy$default's mask: every field but the three discount ones is taken from the line. */
        const val ALL_BUT_DISCOUNT = 2 or 32 or 64 or 128 or 131072 or 262144 or 524288 or 1048576 or 2097152 or
            4194304 or 33554432 or 67108864
    }
}

/** The same compiled outline as yl4.f: Regex(pattern).replace(input, replacement).toDoubleOrNull(), input given twice. */
fun customPriceVal(pattern: String, checkedInput: String, input: String, replacement: String): Double? =
    yl4.f(pattern, checkedInput, input, replacement)
