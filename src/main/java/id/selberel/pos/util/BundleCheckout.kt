package id.selberel.pos.util

import id.selberel.pos.data.model.CartItem

/** The cart as checkout reads it (PaymentStockReducer, CartPriceLoader): the sale's cart items in order. */
object BundleCheckout {
    class Expanded(val items: List<CartItem>) {
        /** The name CartPriceLoader reads for the same list. */
        val cartItems: List<CartItem> get() = items
    }
}
