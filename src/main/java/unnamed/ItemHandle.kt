package unnamed

/** The handle a [LazyItemsState.Factory] makes for one item (no member is read). */
interface ItemHandle
