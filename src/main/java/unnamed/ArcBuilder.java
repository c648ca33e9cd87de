package unnamed;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig as a keyframes { } lambda sees it
 * (QueryTask kind 20): limit = durationMillis, addStop(value, timeMillis) = at(value, timeMillis),
 * whose easing field = using(entity, easing). The lambda fills this holder; applyTo hands the
 * keyframes to the library's config.
 */
public final class ArcBuilder {
    public int limit = AnimationConstants.DefaultDurationMillis;
    private final List<Stop> stops = new ArrayList<>();

    public final Stop addStop(Object value, int timeMillis) {
        Stop stop = new Stop(value, timeMillis);
        stops.add(stop);
        return stop;
    }

    public final void applyTo(KeyframesSpec.KeyframesSpecConfig<Object> config) {
        config.setDurationMillis(limit);
        for (Stop stop : stops) {
            KeyframesSpec.KeyframeEntity<Object> entity = config.at(stop.value, stop.timeMillis);
            if (stop.easing != null) {
                config.using(entity, stop.easing);
            }
        }
    }

    /** KeyframesSpec.KeyframeEntity as the lambda writes it: easing = using(entity, easing). */
    public static final class Stop {
        final Object value;
        final int timeMillis;
        public Easing easing;

        Stop(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
