package unnamed;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault: the size of a collection, else the default. */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
