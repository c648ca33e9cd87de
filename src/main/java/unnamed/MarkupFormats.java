package unnamed;

/** String outlines of the compiled build: wrapNumber(n, prefix, suffix) = prefix + n + suffix; concat(a, b) = a + b. */
public final class MarkupFormats {
    private MarkupFormats() {
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + value. */
    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
