package unnamed

/** The items of a lazy list at one time: their keys. */
class ItemsSnapshot(@JvmField val keys: Any?)
