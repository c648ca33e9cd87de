/*
 * Removes in place each list element the predicate accepts and returns whether anything was
 * removed.
 */
package unnamed;

/** kotlin.collections.CollectionsKt.removeAll(list, predicate). */
public final class ListEdits {
    private ListEdits() {
    }

    public static boolean removeWhere(java.util.List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
