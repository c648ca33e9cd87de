package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

/** Compose animation's AndroidFlingSpline: evaluate gives the distance and velocity coefficients at a time fraction. */
public final class FlingSpline {
    private FlingSpline() {
    }

    public static Result evaluate(float time) {
        AndroidFlingSpline.FlingResult result = AndroidFlingSpline.INSTANCE.flingPosition(time);
        return new Result(result.getDistanceCoefficient(), result.getVelocityCoefficient());
    }

    /** The library's FlingResult (internal in Kotlin) as Kotlin callers here can read it. */
    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
