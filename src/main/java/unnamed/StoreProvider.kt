package unnamed

/** Holds a lazily made cache state ([lazyState], a [LazyValue]). */
interface StoreProvider {
    val lazyState: Any?
}
