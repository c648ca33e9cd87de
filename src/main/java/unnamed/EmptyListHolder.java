/*
 * Exposes one shared immutable empty list so callers need not create their own.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Holder of Kotlin's EmptyList (emptyList()). */
public final class EmptyListHolder {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
