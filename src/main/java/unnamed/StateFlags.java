package unnamed;

/** Whether a Boolean state holds true. */
public final class StateFlags {
    private StateFlags() {
    }

    public static boolean isSet(androidx.compose.runtime.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
