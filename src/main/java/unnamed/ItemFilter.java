package unnamed;

import java.util.Comparator;

/**
 * The sort of DiscountInputHandler kind 0's rows (kind 1): items in their natural order where they have one; which
 * field the first commit sorted on is in no file, so other items keep their order (the sort is stable).
 */
public final class ItemFilter implements Comparator<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        return a instanceof Comparable && b != null && a.getClass() == b.getClass() ? ((Comparable) a).compareTo(b) : 0;
    }
}
