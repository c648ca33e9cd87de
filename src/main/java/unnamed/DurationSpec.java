package unnamed;

/** androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec: a spec with delay and duration in milliseconds. */
public interface DurationSpec extends TimeBasedSpec {
    int delayMillis();

    int durationMillis();
}
