package unnamed;

/** The runtime's mutableStateOf(value) (structural equality) under another holder name, as MutableStateImpl. */
public final class CartUtils {
    private CartUtils() {
    }

    /** mutableStateOf(value) */
    public static MutableStateImpl createState(Object value) {
        return MutableStateImpl.create(value);
    }
}
