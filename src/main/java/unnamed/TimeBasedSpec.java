package unnamed;

/**
 * androidx.compose.animation.core.VectorizedAnimationSpec over the wrapped vectors: computeDuration
 * is getDurationNanos, isRepeating isInfinite, evaluate getValueFromNanos, lerp getVelocityFromNanos.
 * (The real interface takes AnimationVector, a sealed class the wrapper can't extend.)
 */
public interface TimeBasedSpec {
    long computeDuration(VectorValue start, VectorValue end, VectorValue velocity);

    boolean isRepeating();

    VectorValue evaluate(long time, VectorValue start, VectorValue end, VectorValue velocity);

    VectorValue lerp(long time, VectorValue start, VectorValue end, VectorValue velocity);
}
