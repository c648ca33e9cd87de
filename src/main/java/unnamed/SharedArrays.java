/*
 * One zero-length long array, held statically for callers to share.
 */
package unnamed;

/** Shared empty arrays. */
public final class SharedArrays {
    public static final long[] emptyLongs = new long[0];

    private SharedArrays() {
    }
}
