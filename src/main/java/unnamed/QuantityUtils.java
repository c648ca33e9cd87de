package unnamed;

/** Kotlin's RangesKt.coerceIn under the holder name QuantityUtils. */
public final class QuantityUtils {
    private QuantityUtils() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
