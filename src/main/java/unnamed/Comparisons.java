/*
 * Orders two longs through Intrinsics.compare, which yields -1, 0 or 1; compare(3, 5) gives -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics.compare. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
