package unnamed;

/** A state read the compiled build outlined: c(state) = ((Number) state.getValue()).doubleValue(). */
public final class xp6 {
    private xp6() {
    }

    public static double c(q16 state) {
        return ((Number) state.getValue()).doubleValue();
    }
}
