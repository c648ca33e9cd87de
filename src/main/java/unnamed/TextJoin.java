package unnamed;

/** String-template concatenation (R8-outlined); see StringConcat. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** first + second + third (the outlined three-part template). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String prefix(long value, String prefix) {
        return prefix + value;
    }
}
