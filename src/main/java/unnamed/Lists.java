package unnamed;

import java.util.List;

/** Kotlin's CollectionsKt under a holder name: listOf(array), throwCountOverflow(). */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
