/*
 * Animates each component of an AnimVector with its own float spec, taking spec i from the
 * ActionHandler for component i. The duration is the longest of the per-component durations.
 * Value, velocity and end velocity each build a new vector of initial's size from the
 * per-component results, so target and initialVelocity need at least that many components.
 */
package unnamed

/**
 * A vectorized spec over one Compose FloatAnimationSpec per dimension ([ActionHandler.get]):
 * each dimension is asked separately, the duration is the longest.
 */
class VectorSpec(private val specs: ActionHandler) : GroupHolder {
    override fun computeDuration(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long {
        // Starts at 0, so an empty vector lasts 0; component durations of 200 and 500 nanoseconds
        // give 500.
        var max = 0L
        for (i in 0 until initial.size()) {
            max = maxOf(max, specs.get(i).getDurationNanos(initial[i], target[i], initialVelocity[i]))
        }
        return max
    }

    override fun evaluate(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        AnimVector(*FloatArray(initial.size()) { specs.get(it).getValueFromNanos(playTimeNanos, initial[it], target[it], initialVelocity[it]) })

    override fun lerp(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        AnimVector(*FloatArray(initial.size()) { specs.get(it).getVelocityFromNanos(playTimeNanos, initial[it], target[it], initialVelocity[it]) })

    override fun combine(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector =
        AnimVector(*FloatArray(initial.size()) { specs.get(it).getEndVelocity(initial[it], target[it], initialVelocity[it]) })
}
