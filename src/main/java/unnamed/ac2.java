package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt. */
public final class ac2 {
    private ac2() {
    }

    /** listOf(element). */
    public static <T> List<T> i(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements). */
    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
