/*
 * Static forwards to EdgeEffectCompat's stretch calls, so callers need no API-level checks of
 * their own.
 */
package unnamed;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

/** androidx.core's EdgeEffectCompat stretch calls (API 31 EdgeEffect.getDistance / onPullDistance). */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    /**
     * Returns the pull distance consumed; before API 31 EdgeEffectCompat uses plain onPull.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
