package unnamed

import androidx.compose.animation.core.FloatSpringSpec

/** The same spring (Compose's FloatSpringSpec) for every dimension. */
class UniformSpec(dampingRatio: Float, stiffness: Float) : ActionHandler {
    private val spec = FloatSpringSpec(dampingRatio, stiffness)

    override fun get(i: Int): FloatAnimSpec = spec
}
