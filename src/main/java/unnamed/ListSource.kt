package unnamed

/** A float decay spec in the shape MultiAdapter kind 21 gives (target value, velocity, value, duration). */
interface ListSource {
    fun getValueAtTime(start: Float, velocity: Float): Float
    fun getVelocity(velocity: Float, nanos: Long): Float
    fun getOffset(start: Float, velocity: Float, nanos: Long): Float
    fun toNanos(f: Float): Long
}
