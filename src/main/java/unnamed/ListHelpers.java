package unnamed;

/** Kotlin's CollectionsKt.first(List) under the holder name ListHelpers. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
