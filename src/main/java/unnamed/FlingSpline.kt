package unnamed

import kotlin.math.abs

/**
 * The fling spline of Compose foundation's (internal) AndroidFlingSpline: [evaluate] gives the
 * distance and velocity coefficients at a time fraction of the fling.
 */
object FlingSpline {
    private const val SAMPLES = 100
    private const val INFLEXION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLEXION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLEXION)
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1.0E-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x * END_TENSION) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    fun evaluate(time: Float): Result {
        val index = (SAMPLES * time).toInt()
        var distance = 1.0f
        var velocity = 0.0f
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            velocity = (positions[index + 1] - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return Result(distance, velocity)
    }

    class Result(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
}
