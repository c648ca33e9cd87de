/*
 * Animates owner toward width wrapped as a DpValue, using the animation spec held by scrollState.
 */
package unnamed

class AnimatedWidthSuspendLambda(
    private val owner: AnimationRunner2,
    private val width: Float,
    private val scrollState: ScrollStateHolder,
) {
    suspend operator fun invoke() {
        val target = DpValue(width)
        val spec = scrollState.animationSpec
        owner.animate(target, spec)
    }
}
