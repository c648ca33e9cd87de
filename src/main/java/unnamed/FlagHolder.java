package unnamed;

/** The object whose class DefaultFlags loads with it; no member of it is read. */
public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    private FlagHolder() {
    }
}
