package unnamed;

/** Reads of a Compose state under the compiled build's holder name: readFlag = (Boolean) state.getValue(). */
public final class StateReads {
    private StateReads() {
    }

    public static boolean readFlag(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }
}
