/*
 * Static helpers that hand their pieces to StringConcat.concat. withPrefix and surround put the
 * pieces in a fixed order, so the prefix or before text always comes first whatever the parameter
 * order.
 */
package unnamed;

/** String-template concatenation (R8-outlined); see StringConcat. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** prefix + value. */
    public static String withPrefix(Object value, String prefix) {
        return StringConcat.concat(prefix, value);
    }

    /** before + value + after. */
    public static String surround(String before, Object value, String after) {
        return StringConcat.concat(before, value, after);
    }
}
