/*
 * Static helpers that all forward to StringConcat.concat. concat, concatFour and concatAll are
 * identical. surround reorders its arguments so that prefix comes before count.
 */
package unnamed;

/** String-template concatenation (R8-outlined); see StringConcat. */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatFour(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatAll(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** prefix + count + suffix. */
    public static String surround(int count, String prefix, String suffix) {
        return StringConcat.concat(prefix, count, suffix);
    }
}
