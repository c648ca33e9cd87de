package unnamed

/** An animation vector: a fixed number of float components (size(), get(i)). */
class AnimVector(vararg val values: Float) {
    fun size(): Int = values.size

    operator fun get(i: Int): Float = values[i]
}
