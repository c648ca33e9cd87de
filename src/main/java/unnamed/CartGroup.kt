package unnamed

import id.selberel.pos.data.model.CartItem

/**
 * A pair of values under the name both its users give it: stockReductionContinuation groups the cart
 * lines of one variant (item = the first line, labels = each line's quantity label); ComposeItemContent
 * keys a set by (productId, variantId) and reads `first`. Equal when both values are equal.
 */
data class CartGroup(@JvmField val first: Any?, @JvmField val second: Any?) {
    constructor(item: CartItem, labels: MutableList<String>) : this(item as Any?, labels as Any?)

    val item: CartItem get() = first as CartItem

    @Suppress("UNCHECKED_CAST")
    val labels: MutableList<String> get() = second as MutableList<String>
}
