package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's EmptyList (final and internal, so this is a read-only view over emptyList() that the
 * files can also name as a type); c is the shared instance.
 */
public final class lu3 extends AbstractList<Object> implements RandomAccess {
    public static final lu3 c = new lu3();

    private final List<Object> list = CollectionsKt.emptyList();

    private lu3() {
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
