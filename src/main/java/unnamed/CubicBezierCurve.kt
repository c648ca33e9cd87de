package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** androidx.compose.animation.core.CubicBezierEasing (a final class): an Easing delegating to the real curve. */
class CubicBezierCurve(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
