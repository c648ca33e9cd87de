package unnamed;

import java.util.Comparator;

/** CartItemEditor's grouping order: 0 = option names, 1 = variants in a group by their size sort key. */
public final class VariantGroupComparator implements Comparator<Object> {
    public final int kind;

    public VariantGroupComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 0 ? CartItemEditorParts.compareGroupKeys(a, b) : CartItemEditorParts.compareVariants(a, b);
    }
}
