package unnamed

/**
 * A vectorized animation spec in the shape MultiAdapter kind 29 forwards to its [VectorSpec]:
 * duration, value, velocity and end velocity, each over (initial, target, initial velocity).
 */
interface GroupHolder {
    fun computeDuration(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long
    fun evaluate(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
    fun lerp(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
    fun combine(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
}
