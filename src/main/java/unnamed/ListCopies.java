package unnamed;

/** kotlin.collections.CollectionsKt.toMutableList: a new ArrayList of the items. */
public final class ListCopies {
    private ListCopies() {
    }

    public static java.util.ArrayList toMutableList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }
}
