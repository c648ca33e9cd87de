/*
 * Composes one cart row and provides list transforms that build a new cart list from the current
 * one rather than editing it in place. addToCart and setCartQuantity pass their result to an
 * updateCart callback, while addVariantToCart returns the new list, or null when stock is short.
 * Variant stock checks go through hasEnoughStock, which relies on groupQuantitiesByVariant to
 * total what the cart already holds per variant in base units.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.QuantityFormatter

@Composable
fun CartItemView(
    item: CartRowModel,
    onQtyChange: QuantityChangeHandler,
    onRemove: RemoveHandler,
    onCreditToggle: CreditToggleHandler,
) {
    // The content always reads the latest item without restarting.
    val currentItem by rememberUpdatedState(item)
    // The row content receives the state-backed item, so a new item value reaches it on
    // recomposition.
    CartItemContainer {
        CartItemRowContent(
            item = currentItem,
            onQtyChange = onQtyChange,
            onRemove = onRemove,
            onCreditToggle = onCreditToggle,
        )
    }
}

/**
 * Adds one [product] without a unit to the cart and returns whether the cart changed.
 */
fun addToCart(
    product: Product,
    currentCart: List<CartItem>,
    updateCart: (List<CartItem>) -> Unit,
): Boolean {
    // Only lines of this product with no selected unit match, so a line added with a unit is never
    // incremented here.
    val existing = currentCart.find { it.product.id == product.id && it.selectedUnit == null }
    val newCart: List<CartItem>
    val success: Boolean
    if (existing != null) {
        val newQty = existing.quantity + 1.0
        // For example, quantity 2 with tracked stock 3 gives newQty 3, which passes; the next add
        // gives 4 and fails.
        if (product.trackInventory && newQty > product.stock) {
            // Out of stock: the cart stays unchanged
            newCart = currentCart
            success = false
        } else {
            newCart = currentCart.map {
                if (it.product.id == product.id && it.selectedUnit == null) {
                    it.copy(quantity = newQty)
                } else {
                    it
                }
            }
            success = true
        }
    } else {
        // A brand-new line needs at least one whole unit of tracked stock.
        if (product.trackInventory && product.stock < 1.0) {
            newCart = currentCart
            success = false
        } else {
            newCart = currentCart + CartItem((product), 1.0)
            success = true
        }
    }
    // updateCart runs even on failure, handing back the unchanged list, so the Boolean is the only
    // sign that nothing was added.
    updateCart(newCart)
    return success
}

/**
 * Adds one [unit] of [variant] to the cart, merging it into a matching line,
 * or returns null when the variant's stock is not enough.
 */
suspend fun addVariantToCart(
    product: Product,
    variant: ProductVariant,
    unit: ProductUnit,
    quantity: Double,
    useCreditPrice: Boolean,
    currentCart: List<CartItem>,
    cartQuantitySource: CartQuantitySource,
): List<CartItem>? {
    // The stock check counts one unit's conversionFactor on top of the base-unit quantity the cart
    // already holds for this variant.
    if (!hasEnoughStock(variant, product.trackInventory, currentCart, unit.conversionFactor)) {
        return null
    }
    // A line merges only when product, variant, unit and credit mode all match and it has no
    // custom price, no non-blank review(), and no redemption or free-promo role; otherwise a
    // separate line is appended.
    val existingIndex = currentCart.indexOfFirst {
        it.product.id == product.id &&
            it.selectedVariant?.let { v -> v.id == variant.id } == true &&
            it.selectedUnit?.let { u -> u.id == unit.id } == true &&
            it.useCreditPrice == useCreditPrice &&
            it.customPrice == null &&
            it.review().isBlank() &&
            !it.isRedemptionItem() &&
            !it.isFreePromoItem() && // never merge redemption or free-promo items
            it.freePromoId == null
    }
    val newQty = if (existingIndex >= 0) {
        currentCart[existingIndex].quantity + 1.0
    } else {
        1.0
    }

    // Credit pricing never carries a grosir price; otherwise confirmQuantity decides it for the
    // new total, and grosirApplied mirrors whether that price is non-null.
    val finalGrosirPrice = if (useCreditPrice) {
        null
    } else {
        cartQuantitySource.confirmQuantity(newQty)
    }

    return if (existingIndex >= 0) {
        // The list is copied before replacing the merged line, so currentCart itself stays
        // untouched.
        currentCart.toMutableList().also {
            it[existingIndex] = currentCart[existingIndex].copy(
                quantity = newQty,
                grosirPrice = finalGrosirPrice,
                grosirApplied = finalGrosirPrice != null,
            )
        }
    } else {
        currentCart + CartItem(
            (product),
            1.0,
            unit,
            quantity,
            selectedVariant = variant,
            useCreditPrice = useCreditPrice,
            grosirPrice = finalGrosirPrice,
            grosirApplied = finalGrosirPrice != null,
        )
    }
}

/**
 * Lines without a variant are skipped; keys are variant ids and values are summed
 * quantityInBaseUnit totals.
 */
fun groupQuantitiesByVariant(cartItems: List<CartItem>): Map<Long, Double> {
    return cartItems
        .filter { it.selectedVariant != null }
        .groupBy { it.selectedVariant!!.id }
        .mapValues { (_, items) ->
            // Sum the items' quantities, then normalize the total once.
            QuantityFormatter.normalize(items.sumOf { it.quantityInBaseUnit })
        }
}

fun hasEnoughStock(
    variant: ProductVariant,
    trackInventory: Boolean,
    currentCart: List<CartItem>,
    conversionFactor: Double,
): Boolean {
    // Untracked products always pass, whatever the cart holds.
    if (!trackInventory) {
        return true
    }

    // A variant not yet in the cart counts as 0.0 held.
    val cartQtyForVariant = groupQuantitiesByVariant(currentCart)[variant.id] ?: 0.0

    val variantStockKu = variant.stock

    // For example, 4.0 base units already in the cart plus a conversionFactor of 6.0 gives 10.0,
    // which passes when the variant's stock is 10.0.
    return QuantityFormatter.normalize(cartQtyForVariant + conversionFactor) <= variantStockKu
}

/**
 * Sets [quantity] for [product]: a quantity <= 0 removes its items, otherwise they are updated
 * unless the quantity exceeds the product's tracked stock.
 */
fun setCartQuantity(
    product: Product,
    quantity: Double,
    currentCart: List<CartItem>,
    updateCart: (List<CartItem>) -> Unit,
) {
    // The new quantity applies to every line of the product, whatever its unit or variant.
    val newCart = when {
        // Zero or a negative quantity removes all of the product's lines instead of storing a
        // non-positive amount.
        quantity <= 0 -> {
            currentCart.filter { it.product.id != product.id }
        }
        // Exceeding tracked stock leaves the list as is, and updateCart still receives it.
        product.trackInventory && quantity > product.stock -> {
            currentCart
        }
        else -> {
            currentCart.map {
                if (it.product.id == product.id) {
                    it.copy(quantity = quantity)
                } else {
                    it
                }
            }
        }
    }
    updateCart(newCart)
}
