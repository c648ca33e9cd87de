package unnamed

/** The content of the item at [index] of [items]. */
class ItemContent(@JvmField val index: Int, @JvmField val items: ItemsSnapshot)
