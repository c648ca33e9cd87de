package unnamed

/** A line of a small cart list (ComposeLambda kind 5): its name, unit price and quantity; title() is the name. */
class CartLine(@JvmField val name: String, @JvmField val price: Double, @JvmField val quantity: Double) {
    fun title(): String = name

    fun withQuantity(quantity: Double): CartLine = CartLine(name, price, quantity)
}
