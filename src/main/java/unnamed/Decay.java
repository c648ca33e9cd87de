package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;

/**
 * Compose animation's FlingCalculator for a friction and density: flingInfo is the library's; the spline
 * deceleration is AndroidFlingSpline.deceleration with the calculator's physical coefficient (its private
 * magicPhysicalCoefficient: gravity in inches per second squared times the density's pixels per inch, times 0.84).
 */
public final class Decay {
    public final float friction;
    public final float physicalCoefficient;
    private final FlingCalculator calculator;

    public Decay(float friction, ScreenDensity density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density.getDensity() * 160f * 0.84f;
        this.calculator = new FlingCalculator(friction, density);
    }

    public double splineDeceleration(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, friction * physicalCoefficient);
    }

    public FlingInfo flingInfo(float velocity) {
        FlingCalculator.FlingInfo info = calculator.flingInfo(velocity);
        return new FlingInfo(info.getInitialVelocity(), info.getDistance(), info.getDuration());
    }

    /** The library's FlingInfo (internal in Kotlin) as Kotlin callers here can read it. */
    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
