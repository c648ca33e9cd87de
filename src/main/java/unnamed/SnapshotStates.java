package unnamed;

/** The runtime's mutableStateOf(value) under another holder name (as StateFactory), as MutableStateImpl. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static MutableStateImpl mutableStateOf(Object value) {
        return MutableStateImpl.create(value);
    }
}
