package unnamed

/** The purchase-order card's colours as packed Color values: the card and its status text. */
class CardTheme(@JvmField val container: Long, @JvmField val accent: Long)
