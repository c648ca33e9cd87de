/*
 * Forwards equality checks to Kotlin's Intrinsics.areEqual, so both methods treat two nulls as
 * equal and a single null as unequal.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual(first, second). */
    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
