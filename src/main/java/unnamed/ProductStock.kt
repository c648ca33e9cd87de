package unnamed

/** A product's stock as the product grid's stock map holds it (ComposeSwitchLambda case 0). */
data class ProductStock(@JvmField val quantity: Double = 0.0)
