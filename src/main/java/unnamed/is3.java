package unnamed;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/**
 * Compose foundation's EdgeEffectWrapper (internal there) as EdgeEffectScroller uses it: the four
 * edge effects (null until created), their getOrCreate accessors, and the isStretched /
 * isAnimating checks, which call android.widget.EdgeEffect and androidx.core's EdgeEffectCompat.
 */
public abstract class is3 {
    public EdgeEffect f;
    public EdgeEffect g;
    public EdgeEffect d;
    public EdgeEffect e;

    /** getOrCreate the left effect. */
    public abstract EdgeEffect c();

    /** getOrCreate the right effect. */
    public abstract EdgeEffect d();

    /** getOrCreate the top effect. */
    public abstract EdgeEffect e();

    /** getOrCreate the bottom effect. */
    public abstract EdgeEffect b();

    /** isStretched: a created effect with a non-zero distance. */
    public static boolean g(EdgeEffect effect) {
        return effect != null && EdgeEffectCompat.getDistance(effect) != 0f;
    }

    /** isAnimating: a created effect that is not finished. */
    public static boolean f(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }
}
