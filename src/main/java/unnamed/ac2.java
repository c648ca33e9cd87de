/*
 * Forwards to Kotlin's CollectionsKt helpers under short names for Java callers; it holds no
 * state.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt. */
public final class ac2 {
    private ac2() {
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static int d(Iterable<?> iterable, int defaultSize) {
        // Gives the size for a Collection, otherwise defaultSize; a plain Iterable with default 10
        // gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf(element). */
    public static <T> List<T> i(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements). */
    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void q() {
        // Always throws ArithmeticException, for an index count past Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }
}
