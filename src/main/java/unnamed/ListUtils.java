package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt (first, last, distinct, chunked, joinToString, sortedWith, toSet ...). */
public final class ListUtils {
    private ListUtils() {
    }

    /** first(list). */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** last(list). */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** distinct(iterable). */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** chunked(iterable, size), as the ArrayList the callers hold. */
    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.toCollection(CollectionsKt.chunked(iterable, size), new ArrayList<List<T>>());
    }

    /** take(iterable, n): the first n elements. */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** sortedWith(iterable, comparator). */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toSet(iterable). */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableList(iterable), as the ArrayList the callers hold (toCollection into an ArrayList). */
    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }

    /** toCollection(iterable, ArrayList()). */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask): the mask bits
     * 2, 4 and 32 mark prefix, postfix and transform as defaulted (limit and truncated always are).
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return zb2.N(iterable, separator, prefix, postfix, transform, mask);
    }

    /** The same call under its compiled name. */
    public static String joinToString$default(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return zb2.N(iterable, separator, prefix, postfix, transform, mask);
    }
}
