package unnamed;

/** State reads the compiled build outlined: doubleValue(state) = ((Number) state.getValue()).doubleValue(). */
public final class StateValues {
    private StateValues() {
    }

    public static double doubleValue(MutableState state) {
        return ((Number) state.getValue()).doubleValue();
    }
}
