package unnamed;

/** The value a composable restart block returns (its callers ignore it), under the name ComposeLambda3 gives it. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
