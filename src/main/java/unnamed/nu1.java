package unnamed;

/** StringBuilderUtilsB under another name: g builds the exception an encoder that refuses a value throws. */
public final class nu1 {
    private nu1() {
    }

    public static RuntimeException g(Object value) {
        return StringBuilderUtilsB.g(value);
    }
}
