package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** foundation's cursor animation state as the cursor draw reads it: c = the alpha Animatable (g() its value). */
class yv2(@JvmField val c: Alpha) {
    class Alpha(@JvmField val real: Animatable<Float, AnimationVector1D>) {
        fun g(): Float = real.value
    }
}
