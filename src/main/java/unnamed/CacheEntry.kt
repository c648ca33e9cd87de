package unnamed

import java.lang.ref.Reference

/**
 * A cache entry: flagged ([entity]) when it is dropped, its [holder] reference then cleared. CacheState is one too
 * (DeferredAction's default kind reads a stored CacheState back as a CacheEntry).
 */
interface CacheEntry {
    var entity: Boolean
    val holder: Reference<*>
}
