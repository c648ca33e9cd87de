package unnamed

import androidx.lifecycle.ViewModelStore
import java.lang.ref.Reference

/**
 * androidx.lifecycle.ViewModelStore (a back-stack entry's store, made on first use by DeferredAction's default
 * kind); as MultiAdapter's cache it holds its entries by key in [map].
 */
class CacheState : ViewModelStore(), CacheEntry {
    @JvmField
    val map: MutableMap<String, CacheEntry> = LinkedHashMap()

    override var entity: Boolean = false

    override lateinit var holder: Reference<*>
}
