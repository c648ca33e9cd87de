package unnamed;

/** String-template concatenation (R8-outlined); see StringConcat. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }
}
