package unnamed;

/** A State<Double>'s value read as a double (the delegated getValue of a double state). */
public final class o8a {
    private o8a() {
    }

    public static double c(androidx.compose.runtime.State state) {
        return ((Number) state.getValue()).doubleValue();
    }
}
