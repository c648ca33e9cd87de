package unnamed;

/**
 * String concatenation helper (R8-outlined StringBuilder): the value appended to a prefix, as the
 * Lazy list key lambdas build them ("item_" + key, "bundle-" + id). Argument order is the calls'.
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    /** prefix followed by the value's text, e.g. combine(7, "item_") = "item_7". */
    public static String combine(Object value, String prefix) {
        return prefix + value;
    }

    /** Same as combine. */
    public static String prefixed(Object value, String prefix) {
        return combine(value, prefix);
    }
}
