package unnamed

/** One float spec per dimension of an animation vector (get(i)). */
interface ActionHandler {
    fun get(i: Int): FloatAnimSpec
}
