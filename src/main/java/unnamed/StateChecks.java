package unnamed;

/** State reads the compiled build outlined: isTrue(state) = (Boolean) state.getValue(). */
public final class StateChecks {
    private StateChecks() {
    }

    public static boolean isTrue(MutableState state) {
        return (Boolean) state.getValue();
    }
}
