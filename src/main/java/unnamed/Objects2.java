/*
 * Null-tolerant equality for Java callers: two nulls match, otherwise first.equals(second)
 * decides.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
