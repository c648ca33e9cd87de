package unnamed

import androidx.collection.LongSparseArray

/** androidx.collection's LongSparseArray with set(key, value) for put. */
class LongKeyMap<T>(capacity: Int = 10) : LongSparseArray<T>(capacity) {
    operator fun set(key: Long, value: T) = put(key, value)
}
