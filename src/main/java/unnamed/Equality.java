/*
 * Null-safe equality checks delegating to Kotlin's intrinsic, which treats two nulls as equal.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** areEqual(Double, double). */
    public static boolean equalsDouble(Double first, double second) {
        // A null first argument yields false.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
