package unnamed

/** A growable list of longs: backing array [content] and the used [size] (empty at first). */
class Buffer(capacity: Int = 16) {
    @JvmField
    var content: LongArray = LongArray(capacity)

    @JvmField
    var size: Int = 0
}
