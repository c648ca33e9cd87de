package unnamed

/** An amount as the price effect (MultiActionContinuation tag 15) reads it into its state. */
open class PriceHolder(@JvmField val amount: Double = 0.0)
