package unnamed;

/** The value GlobalStateHolder's shared reference starts at. */
public final class InitialValues {
    public static final Object DEFAULT = new Object();

    private InitialValues() {
    }
}
