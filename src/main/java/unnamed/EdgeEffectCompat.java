package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        // getDistance can fail where the platform lacks it; any failure reports a distance of 0.
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignored) {
            // Ignore
        }
        return 0f;
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
            // Ignore
        }
        // If we reach here, call onPull, ignore the return value, and return 0
        edgeEffect.onPull(deltaDistance, displacement);
        return 0f;
    }

    /**
     * Create an EdgeEffect with the provided context and attribute set if possible, or
     * with only the context if not.
     */
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        // If the two-argument constructor fails, the effect is built from the context alone and
        // attrs are dropped.
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable ignored) {
            return new EdgeEffect(context);
        }
    }
}
