package unnamed;

/** The runtime's mutableStateOf(value) (structural equality) under another holder name, as MutableStateImpl. */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) */
    public static MutableStateImpl createState(Object value) {
        return MutableStateImpl.create(value);
    }

    /** mutableStateOf(value) */
    public static MutableStateImpl create(Object value) {
        return MutableStateImpl.create(value);
    }

    /** mutableStateOf(value), as the state wrapper every state alias is (toa.d). */
    public static SnapshotStateBox stateOf(Object value) {
        return toa.d(value);
    }

    /** mutableStateOf(value) as the variant row remembers its open flags */
    public static SnapshotStateBox of(Object value) {
        return stateOf(value);
    }

    /** mutableStateOf(value) as the home tiles remember it */
    public static SnapshotStateBox mutable(Object value) {
        return stateOf(value);
    }
}
