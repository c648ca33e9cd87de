package unnamed;

/** The owner of the suspend emit(time, value) that ContinuationWrapper re-enters with itself. */
public interface TimedValueSource {
    Object emit(long time, double value, ContinuationBase continuation);
}
