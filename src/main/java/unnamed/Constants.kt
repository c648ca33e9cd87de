package unnamed

import kotlin.math.ln

/** The fling deceleration rate: ln(0.78) / ln(0.9), as Compose's FlingCalculator and the platform's OverScroller use it. */
class Constants {
    companion object {
        @JvmField
        val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)
    }
}
