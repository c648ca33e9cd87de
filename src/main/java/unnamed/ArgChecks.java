package unnamed;

/** Throw helper of the R8-merged Firebase encoders: the exception a dead encoder throws for its value. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
