/*
 * Static string-building helpers for compiled string templates; apart from f, each method hands
 * its parts to StringConcat, which decides how the parts are rendered.
 */
package unnamed;

/** String-template concatenation helpers (R8-outlined); see StringConcat. */
public final class bh0 {
    private bh0() {
    }

    /** prefix + value + suffix. */
    public static String d(int value, String prefix, String suffix) {
        return StringConcat.concat(prefix, value, suffix);
    }

    /** String.valueOf(c). */
    public static String f(Character c) {
        return String.valueOf(c);
    }

    /**
     * h, i and j have the same body; each joins its parts in the order given.
     */
    public static String h(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String i(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String j(Object... parts) {
        return StringConcat.concat(parts);
    }
}
