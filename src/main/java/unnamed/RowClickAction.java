package unnamed;

import id.selberel.pos.data.entity.Category;

/**
 * The click of a row ContentLambda caches (what its lines built as new ActionHandler(kind, a, b)):
 * kind 0 a category chip (onSelect gets the category), kind 11 a deposit row (the state gets the deposit).
 */
public final class RowClickAction implements yd4 {
    private final int kind;
    private final Object first;
    private final Object second;

    public RowClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        if (kind == 11) {
            ((q16) second).setValue(first);
        } else {
            ((ae4) first).p((Category) second);
        }
        return h99.a;
    }
}
