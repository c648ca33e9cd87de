package unnamed

/** What a product item row shows besides the name: its price, its stock, and whether it is picked. */
class ProductOptions(@JvmField val showPrice: Boolean = true, @JvmField val showStock: Boolean = true, @JvmField val selected: Boolean = false)
