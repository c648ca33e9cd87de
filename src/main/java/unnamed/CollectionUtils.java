/*
 * Static forwarders to Kotlin's CollectionsKt. The list-builder pair wraps its results in
 * LineList, and build unwraps a LineList argument to its inner list first, so a builder from
 * createListBuilder can be handed straight back.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (listOf, collectionSizeOrDefault, buildList parts, overflow throws). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(elements). */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** createListBuilder(). */
    public static <E> LineList<E> createListBuilder() {
        return new LineList<>(CollectionsKt.createListBuilder());
    }

    /** build(builder). */
    public static <E> LineList<E> build(List<E> builder) {
        // The instanceof check lets callers pass either the LineList from createListBuilder or a
        // raw list; only the inner list reaches CollectionsKt.build, and the result is wrapped
        // again.
        return new LineList<>(CollectionsKt.build(builder instanceof LineList ? ((LineList<E>) builder).real : builder));
    }

    /** throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwIndexOverflow() (what checkIndexOverflow calls on a negative index). */
    public static void checkIndexOverflow() {
        // It throws on every call, so call it only once an index has already been found negative.
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow(). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
