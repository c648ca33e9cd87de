package unnamed;

/** Throw helper of the R8-merged Firebase encoders: the exception a dead encoder throws for its value. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException create(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
