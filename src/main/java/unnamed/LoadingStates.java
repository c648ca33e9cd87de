package unnamed;

/** A screen's loading flag: setLoading(state, value) sets it. */
public final class LoadingStates {
    private LoadingStates() {
    }

    public static void setLoading(q16 state, boolean loading) {
        state.setValue(loading);
    }
}
