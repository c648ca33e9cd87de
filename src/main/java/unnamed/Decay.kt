package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * The fling model of Compose foundation's (internal) FlingCalculator: [friction] and the density's
 * [physicalCoefficient]; [splineDeceleration] and [flingInfo] as that class computes them.
 */
class Decay(@JvmField val friction: Float, density: ScreenDensity) {
    @JvmField
    val physicalCoefficient: Float = 9.80665f * 39.37f * density.density * 160f * 0.84f

    fun splineDeceleration(velocity: Float): Double = ln(0.35f * abs(velocity) / (friction * physicalCoefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val decelMinusOne = Constants.DECELERATION_RATE - 1.0
        return FlingInfo(
            velocity,
            (friction * physicalCoefficient * exp(Constants.DECELERATION_RATE / decelMinusOne * l)).toFloat(),
            (1000.0 * exp(l / decelMinusOne)).toLong(),
        )
    }

    /** One fling: its start velocity, total distance and duration in milliseconds. */
    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)
}
