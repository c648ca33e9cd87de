package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt (the ___CollectionsKt part: first, joinToString, sortedWith, take ...). */
public final class zb2 {
    private zb2() {
    }

    /** first(iterable). */
    public static <T> T F(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first(list). */
    public static <T> T G(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list). */
    public static <T> T H(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask): the mask bits
     * 2, 4 and 32 mark prefix, postfix and transform as defaulted (limit and truncated always are).
     */
    public static String N(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** maxOrNull(iterable of Double). */
    public static Double R(Iterable<Double> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** minOrNull(iterable of Double). */
    public static Double T(Iterable<Double> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    /** sortedWith(iterable, comparator). */
    public static <T> List<T> Z(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n). */
    public static <T> List<T> b0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList(iterable). */
    public static <T> List<T> g0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(iterable). */
    public static <T> Set<T> j0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
