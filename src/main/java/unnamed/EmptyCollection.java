package unnamed;

/** Kotlin's EmptyList under a holder name (EmptyCollection.INSTANCE). */
public final class EmptyCollection {
    private EmptyCollection() {
    }

    public static final java.util.List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
