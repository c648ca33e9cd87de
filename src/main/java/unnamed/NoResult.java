package unnamed;

/** The value a stepper action returns (it has no result). */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
